/*
 * Drives a paged, filterable list of class videos for a student screen and decides what happens
 * when a video is tapped. The intent extra "type" picks the mode: 2 or 4 means calligraphy, with a
 * fixed subject, and anything else means the normal synchronized classroom with subject and grade
 * filters. Picking a value in a dialog sets a filter and calls onRefresh. onRefresh and onLoadMore
 * move the page counter and call getVideo, which asks SynchronizedClassroomModel for data. Its
 * callbacks fill or roll back the list through updateList. Item taps are gated on the stored
 * user's grade and pen binding, and either open video details with a shared Bundle or show a
 * prompt dialog.
 */
package com.dalmeto.grow.grownote.presenter.activity.student

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.utilsmodule.util.DialogUtils
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.SynchronizedClassroomContract
import com.dalmeto.grow.grownote.interfaces.listener.PickerListener
import com.dalmeto.grow.grownote.model.activity.student.SynchronizedClassroomModel
import com.dalmeto.grow.grownote.ui.activity.PersonalInformationActivity
import com.dalmeto.grow.grownote.ui.activity.student.BindBlePenActivity
import com.dalmeto.grow.grownote.ui.activity.student.SynchronizedClassroomActivity
import com.dalmeto.grow.grownote.ui.activity.student.VideoDetailsActivity
import com.dalmeto.grow.grownote.ui.adapter.recycler.student.SynchronizedClassroomAdapter
import com.dalmeto.grow.grownote.ui.dialog.PickerDialog
import com.dalmeto.grow.grownote.util.IntentUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView

class SynchronizedClassroomPresenter constructor(v: SynchronizedClassroomActivity) : BasePresenter<SynchronizedClassroomActivity>(v), SynchronizedClassroomContract.Presenter,
        PickerListener, XRecyclerView.LoadingListener {

    /**
     * 监听
     */
    fun initListener() {
        mView.get()?.setBackEnabled()
        // Registering this presenter as the loading listener routes pull-down to onRefresh and
        // scrolling to the end to onLoadMore, so paging only works after this call.
        mView.get()?.let {
            it.findViewById<XRecyclerView>(R.id.synchronizedClassroomXr)?.setLoadingListener(this)
        }
    }

    /**
     * 数据
     */
    fun initData() {
        // A missing extra reads as 0 and counts as normal mode. getVideo repeats this same 2-or-4
        // test, so both checks must change together or the title and the requested subject will
        // disagree.
        if (mView.get()?.intent?.getIntExtra("type", 0) == 2
            || mView.get()?.intent?.getIntExtra("type", 0) == 4
        ) {
            mView.get()?.findViewById<Toolbar>(R.id.title_bark)?.findViewById<TextView>(R.id.titleTv)?.text =
                "书法视频"
            mView.get()?.findViewById<TextView>(R.id.synchronizedClassroomAllSubjectsTv)?.text =
                "书法"
        } else {
            mView.get()?.findViewById<Toolbar>(R.id.title_bark)?.findViewById<TextView>(R.id.titleTv)?.text = "同步课堂"
        }
        // Both gestures start enabled. getVideo can later switch load-more off after a short
        // result, and onRefresh switches it back on.
        mView.get()?.findViewById<XRecyclerView>(R.id.synchronizedClassroomXr)
                ?.setPullRefreshEnabled(true)//允许下拉刷新
        mView.get()?.findViewById<XRecyclerView>(R.id.synchronizedClassroomXr)
                ?.setLoadingMoreEnabled(true)//允许加载更多
    }

    fun onResume() {
        // Only a stored grade that is neither null nor 0 is applied. It is 1-based and must lie in
        // 1..12 to index grade, so grade 3 shows grade[2], "三年级". On every resume it also replaces
        // any grade picked in the dialog, and the fetch then reuses the current page instead of
        // resetting it to 1.
        if (Utils.getUser(mView.get()!!)?.grade !=null&& Utils.getUser(mView.get()!!)?.grade != 0) {
            //显示获取到的年级
            mView.get()?.findViewById<TextView>(R.id.synchronizedClassroomAllGradesTv)?.text =
                    grade[Utils.getUser(mView.get()!!)?.grade!!.minus(1)]

            //选择的年级
            selectClass = Utils.getUser(mView.get()!!)?.grade!!
        }
        getVideo()
    }

    override fun learningProgressVideos() {

    }

    /**
     * The page number is 1-based. onRefresh resets it, onLoadMore increments it before fetching,
     * and a failed fetch steps it back down, but never below 1.
     */
    private var page = 1

    /**
     * One Bundle is reused for every tap, and each tap overwrites the same keys before launching
     * the details screen.
     */
    private val synchronizedClassroomBundle: Bundle by lazy {
        Bundle()
    }

    /**
     * Set to 1 for subject and 2 for grade just before a dialog opens, so the shared onPicker
     * callback knows which filter the chosen value belongs to.
     */
    private var pickerTag = 0
    private val subject by lazy {
        arrayOf("语文", "数学", "英语")
    }
    private val subject2 by lazy {
        arrayOf("书法")
    }
    /**
     * Created lazily on the first subject pick, which needs the view reference to still be alive
     * at that moment.
     */
    private val sujectDialog: PickerDialog by lazy {
        PickerDialog(mView.get()!!, this)
    }

    private val grade by lazy {
        arrayOf(
                "一年级", "二年级", "三年级", "四年级", "五年级", "六年级",
                "初一", "初二", "初三", "高一", "高二", "高三"
        )
    }
    private val gradeDialog: PickerDialog by lazy {
        PickerDialog(mView.get()!!, this)
    }

    /**
     * An empty subject means no subject filter is applied.
     */
    private var selectSubject = ""
    /**
     * Holds a 1-based grade, with 0 meaning no grade filter. getVideo sends 0 as an empty string,
     * and any other value as its number in text, e.g. "7".
     */
    private var selectClass = 0

    /**
     * 显示科目选择器Dialog
     */
    fun showSubjectPickerDialog() {
        pickerTag = 1
        // The normal and calligraphy pickers share this dialog, and setPickers swaps its option
        // list each time.
        sujectDialog.setPickers(subject, "科目")
        if (!sujectDialog.isShowing) {
            sujectDialog.show()
        }
    }

    /**
     * 显示选择书法Dialog
     */
    fun showCalligraphyDialog(){
        pickerTag = 1
        sujectDialog.setPickers(subject2,"科目")
        if (!sujectDialog.isShowing) {
            sujectDialog.show()
        }
    }

    /**
     * 显示年级选择器Dialog
     */
    fun showGradePickerDialog() {
        pickerTag = 2
        gradeDialog.setPickers(grade, "年级")
        if (!gradeDialog.isShowing) {
            gradeDialog.show()
        }
    }

    /**
     * 选择Dialog回调
     */
    override fun onPicker(picker: String, index: Int) {
        // Any tag other than 1 is treated as a grade pick. The index is 0-based, so choosing "初一"
        // at index 6 gives selectClass 7.
        if (pickerTag == 1) {
            selectSubject = picker
        } else {
            selectClass = index + 1
        }
        mView.get()?.updatePicker(pickerTag, picker)
        // Each pick restarts from page 1 with load-more re-enabled, instead of appending to the
        // current results.
        onRefresh()
    }

    /**
     * 获取视频Model
     */
    private val mModel: SynchronizedClassroomModel by lazy {
        SynchronizedClassroomModel()
    }

    /**
     * In calligraphy mode the subject is always "书法" and selectSubject is ignored. Both branches
     * pass the same page and grade and an empty fifth argument. On success the first callback
     * runs, and on error the second one runs with the thrown error.
     */
    override fun getVideo() {
        if (mView.get()?.intent?.getIntExtra("type", 0) == 2 || mView.get()?.intent?.getIntExtra(
                "type",
                0
            ) == 4
        ) {
            mModel.getVideo(
                mView.get()!!,
                page,
                "书法",
                if (selectClass != 0) selectClass.toString() else "",
                "",
                {
                    // Fewer than 20 entries in the model's list is taken as less than one page, so
                    // load-more is disabled until the next onRefresh.
                    if (mModel.classList.size < 20) {
                        mView.get()?.findViewById<XRecyclerView>(R.id.synchronizedClassroomXr)
                            ?.setLoadingMoreEnabled(
                                false
                            )//不足一页时关闭加载更多
                    }
                    updateList()
                },
                {
                    // Failures show a toast, stop the loading indicators and step a load-more page
                    // back; the list stays as it was.
                    Toast.makeText(mView.get(), it.localizedMessage, Toast.LENGTH_SHORT).show()
                    if (page > 1) page -= 1
                    mView.get()?.findViewById<XRecyclerView>(R.id.synchronizedClassroomXr)?.refreshComplete()
                    mView.get()?.findViewById<XRecyclerView>(R.id.synchronizedClassroomXr)?.loadMoreComplete()
                })
        } else {
            mModel.getVideo(
                mView.get()!!,
                page,
                selectSubject,
                if (selectClass != 0) selectClass.toString() else "",
                "",
                {
                    if (mModel.classList.size < 20) {
                        mView.get()?.findViewById<XRecyclerView>(R.id.synchronizedClassroomXr)
                            ?.setLoadingMoreEnabled(
                                false
                            )//不足一页时关闭加载更多
                    }
                    updateList()
                },
                {
                    // An error here is handled the same way as in the calligraphy branch: a toast,
                    // the page rolled back, and both loading indicators stopped.
                    Toast.makeText(mView.get(), it.localizedMessage, Toast.LENGTH_SHORT).show()
                    if (page > 1) page -= 1
                    mView.get()?.findViewById<XRecyclerView>(R.id.synchronizedClassroomXr)?.refreshComplete()
                    mView.get()?.findViewById<XRecyclerView>(R.id.synchronizedClassroomXr)?.loadMoreComplete()
                })
        }
    }

    /**
     * 更新列表（同步课堂）
     */
    private fun updateList() {
        // With a live view and a non-empty list, the list frame is shown and the empty-state
        // layout is hidden. The else branch does the reverse and leaves the loading indicators
        // untouched.
        if (mView.get() != null && mModel.classList != null && mModel.classList.size > 0) {
            mView.get()?.findViewById<FrameLayout>(R.id.synchronizedClassroomFl)?.visibility =
                View.VISIBLE
            mView.get()?.findViewById<LinearLayout>(R.id.synchronizedClassroomLl)?.visibility =
                View.GONE
            mView.get()?.findViewById<XRecyclerView>(R.id.synchronizedClassroomXr)?.refreshComplete()//刷新
            mView.get()?.findViewById<XRecyclerView>(R.id.synchronizedClassroomXr)?.loadMoreComplete()//加载完毕
            mView.get()?.findViewById<XRecyclerView>(R.id.synchronizedClassroomXr)?.setFootViewText(
                mView.get()?.getString(R.string.loading),
                mView.get()?.getString(R.string.app_data)
            )
            // The adapter is built once, on the first non-empty result, and receives the model's
            // classList object itself. Later results only call notifyDataSetChanged, so updates
            // show up only through that same list object.
            if (mView.get()?.findViewById<XRecyclerView>(R.id.synchronizedClassroomXr)?.adapter == null) {
                mView.get()?.findViewById<XRecyclerView>(R.id.synchronizedClassroomXr)?.layoutManager =
                    LinearLayoutManager(mView.get())

                //创建并绑定适配器
                mView.get()?.findViewById<XRecyclerView>(R.id.synchronizedClassroomXr)
                    ?.adapter = SynchronizedClassroomAdapter(mModel.classList) { view: View, id: Int, position: Int ->
                    when (id) {
                        // Taps are gated in this order. If the user has no grade (null or 0), a
                        // prompt to complete personal information is shown. If is_bind_pen is
                        // anything but 0, including null, any video opens. Otherwise a video opens
                        // only when the filter grade equals the user's grade.
                        R.id.itemSynchronizedClassroomCv->{
                            if(Utils.getUser(mView.get()!!)?.grade!=null&& Utils.getUser(mView.get()!!)?.grade != 0){
                                if(Utils.getUser(mView.get()!!)?.is_bind_pen != 0){
                                    this.synchronizedClassroomBundle.putString(
                                        "total",
                                        mModel.classList.get(position).total
                                    )
                                    this.synchronizedClassroomBundle.putString(
                                        "img",
                                        mModel.classList.get(position).img
                                    )
                                    this.synchronizedClassroomBundle.putString(
                                        "folder",
                                        mModel.classList.get(position).folder
                                    )
                                    // The double-bang throws if the view is gone or the intent
                                    // carries no value path, and the stored type tells
                                    // VideoDetailsActivity which mode it came from.
                                    synchronizedClassroomBundle.putInt(
                                        "type",
                                        mView.get()?.intent?.getIntExtra("type", 0)!!
                                    )
                                    if (mView.get()!!.intent.getIntExtra("type", 2) == 2) {
                                        synchronizedClassroomBundle.putInt(
                                            "type",
                                            mView.get()!!.intent.getIntExtra("type", 0)
                                        )
                                        IntentUtils.GoActivityBundle(VideoDetailsActivity::class.java, synchronizedClassroomBundle)
                                    } else {
                                        IntentUtils.GoActivityBundle(VideoDetailsActivity::class.java, synchronizedClassroomBundle)
                                    }
                                }else{
                                    // A user without a bound pen, stored grade 3 and filter 5 gets
                                    // the bind-pen prompt. The same user with filter 3 opens the
                                    // video.
                                    if(Utils.getUser(mView.get()!!)?.grade==selectClass){
                                        this.synchronizedClassroomBundle.putString(
                                            "total",
                                            mModel.classList.get(position).total
                                        )
                                        this.synchronizedClassroomBundle.putString(
                                            "img",
                                            mModel.classList.get(position).img
                                        )
                                        this.synchronizedClassroomBundle.putString(
                                            "folder",
                                            mModel.classList.get(position).folder
                                        )
                                        synchronizedClassroomBundle.putInt(
                                            "type",
                                            mView.get()?.intent?.getIntExtra("type", 0)!!
                                        )
                                        if (mView.get()!!.intent.getIntExtra("type", 2) == 2) {
                                            synchronizedClassroomBundle.putInt(
                                                "type",
                                                mView.get()!!.intent.getIntExtra("type", 0)
                                            )
                                            IntentUtils.GoActivityBundle(VideoDetailsActivity::class.java, synchronizedClassroomBundle)
                                        } else {
                                            IntentUtils.GoActivityBundle(VideoDetailsActivity::class.java, synchronizedClassroomBundle)
                                        }
                                    }else{
                                        // The activity instance is used only for its class, which
                                        // the dialog's action button launches.
                                        submitThePopupAgain("未绑定智能笔用户仅限\n查看当前年级教学视频", "去绑定", BindBlePenActivity())
                                    }
                                }
                            }else{
                                // Reached whenever the stored grade is null or 0, whatever the pen
                                // state.
                                submitThePopupAgain("完善个人信息-年级后,\n才能观看视频", "去完善", PersonalInformationActivity())
                            }
                        }
                        else->{

                        }
                    }
                }
            } else {
                mView.get()?.findViewById<XRecyclerView>(R.id.synchronizedClassroomXr)?.adapter?.notifyDataSetChanged()
            }
        } else {
            mView.get()?.findViewById<FrameLayout>(R.id.synchronizedClassroomFl)?.visibility =
                View.GONE
            mView.get()?.findViewById<LinearLayout>(R.id.synchronizedClassroomLl)?.visibility =
                View.VISIBLE
        }
    }

    /**
     * 提交完善信息弹窗
     * @param dialogTittle String
     * @param actionText String
     * @param activity Activity
     */
    private fun submitThePopupAgain(dialogTittle:String,actionText:String,activity: Activity) {
        // Builds a reusable confirmation dialog whose title and action label come from the
        // arguments.
        DialogUtils.createCustomDialog(mView.get(), R.layout.dialog_whether_to_submit,R. style.dialog_style) { dialog, utils ->
            val window = dialog?.window
            if (dialog != null && window != null) {
                val decorView = window.decorView
                decorView.setPadding(0, 0, 0, 0)
                val lp = window.attributes
                // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width,
                // content-height window that is centered over a transparent background.
                window.setLayout(-1, -2)
                window.setBackgroundDrawableResource(android.R.color.transparent)
                lp.height = -2
                lp.width = -1
                lp.gravity = Gravity.CENTER
                window.attributes = lp
            }
            utils?.getTextView(R.id.tv_dialogTittle)?.text =dialogTittle
            utils?.getTextView(R.id.tv_disband)?.text = actionText
            // The close icon and the cancel text both just dismiss the dialog.
            utils?.getImageView(R.id.dialogImgCancel)?.setOnClickListener {
                DialogUtils.dismissDialog(dialog)
            }
            utils?.getTextView(R.id.tv_cancel)?.setOnClickListener {
                DialogUtils.dismissDialog(dialog)
            }
            utils?.getTextView(R.id.tv_disband)?.setOnClickListener {
                // Launches the target screen first, then dismisses the dialog.
                IntentUtils.GoActivity(activity::class.java)
                DialogUtils.dismissDialog(dialog)
            }
            DialogUtils.dismissDialog(dialog)
        }.show()
    }

    override fun onRefresh() {
        // Load-more is switched back on because an earlier short page may have turned it off. The
        // page is then reset so the request replaces the list from the start.
        mView.get()?.findViewById<XRecyclerView>(R.id.synchronizedClassroomXr)?.setLoadingMoreEnabled(true)//允许加载更多
        page = 1
        getVideo()
    }

    override fun onLoadMore() {
        // The page is incremented before the request. The error callback undoes the increment, so
        // a failed load-more retries the same page next time.
        page += 1
        getVideo()
    }

    override fun submitCompleted() {}

}
