/*
 * Drives a searchable, paged list of teacher reviews for the hosting screen, which is held in
 * mView and read through get(), so it may be null. The activity calls initListener and initData,
 * and initData fetches page 1. Search taps, pull-to-refresh and load-more all go through
 * getTeacherReview, which asks the model for page mPage. On success it renders the model's
 * reviewList in updateList; on failure it steps the page counter back. Text changes only toggle
 * the clear icon.
 */
package com.dalmeto.grow.grownote.presenter.activity.student

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.utilsmodule.bean.TeacherReview
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.TeacherReviewsContract
import com.dalmeto.grow.grownote.model.activity.student.TeacherReviewsModel
import com.dalmeto.grow.grownote.ui.activity.student.TeacherDetailsActivity
import com.dalmeto.grow.grownote.ui.activity.student.TeacherReviewsActivity
import com.dalmeto.grow.grownote.ui.adapter.recycler.student.TeacherReviewsAdapter
import com.dalmeto.grow.grownote.util.IntentUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView

class TeacherReviewsPresenter(v :TeacherReviewsActivity):BasePresenter<TeacherReviewsActivity>(v),TeacherReviewsContract.Presenter, XRecyclerView.LoadingListener,TextWatcher {
     /**
      * Created on first use; its reviewList is the data every update reads.
      */
     private val mModel by lazy { TeacherReviewsModel() }
    /**
     * One-based page sent with each request: reset to 1 by search and refresh, raised by
     * load-more, lowered on failure.
     */
    private var mPage = 1


    fun initListener() {
        mView.get()?.setBackEnabled()
        // Typing is routed to onTextChanged, which drives the clear icon.
        mView.get()?.findViewById<EditText>(R.id.teacherReviewsNameEt)?.addTextChangedListener(this)
        }

    fun initData() {
        mView.get()?.findViewById<Toolbar>(R.id.title_bark)?.findViewById<TextView>(R.id.titleTv)?.text = "名师点评"
        // Trailing spaces are trimmed before searching; leading ones are kept.
        val str = mView.get()?.findViewById<EditText>(R.id.teacherReviewsNameEt)?.text.toString()
        getTeacherReview(str.trimEnd())
    }

    /**
     * Branches on the clicked view id passed in integer; other ids do nothing.
     */
    fun onSubClick(v: View, integer: Int?) {
        if (integer==R.id.backIv){
            mView.get()?.finish()
        }else if (integer==R.id.teacherReviewsSearchTv){
            // Restarting at page 1 makes a new search replace the results rather than extend them.
            mPage = 1
            val str = mView.get()?.findViewById<EditText>(R.id.teacherReviewsNameEt)?.text.toString()
            getTeacherReview(str.trimEnd())
            // Turns paging back on, since updateList may have disabled it after a short page.
            mView.get()?.findViewById<XRecyclerView>(R.id.teacherReviewsXr)?.setLoadingMoreEnabled(true)
        }else if (integer==R.id.teacherReviewsCancelImg){
            // Clearing the field fires onTextChanged with empty text, which hides this same icon.
            mView.get()?.findViewById<EditText>(R.id.teacherReviewsNameEt)?.setText(Editable.Factory.getInstance().newEditable(""))
        }
    }

    /**
     * The success callback ignores its argument and reads the model's list instead.
     */
    override fun getTeacherReview(name: String) {
        mModel.getTeacherReview(mView.get() as TeacherReviewsActivity,name,mPage,{
            updateList(mModel.reviewList)
        },{
            val err = it
            // Undoes the increment from onLoadMore so a retry asks for the same page; page 1 never
            // drops to 0.
            if (mPage > 1) mPage--
            mView.get()?.findViewById<XRecyclerView>(R.id.teacherReviewsXr)?.refreshComplete()
            mView.get()?.findViewById<XRecyclerView>(R.id.teacherReviewsXr)?.loadMoreComplete()
            (mView.get() as Context?)?.let { ctx -> Toast.makeText(ctx,err.localizedMessage,Toast.LENGTH_SHORT).show() }
        })
    }

    /**
     * list is used only when the adapter is first built; later updates pass mModel.reviewList.
     */
    fun updateList(list: List<TeacherReview>) {
        if (mView.get() != null) {
            // The count comes from the first review only; with an empty list the label keeps its
            // old text.
            mModel.reviewList.getOrNull(0)?.let { mView.get()?.findViewById<TextView?>(R.id.teacherReviewsNumberTv)?.text ="当前入驻老师："+ it.teacher_num + "人" }
            mView.get()?.findViewById<XRecyclerView>(R.id.teacherReviewsXr)?.refreshComplete()
            mView.get()?.findViewById<XRecyclerView>(R.id.teacherReviewsXr)?.loadMoreComplete()
            mView.get()?.findViewById<XRecyclerView>(R.id.teacherReviewsXr)?.setPullRefreshEnabled(true)
            mView.get()?.findViewById<LinearLayout>(R.id.teacherReviewsLl)?.visibility= View.GONE
            mView.get()?.findViewById<XRecyclerView>(R.id.teacherReviewsXr)?.visibility= View.VISIBLE
            // Empty results show the placeholder layout in place of the list.
            if (mModel.reviewList.isEmpty()){
                mView.get()?.findViewById<LinearLayout>(R.id.teacherReviewsLl)?.visibility= View.VISIBLE
                mView.get()?.findViewById<XRecyclerView>(R.id.teacherReviewsXr)?.visibility= View.GONE
            }else if (mModel.reviewList.size<10){
                mView.get()?.findViewById<XRecyclerView>(R.id.teacherReviewsXr)?.setLoadingMoreEnabled(false)
            }
            mView.get()?.findViewById<XRecyclerView>(R.id.teacherReviewsXr)?.setFootViewText(
                mView.get()?.getString(R.string.loading),
                mView.get()?.getString(R.string.app_data)
            )
            // The adapter is built once; later results go through notifyDataSetChangedList on the
            // existing one.
            if (mView.get()?.findViewById<XRecyclerView>(R.id.teacherReviewsXr)?.adapter==null) {
                mView.get()?.findViewById<XRecyclerView>(R.id.teacherReviewsXr)?.layoutManager = LinearLayoutManager(mView.get() as Context)
                // the third callback argument is the clicked position
                mView.get()?.findViewById<XRecyclerView>(R.id.teacherReviewsXr)?.adapter = TeacherReviewsAdapter(list, { view, id, position ->
                    IntentUtils.GoActivityInt(TeacherDetailsActivity::class.java,mModel.reviewList[position].user_id)
                })
            }else{
                (mView.get()?.findViewById<XRecyclerView>(R.id.teacherReviewsXr)?.adapter as TeacherReviewsAdapter).notifyDataSetChangedList(
                    mModel.reviewList)
            }
            }
        }


    /**
     * Works like a search: restart at page 1 with the current trimmed text and allow paging again.
     */
    override fun onRefresh() {
        mPage = 1
        val str = mView.get()?.findViewById<EditText>(R.id.teacherReviewsNameEt)?.text.toString()
        getTeacherReview(str.trimEnd())
        mView.get()?.findViewById<XRecyclerView>(R.id.teacherReviewsXr)?.setLoadingMoreEnabled(true)
    }

    override fun onLoadMore() {
        mPage += 1
        val str = mView.get()?.findViewById<EditText>(R.id.teacherReviewsNameEt)?.text.toString()
        getTeacherReview(str.trimEnd())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // TextUtils.isEmpty treats null and zero-length text alike, so the clear icon shows only
        // while there is input.
        if (TextUtils.isEmpty(s)) {
            mView.get()?.findViewById<ImageView>(R.id.teacherReviewsCancelImg)?.visibility = View.GONE
        }else{
            mView.get()?.findViewById<ImageView>(R.id.teacherReviewsCancelImg)?.visibility = View.VISIBLE
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
