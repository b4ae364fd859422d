/*
 * Loads a list of past report entries as strings from ReportDateModel, shows them in an
 * XRecyclerView, and hands the chosen entry back to the calling activity. initListener makes this
 * presenter the list's refresh listener, initData sets the title and runs the first load, and each
 * pull-to-refresh loads again. On success the shared reportDataImgList is cleared and refilled,
 * the list's indicators are stopped, and the adapter is created on the first load or notified on
 * later ones. Tapping an item finishes the activity with RESULT_OK and the entry's string; a
 * failed load only shows a toast.
 */
package com.dalmeto.grow.grownote.presenter.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.utilsmodule.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.ReportDateContract
import com.dalmeto.grow.grownote.model.ReportDateModel
import com.dalmeto.grow.grownote.ui.activity.LearningSituationReportActivity
import com.dalmeto.grow.grownote.ui.activity.ReportDateActivity
import com.dalmeto.grow.grownote.ui.adapter.recycler.ReportDateAdapter
import com.dalmeto.grow.tool.ext.isEmptyParameter
import com.jcodecraeer.xrecyclerview.XRecyclerView
import org.json.JSONObject

class ReportDatePresenter(v: ReportDateActivity): BasePresenter<ReportDateActivity>(v),
    ReportDateContract.Presenter, XRecyclerView.LoadingListener {

    private val mModel by lazy {
        ReportDateModel()
    }

    private val  bundle by lazy {
        Bundle()
    }

    /**
     * The adapter is built over this same list instance, so reloads must clear and refill it in
     * place rather than assign a new list, or notifyDataSetChanged would keep showing the old
     * items.
     */
    val reportDataImgList: MutableList<String> = mutableListOf()

    /**
     * 初始化控件事件
     */
    fun initListener() {
        mView.get()?.setBackEnabled()
        mView.get()?.run {
            // this@ReportDatePresenter is needed because inside run the receiver is the activity,
            // and the listener must be the presenter.
            findViewById<XRecyclerView>(R.id.reportDateXRl)?.setLoadingListener(this@ReportDatePresenter)
        }
    }

    fun initData() {
        mView.get()?.findViewById<TextView>(R.id.titleTv)?.setText("往期学情报告")
        getPreviousStudies()
    }

    /**
     * A refresh reloads the whole list from the start; there is no paging state.
     */
    override fun onRefresh() {
        getPreviousStudies()
    }

    override fun onLoadMore() {

    }

    /**
     * 获取往期成绩列表
     */
    override fun getPreviousStudies() {
        mModel.getPreviousStudies(
            mView.get() as Context,
            {
                // The body is read once as a string and parsed as a JSON object whose "data" field
                // holds the entries.
                val jsonObject = JSONObject(it.string())

                // Clearing before the emptiness check means an empty "data" leaves an empty list
                // rather than the previous results.
                reportDataImgList.clear()
                // "data" is read as a JSON array of strings, so a value such as ["a","b"] yields
                // two rows.
                if (!jsonObject.getString("data").isEmptyParameter()){
                    reportDataImgList.addAll(
                        GsonUtils.fromJsonList<String>(
                            jsonObject.getString("data"),
                            object : TypeToken<List<String?>?>() {}.type
                        ))
                }

                // Both completion calls are made so that the indicator stops whichever gesture
                // started the load.
                mView.get()?.findViewById<XRecyclerView>(R.id.reportDateXRl)?.refreshComplete()
                mView.get()?.findViewById<XRecyclerView>(R.id.reportDateXRl)?.loadMoreComplete()

                 // The adapter is null only on the first successful load, so the layout manager
                 // and adapter are set once and later loads only notify.
                 if (mView.get()?.findViewById<XRecyclerView>(R.id.reportDateXRl)?.adapter == null) {
                     mView.get()?.findViewById<XRecyclerView>(R.id.reportDateXRl)?.layoutManager =
                         LinearLayoutManager(
                             mView.get() as Context
                         )
                     mView.get()?.findViewById<XRecyclerView>(R.id.reportDateXRl)?.adapter =
                         ReportDateAdapter(reportDataImgList) { view, id, position ->
                             val intent = Intent(
                                 mView.get() as Context,
                                 LearningSituationReportActivity::class.java
                             )
                             intent.run {
                                 // The tapped entry is passed under "Name"; the intent goes back
                                 // through setResult and this activity closes, so the caller
                                 // receives it.
                                 putExtra("Name", reportDataImgList[position])
                             }
                             mView.get()?.setResult(Activity.RESULT_OK, intent)
                             mView.get()?.finish()
                         }
                } else {
                     mView.get()?.findViewById<XRecyclerView>(R.id.reportDateXRl)?.adapter?.notifyDataSetChanged()
                 }

                    },{
                // A failed load shows only the error text, and the list keeps its previous
                // contents.
                Toast.makeText(mView.get() as Context, it.localizedMessage, Toast.LENGTH_SHORT).show()

            })
    }

}
