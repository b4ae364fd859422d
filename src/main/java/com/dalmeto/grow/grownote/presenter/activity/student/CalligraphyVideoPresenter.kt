/*
 * Drives a two-column, paged list of calligraphy videos that can be filtered by subject and grade.
 * After initListener and initData, getVideo asks the model for the current page and filters. On
 * success, updateList builds the grid adapter on the first load and only notifies it on later
 * loads. Pull-to-refresh resets the page to 1, load-more advances it, and a failed request steps
 * it back. Choosing a value in either picker stores the filter and triggers a refresh, so results
 * always restart from page 1.
 */
package com.dalmeto.grow.grownote.presenter.activity.student

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager

import com.example.utilsmodule.bean.SynchronizedClassroomBean
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.CalligraphyVideoContract
import com.dalmeto.grow.grownote.interfaces.listener.PickerListener
import com.dalmeto.grow.grownote.model.activity.student.CalligraphyVideoModel
import com.dalmeto.grow.grownote.ui.activity.student.CalligraphyVideoActivity
import com.dalmeto.grow.grownote.ui.activity.student.VideoPlaybackActivity
import com.dalmeto.grow.grownote.ui.adapter.recycler.student.CalligraphyVideoAdapter
import com.dalmeto.grow.grownote.ui.dialog.PickerDialog
import com.dalmeto.grow.grownote.util.IntentUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.torvanor.blepensdk.util.LogUtil

class CalligraphyVideoPresenter(v: CalligraphyVideoActivity) : BasePresenter<CalligraphyVideoActivity>((v)), CalligraphyVideoContract.Presenter , XRecyclerView.LoadingListener,PickerListener {
    /**
     * Records which dialog opened last: 1 for subject, 2 for grade. onPicker reads it to decide
     * which filter a selection changes.
     */
    private var pickerTag: Int = 0
    private var selectClass:Int = 0//选择的年级  0代表全部
    private val mModel: CalligraphyVideoModel by lazy {
        CalligraphyVideoModel()
    }

    private var page = 1
    private var selectSubject: String = "书法"
    /**
     * One bundle is reused for every item click, so each click overwrites the same keys before
     * launching playback.
     */
    internal val editBundle: Bundle by lazy {
        Bundle()
    }

    /**
     * Created on first use with the live view as its Context, so it must not be opened after the
     * view is gone.
     */
    private val sujectDialog by lazy {
        PickerDialog(mView.get()!! as Context, this)
    }


    private val gradeDialog by lazy {
        PickerDialog(mView.get()!! as Context, this)
    }
    private val subject by lazy {
        arrayOf("书法")
    }
    private val grade by lazy {
        arrayOf("一年级", "二年级", "三年级", "四年级", "五年级", "六年级", "初一", "初二", "初三")
    }

    fun initListener() {
        mView.get()?.setBackEnabled()
        mView.get()?.findViewById<XRecyclerView>(R.id.calligraphyVideoXr)?.setLoadingListener(this)
    }

    fun initData() {
        mView.get()?.findViewById<Toolbar>(R.id.toolbar)?.findViewById<TextView>(R.id.titleTv)?.text = "书法视频"
        getVideo()
        mView.get()?.findViewById<XRecyclerView>(R.id.calligraphyVideoXr)?.setPullRefreshEnabled(true)
        mView.get()?.findViewById<XRecyclerView>(R.id.calligraphyVideoXr)?.setLoadingMoreEnabled(true)
    }

    fun onSubClick(v: View?, rid: Int?) {
        when (rid) {
            R.id.drawAndUploadIv -> {
            }
            R.id.gradeTv ->showGradePickerDialog()
            R.id.subjectTv ->  showSubjectPickerDialog()
            R.id.backBtn -> mView.get()?.finish()
        }
    }

    /**
     * 显示选择科目弹窗
     */
    fun showSubjectPickerDialog() {
        pickerTag = 1
        sujectDialog.setPickers(subject, "科目")
        if (!sujectDialog.isShowing) {
            sujectDialog.show()
        }
    }

    /**
     * 显示年级弹窗
     */
    fun showGradePickerDialog() {
        pickerTag = 2
        gradeDialog.setPickers(grade, "年级")
        if (!gradeDialog.isShowing) {
            gradeDialog.show()
        }
    }

    /**
     * The page number and filters are read when the request starts, so callers must update them
     * before calling.
     */
    override fun getVideo() {
        // Grade 0 is sent as an empty string, meaning all grades. Otherwise the number is sent as
        // text: picking index 2 gives selectClass 3, sent as "3".
        mModel.getVideo(mView.get()!!, page, selectSubject, if(selectClass==0)"" else selectClass.toString(),
            {
                // A result with fewer than 20 entries is treated as the last page, so load-more is
                // turned off. For example, 12 entries disable it.
                if (mModel.classList.size < 20) {
                    mView.get()?.findViewById<XRecyclerView>(R.id.calligraphyVideoXr)?.setLoadingMoreEnabled(false)
                }
                updateList(mModel.classList)
            },
            {
                // Undoes the increment from onLoadMore so a retry asks for the same page. Page 1
                // is never lowered below 1.
                if (page > 1) page--
                mView.get()?.findViewById<XRecyclerView>(R.id.calligraphyVideoXr)?.refreshComplete()
                mView.get()?.findViewById<XRecyclerView>(R.id.calligraphyVideoXr)?.loadMoreComplete()
                // The error toast appears only when the exception has a message.
                if(it.localizedMessage!=null){
                    if(it.localizedMessage!=null){
                        mView.get()?.showToast(it.localizedMessage)
                    }
                }
            }
            )
    }
    /**
     * 更新recyclerview列表
     */
    private fun updateList(listDTOList: List<SynchronizedClassroomBean>?) {
        // Stops if the activity has already been released.
        mView.get() ?: return
        listDTOList?.let {
            // Both loading indicators are ended, because the same path handles refresh and
            // load-more results.
            mView.get()?.findViewById<XRecyclerView>(R.id.calligraphyVideoXr)?.refreshComplete()
            mView.get()?.findViewById<XRecyclerView>(R.id.calligraphyVideoXr)?.loadMoreComplete()
            mView.get()?.findViewById<XRecyclerView>(R.id.calligraphyVideoXr)?.setFootViewText(mView.get()?.getString(R.string.loading), mView.get()?.getString(R.string.app_data))

            // The adapter keeps the list it was first built with. Later loads only call
            // notifyDataSetChanged.
            val adapter = mView.get()?.findViewById<XRecyclerView>(R.id.calligraphyVideoXr)?.adapter
            if (adapter == null) {
                mView.get()?.findViewById<XRecyclerView>(R.id.calligraphyVideoXr)?.layoutManager = GridLayoutManager(mView.get(), 2)
                mView.get()?.findViewById<XRecyclerView>(R.id.calligraphyVideoXr)?.adapter = CalligraphyVideoAdapter(it) { v, id, position ->
                    when (id) {
                        R.id.itemCalligraphyVideoLl -> {
                            LogUtil.logE("zvcxvcx",listDTOList[position].url)
                            // Looks up the clicked item by adapter position in the list captured
                            // at creation.
                            editBundle.putString("videoUrl", listDTOList[position].url)
                            editBundle.putString("folder", listDTOList[position].name)
                            editBundle.putInt("ID",listDTOList[position].id)
                            // Passes on the "type" extra from the intent that started this screen,
                            // defaulting to 0.
                            editBundle.putInt("type",mView.get()?.intent!!.getIntExtra("type",0))
                            IntentUtils.GoActivityBundle(VideoPlaybackActivity::class.java, editBundle)
                        }
                    }

                }
            }else{
                mView.get()?.findViewById<XRecyclerView>(R.id.calligraphyVideoXr)?.adapter?.notifyDataSetChanged()
            }
        }

    }

    override fun onRefresh() {
        // Turns load-more back on, since an earlier short page may have disabled it.
        mView.get()?.findViewById<XRecyclerView>(R.id.calligraphyVideoXr)?.setLoadingMoreEnabled(true)
        page = 1
        getVideo()
    }

    override fun onLoadMore() {
        page++
        getVideo()
    }

    /**
     * Subject stores the picked text. Grade stores the index plus one, so the first grade becomes
     * 1 and 0 stays reserved for all.
     */
    override fun onPicker(picker: String, index: Int) {
        if(pickerTag ==1){
            selectSubject = picker
        }else{
            selectClass = index+1;
        }
        mView.get()?.updatePicker(pickerTag,picker)
        onRefresh()

    }


}
