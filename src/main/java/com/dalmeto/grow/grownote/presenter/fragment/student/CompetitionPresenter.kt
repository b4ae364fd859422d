/*
 * Presenter that loads competition data for its fragment through CompetitionModel. Both initData
 * and pull-to-refresh call getCompetition, while load-more does nothing. Each callback looks the
 * view up again through mView?.get(), so nothing is shown if it returns null by then.
 */
package com.dalmeto.grow.grownote.presenter.fragment.student

import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.fragment.student.CompetitionContract
import com.dalmeto.grow.grownote.model.fragment.student.CompetitionModel
import com.dalmeto.grow.grownote.ui.fragment.student.CompetitionFragment
import com.jcodecraeer.xrecyclerview.XRecyclerView

/**
 * 描述:竞赛的Presenter
 */
class CompetitionPresenter constructor(v: CompetitionFragment) :
    BasePresenter<CompetitionFragment>(v),
    CompetitionContract.Presenter,XRecyclerView.LoadingListener {

    /**
     * Created on first use, so the model exists only once a load is asked for.
     */
    private val mModel:CompetitionModel by lazy { CompetitionModel() }

    fun initData(){
        getCompetition()
    }
    /**
     * 刷新
     */
    override fun onRefresh() {
        getCompetition()
    }
    /**
     * 加载更多
     */
    override fun onLoadMore() {

    }
    /**
     * 获取竞赛信息
     */
    override fun getCompetition() {
        try {
            mView?.get()?.let {
                // context!! throws when the fragment has no context; the catch below turns that
                // into a toast.
                mModel.getCompetition(it.context!!, {
                    mView?.get()?.updateList(it)
                }, {
                    // A failure with a null message shows no toast.
                    it.localizedMessage?.let {
                        mView?.get()?.showToast(it)
                    }
                })
            }
        }catch (e:Exception){
            e.localizedMessage?.let {
                mView?.get()?.showToast(it)
            }
        }
    }


}
