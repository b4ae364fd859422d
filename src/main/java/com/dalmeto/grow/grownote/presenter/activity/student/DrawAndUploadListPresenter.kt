/*
 * Loads a book's drawings page by page from the model into an XRecyclerView and sends each tap on
 * an item to a projection, review or viewing screen. getDrawData reads book_id from the activity's
 * intent and asks the model for page loadPage. On success it calls updateList, which builds the
 * adapter once and afterwards hands it the model's list. onRefresh resets loadPage to 1 and
 * onLoadMore raises it, while the failure callback steps a raised page back down.
 */
package com.dalmeto.grow.grownote.presenter.activity.student

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.DrawAndUploadListContract
import com.dalmeto.grow.grownote.model.activity.student.DrawAndUploadListModel
import com.dalmeto.grow.grownote.ui.activity.ViewDrawingActivity
import com.dalmeto.grow.grownote.ui.activity.student.DrawAndUploadListActivity
import com.dalmeto.grow.grownote.ui.activity.student.ReviewSubmissionActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.WritingProjectionActivity
import com.dalmeto.grow.grownote.ui.adapter.recycler.student.DrawAndUploadListAdapter
import com.dalmeto.grow.grownote.util.IntentUtils
import com.dalmeto.grow.tool.ext.isEmptyParameter
import com.jcodecraeer.xrecyclerview.XRecyclerView

class DrawAndUploadListPresenter(v: DrawAndUploadListActivity) :
    BasePresenter<DrawAndUploadListActivity>(v), DrawAndUploadListContract.Presenter, XRecyclerView.LoadingListener {

    /**
     * Created on first use; its drawAndUploadListBean is the list the adapter shows, and each
     * model call in getDrawData fills it.
     */
    private val mModel by lazy { DrawAndUploadListModel() }

    private var bookId: String? = null

    /**
     * One Bundle is created once and reused for every non-teacher tap, so keys put on an earlier
     * tap are still present on later ones.
     */
    private val drawBundle by lazy { Bundle() }

    /**
     * Page sent to the model: it starts at 1, onLoadMore raises it, onRefresh resets it, and a
     * failed load lowers it again only when it is above 1.
     */
    private var loadPage = 1

    // role type 47 marks a teacher account
    private val isTeacher by lazy { Utils.getUser(mView.get()!!)?.role_type == 47 }

    private val writeProjectionBundle by lazy { Bundle() }

    /**
     * When the intent has no usable book_id, no request is made and the list stays as it was.
     */
    override fun getDrawData() {
        bookId = mView.get()?.intent?.getStringExtra("book_id")
        if (bookId.isEmptyParameter().not())
            mModel.getDrawData(mView.get()!!, "all", loadPage, bookId!!, {
                // Fewer than 20 entries in the model's list is treated as the end: for example, 13
                // entries turns load-more off until onRefresh turns it back on.
                if (mModel.drawAndUploadListBean.size < 20)
                    mView.get()?.findViewById<XRecyclerView>(R.id.drawAndUploadListXr)?.setLoadingMoreEnabled(false)
                updateList()
            }, {
                mView.get()?.findViewById<XRecyclerView>(R.id.drawAndUploadListXr)?.refreshComplete()
                mView.get()?.findViewById<XRecyclerView>(R.id.drawAndUploadListXr)?.loadMoreComplete()
                if (loadPage > 1) loadPage--
            })
    }

    /**
     * Shows the rows when the model has entries; otherwise it hides the recycler and shows the
     * drawAndUploadListLl layout instead.
     */
    private fun updateList() {
        if (mModel.drawAndUploadListBean.isNotEmpty()) {
            if (mView.get() != null && mModel.drawAndUploadListBean != null) {
                mView.get()?.findViewById<XRecyclerView>(R.id.drawAndUploadListXr)?.refreshComplete()
                mView.get()?.findViewById<XRecyclerView>(R.id.drawAndUploadListXr)?.loadMoreComplete()
                mView.get()?.findViewById<XRecyclerView>(R.id.drawAndUploadListXr)?.setFootViewText(mView.get()?.getString(R.string.loading)
                    , mView.get()?.getString(R.string.app_data))
                // The adapter and layout manager are set only on the first successful load; later
                // loads pass the updated list to notifyDataSetChangedList.
                if (mView.get()?.findViewById<XRecyclerView>(R.id.drawAndUploadListXr)?.adapter == null) {
                    mView.get()?.findViewById<XRecyclerView>(R.id.drawAndUploadListXr)?.layoutManager = LinearLayoutManager(mView.get())
                    mView.get()?.findViewById<XRecyclerView>(R.id.drawAndUploadListXr)?.adapter = DrawAndUploadListAdapter(mModel.drawAndUploadListBean) { v, position, childPosition ->
                        when (v?.id) {
                            // Teachers always open projection with the single tapped drawing,
                            // arr[childPosition], rather than the whole row.
                            R.id.itemDrawAndUploadListImgCv -> if (isTeacher) {
                                writeProjectionBundle.putParcelable("data", mModel.drawAndUploadListBean[position].arr[childPosition])
                                IntentUtils.GoActivityBundle(WritingProjectionActivity::class.java, writeProjectionBundle)
                            } else {
                                // A COMPETITION extra takes priority over TeacherID: the whole row
                                // goes to ReviewSubmissionActivity along with that extra.
                                if (mView.get()?.intent?.getStringExtra("COMPETITION") != null) {
                                    drawBundle.putParcelable("dataList", mModel.drawAndUploadListBean[position])
                                    drawBundle.putString("COMPETITION", mView.get()?.intent?.getStringExtra("COMPETITION"))
                                    IntentUtils.GoActivityBundle(ReviewSubmissionActivity::class.java, drawBundle)
                                } else {
                                    // A nonzero TeacherID sends the row, the tapped index and the
                                    // caller's extras to review; when it is 0 or absent,
                                    // ViewDrawingActivity gets only the row and index.
                                    if (mView.get()?.intent?.getIntExtra("TeacherID", 0) != null && mView.get()?.intent?.getIntExtra("TeacherID", 0) != 0) {
                                        drawBundle.putParcelable("dataList", mModel.drawAndUploadListBean[position])
                                        drawBundle.putInt("post", childPosition)
                                        drawBundle.putString("avatar", mView.get()?.intent?.getStringExtra("avatar"))
                                        drawBundle.putString("name", mView.get()?.intent?.getStringExtra("name"))
                                        drawBundle.putInt("TeacherID", mView.get()?.intent?.getIntExtra("TeacherID", 0)!!)
                                        drawBundle.putInt("job_id", mView.get()?.intent?.getIntExtra("job_id", 0)!!)
                                        drawBundle.putString("my", mView.get()?.intent?.getStringExtra("my"))
                                        IntentUtils.GoActivityBundle(ReviewSubmissionActivity::class.java, drawBundle)
                                    } else {
                                        drawBundle.putParcelable("dataList", mModel.drawAndUploadListBean[position])
                                        drawBundle.putInt("post", childPosition)
                                        IntentUtils.GoActivityBundle(ViewDrawingActivity::class.java, drawBundle)
                                    }
                                }
                            }
                        }
                    }
                } else (mView.get()?.findViewById<XRecyclerView>(R.id.drawAndUploadListXr)?.adapter as DrawAndUploadListAdapter).notifyDataSetChangedList(mModel.drawAndUploadListBean)
            }
        } else {
            mView.get()?.findViewById<XRecyclerView>(R.id.drawAndUploadListXr)?.visibility = View.GONE
            mView.get()?.findViewById<LinearLayout>(R.id.drawAndUploadListLl)?.visibility = View.VISIBLE
        }
    }

    /**
     * Turns load-more back on, since a short list may have disabled it, before reloading from page
     * 1.
     */
    override fun onRefresh() {
        mView.get()?.findViewById<XRecyclerView>(R.id.drawAndUploadListXr)?.setLoadingMoreEnabled(true)
        loadPage = 1
        getDrawData()
    }

    /**
     * Asks for the next page; if that load fails, the failure callback steps loadPage back.
     */
    override fun onLoadMore() {
        loadPage++
        getDrawData()
    }
}
