/*
 * Shows a weekly learning report: it fetches the report from the model, fills the page's text
 * views, a seven-day trend chart and a radar chart, and offers a bottom sheet for sharing a long
 * screenshot of the page. The presenter reaches every view through mView.get() with null-safe
 * calls. initData starts the first load and styles the static views, and initListener wires
 * pull-to-refresh to the same loader. getData shares the SwipeRefreshLayout with the refresh
 * listener and clears its spinner on both the success and the failure path.
 */
package com.dalmeto.grow.grownote.presenter.activity

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.example.utilsmodule.glide.GlideUtils
import com.example.utilsmodule.util.DialogUtils
import com.example.utilsmodule.util.ShapeUtil
import com.example.utilsmodule.util.ShareUtil
import com.example.utilsmodule.view.DiagramTrendView
import com.example.utilsmodule.view.RadarView
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.model.LearningSituationReportModel
import com.dalmeto.grow.grownote.ui.activity.LearningSituationReportActivity
import com.umeng.socialize.bean.SHARE_MEDIA

import kotlin.math.max
import kotlin.math.min

/**
 * Presenter for LearningSituationReportActivity; it pulls data through
 * LearningSituationReportModel and writes it directly into the activity's views.
 */
class LearningSituationReportPresenter(v: LearningSituationReportActivity) :
        BasePresenter<LearningSituationReportActivity>(v) {

    /**
     * The model is created on first use, so building the presenter costs nothing until getData
     * runs.
     */
    private val mModel: LearningSituationReportModel by lazy {
        LearningSituationReportModel()
    }

    /**
     * Requests the report for day; both initData and the refresh listener pass an empty string.
     * The first lambda handles a loaded report and the second handles an error.
     */
    fun getData(day: String) {
        mModel.getAcademicReport(mView.get() as Context, day, {
            // The refresh spinner is stopped first, so it ends even if a later view lookup returns
            // null.
            mView.get()
                    ?.findViewById<SwipeRefreshLayout>(R.id.learningSituationReportSRfl)?.isRefreshing =
                    false
            mView.get()?.findViewById<TextView>(R.id.learningSituationReportTvPage)?.text =
                    it.week_page.toString()
            // Label text reads as "up N pages from last week", with rise_page filled in.
            mView.get()
                    ?.findViewById<TextView>(R.id.learningSituationReportTvAddPage)?.text =
                    "较上周增加${it.rise_page}页"
            mView.get()?.findViewById<TextView>(R.id.learningSituationReportTvTime)?.text =
                    it.week_time.toString()
            mView.get()?.findViewById<TextView>(R.id.learningSituationReportTvAllPage)?.text =
                    it.all_time.toString()
            // Builds two parallel lists in which index i pairs a weekday label with a day field:
            // i=0 gives Monday and day1, up to i=6, caught by else, which gives Sunday and day7.
            val remark: MutableList<String> = ArrayList()
            val data: MutableList<Int> = ArrayList()
            for (i in 0..6) {
                when (i) {
                    0 -> {
                        remark.add("周一")
                        data.add(it.day1)
                    }
                    1 -> {
                        remark.add("周二")
                        data.add(it.day2)
                    }
                    2 -> {
                        remark.add("周三")
                        data.add(it.day3)
                    }
                    3 -> {
                        remark.add("周四")
                        data.add(it.day4)
                    }
                    4 -> {
                        remark.add("周五")
                        data.add(it.day5)
                    }
                    5 -> {
                        remark.add("周六")
                        data.add(it.day6)
                    }
                    else -> {
                        remark.add("周日")
                        data.add(it.day7)
                    }
                }
            }
            // The trend view receives only the seven values, in Monday-first order.
            mView.get()?.findViewById<DiagramTrendView>(R.id.dtv_report)?.setData(data)
            val list = it.list
            var maxValue = -1
            for (bean in list) {
                maxValue = max(maxValue.toDouble(), bean.time.toDouble()).toInt()
            }
            // 雷达图按固定上限 50 计算比例
            val max = 50
            mView.get()?.findViewById<RadarView>(R.id.learningSituationReportRv)
                    ?.setAdapter(object : RadarView.Adapter {
                        override fun getItemTip(position: Int): Pair<String, String> {
                            val bean = list[position]
                            // The tip is the entry name plus its time followed by the word for
                            // minutes, for example "30分钟".
                            return Pair(bean.name, bean.time.toString() + "分钟")
                        }

                        override fun getItemSize() = list.size

                        // Adds an offset of 20 so a zero time still shows, then caps the result at
                        // 1. Time 0 gives 20/50 = 0.4, time 10 gives 30/50 = 0.6, and time 40
                        // gives 60/50 = 1.2, which is capped to 1.
                        override fun getProportion(position: Int): Float {
                            // 保留20的数值。
                            return min(1f, (list[position].time + 20) * 1f / max)
                        }

                        // Every axis gets the same dashed reference ring at 0.6 of the radius.
                        override fun getDashedProportion(position: Int) = 0.6f
                    })
        }, {
            // On failure the spinner is cleared and the error's localized message is shown as a
            // short toast.
            mView.get()
                    ?.findViewById<SwipeRefreshLayout>(R.id.learningSituationReportSRfl)?.isRefreshing =
                    false
            Toast.makeText(mView.get() as Context, it.localizedMessage, Toast.LENGTH_SHORT)
                    .show()
        })
    }

    /**
     * Pull-to-refresh reloads the report with the same empty day argument as the first load.
     */
    fun initListener() {
        mView.get()?.findViewById<SwipeRefreshLayout>(R.id.learningSituationReportSRfl)
                ?.setOnRefreshListener {
                    getData("")
                }
    }

    /**
     * Starts the network load first, then loads the background image and applies the fixed colored
     * shapes while the request is pending.
     */
    fun initData() {
        getData("")
        GlideUtils.loadImage(
                mView.get() as Context,
                mView.get()?.findViewById<ImageView>(R.id.learningSituationReportImgBg),
                R.mipmap.ic_learning_situation_report_bg
        )
        // Gives the past-report label a solid yellow fill with radius 100, which rounds its ends.
        mView.get()
                ?.findViewById<TextView>(R.id.learningSituationReportPastTv)?.background =
                ShapeUtil.getShape(Color.parseColor("#FED846"), null, 100f)
        mView.get()?.findViewById<View>(R.id.v1)?.background =
                ShapeUtil.getOVALShape(Color.parseColor("#FCCC85"))
        mView.get()?.findViewById<View>(R.id.v2)?.background =
                ShapeUtil.getOVALShape(Color.parseColor("#91DAB4"))
        mView.get()?.findViewById<View>(R.id.v3)?.background =
                ShapeUtil.getOVALShape(Color.parseColor("#A4CAFC"))
        // In the radii array, every entry is 100 except the last, which is 0, so one side of the
        // badge is drawn less rounded than the rest.
        mView.get()?.findViewById<TextView>(R.id.learningSituationReportTvAddPage)?.background =
                ShapeUtil.getShape(
                        Color.WHITE,
                        floatArrayOf(
                                100f, 100f, 100f, 100f,
                                100f, 100f, 100f, 0f
                        ),
                        0f
                )
    }

    /**
     * Builds the share sheet from dialog_guide_pages and styles it inside the setup lambda before
     * show() is called.
     */
    fun bottomPopup() {
        val customDialog = DialogUtils.createCustomDialog(
                mView.get() as Context,
                R.layout.dialog_guide_pages,
                R.style.dialog_style
        ) { dialog, utils ->
            //设置窗口宽度为充满全屏
            val window = dialog?.window
            // Removes the decor padding so the MATCH_PARENT width set below reaches the screen
            // edges.
            window?.decorView?.setPadding(0, 0, 0, 0)
            //获得窗口属性
            val windowlp = window?.attributes
            //设置窗口高度为包裹内容
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            //清除背景
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            //设置窗口高度为包裹内容
            windowlp?.height = WindowManager.LayoutParams.WRAP_CONTENT
            //设置窗口宽度为充满全屏
            windowlp?.width = WindowManager.LayoutParams.MATCH_PARENT
            //显示位置为底部
            windowlp?.gravity = Gravity.BOTTOM
            //设置生效
            window?.attributes = windowlp

            // The cancel text is hidden, leaving the three share targets and the title.
            utils?.getTextView(R.id.dialogTvCancel)?.visibility = View.GONE

            utils?.getTextView(R.id.dialogTitleTv)?.text = "分享到"

            // Rounds the content area with radii of 100 on the first four entries and 16 on the
            // last four.
            utils?.getFrameLayoutView(R.id.dialogContentFl)?.background =
                    ShapeUtil.getShape(Color.WHITE, floatArrayOf(
                            100f, 100f, 100f, 100f,
                            16f, 16f, 16f, 16f
                    ), 0f)

            // Each of the three share buttons captures the whole NestedScrollView as a long
            // screenshot and sends it to one target: WEIXIN, WEIXIN_CIRCLE or QQ. The null check
            // guards only the share call, so the dialog is dismissed in every case.
            utils?.getTextView(R.id.dialogTvSure)?.setOnClickListener {
                if (mView.get() != null)
                    ShareUtil.shareLongScreenshot(
                            mView.get() as Activity,
                            mView.get()?.findViewById<NestedScrollView>(R.id.learningSituationReportSv)!!,
                            SHARE_MEDIA.WEIXIN
                    )
                DialogUtils.dismissDialog(dialog)
            }
            utils?.getTextView(R.id.dialogTvConfirm)?.setOnClickListener {
                if (mView.get() != null)
                    ShareUtil.shareLongScreenshot(
                            mView.get() as Activity,
                            mView.get()?.findViewById<NestedScrollView>(R.id.learningSituationReportSv)!!,
                            SHARE_MEDIA.WEIXIN_CIRCLE
                    )
                DialogUtils.dismissDialog(dialog)
            }
            utils?.getTextView(R.id.dialogTvOne)?.setOnClickListener {
                if (mView.get() != null)
                    ShareUtil.shareLongScreenshot(
                            mView.get() as Activity,
                            mView.get()?.findViewById<NestedScrollView>(R.id.learningSituationReportSv)!!,
                            SHARE_MEDIA.QQ
                    )
                DialogUtils.dismissDialog(dialog)
            }
            DialogUtils.dismissDialog(dialog)
        }
        // The dialog is shown only after the setup lambda has styled it and attached the
        // listeners.
        customDialog.show()
    }
}
