/*
 * Lists recent study records for one tab, identified by an Int tag. It forwards show-select,
 * select-all and delete commands from its host to RecentStudyPresenter. initData gives the
 * presenter the tag and then requests the list. The presenter returns it through refreshList, and
 * adapter clicks go back to the presenter's itemClick with the clicked id and position.
 */
package com.dalmeto.grow.grownote.ui.fragment.student

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.utilsmodule.bean.RecentStudy
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseFragment
import com.dalmeto.grow.grownote.interfaces.contract.fragment.student.RecentStudyContract
import com.dalmeto.grow.grownote.presenter.fragment.student.RecentStudyPresenter
import com.dalmeto.grow.grownote.ui.adapter.recycler.student.RecentStudyAdapter
import kotlinx.android.synthetic.main.fragment_recent_study.*

class RecentStudyFragment() : BaseFragment(), RecentStudyContract.View {

    private val mPresenter = RecentStudyPresenter(this)
    override fun getMPresenter() = mPresenter
// Defaults to 0 when no tag was supplied.
private var tag = 0
    lateinit var selectLiveData : MutableLiveData<Int>
    override fun onSubClick(v: View, id: Int?) {

    }

    // The tag is kept in the arguments, so a fragment that the system recreates with the no-arg
    // constructor still reads it. selectLiveData is never set there, and reading it then throws
    // UninitializedPropertyAccessException.
    constructor(tag: Int,selectLiveData: MutableLiveData<Int>) : this() {
        this.tag = tag
        this.selectLiveData = selectLiveData
        arguments = Bundle().apply { putInt("tag", tag) }
    }

    override fun getLayoutID(): Int = R.layout.fragment_recent_study

    override fun initListener() {

    }

    override fun initData() {
        // Bundle.getInt returns 0 for a missing key, so the field fallback applies only when there
        // are no arguments at all.
        tag = arguments?.getInt("tag") ?: tag
       mPresenter.setSub(tag)
        mPresenter.getList()
    }

    override fun showSelect(isShow: Boolean) {
        mPresenter.showSelect(isShow)
    }

    override fun selectAll(isSelect: Boolean) {
        mPresenter.selectAll(isSelect)
    }

    override fun refreshList(list: MutableList<RecentStudy>) {
        if(list.isNotEmpty()){
            // The adapter is created once with the first non-empty list. Later calls just notify
            // it, so the presenter must update that same list.
            if(rv_recent.adapter==null){
                rv_recent.layoutManager = LinearLayoutManager(activity)
                rv_recent.adapter = RecentStudyAdapter(list){v,id,position->
                    mPresenter.itemClick(id,position)
                }
            }else{
                rv_recent?.adapter?.notifyDataSetChanged()
            }
        }else{
            // An empty result hides the list and shows the empty-state layout.
            rv_recent.visibility =View.GONE
            recentStudyLl.visibility = View.VISIBLE
        }
    }

    override fun deleteStudy() {
        mPresenter.deleteStudy()
    }
}
