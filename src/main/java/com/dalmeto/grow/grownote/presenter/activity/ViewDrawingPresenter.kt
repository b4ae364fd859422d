/*
 * Drives a swipeable viewer of drawing records. The model holds the record list, and
 * currentPosition follows the ViewPager's selected page. Button clicks become replay, review,
 * comment, edit and share actions. initData must run before any handler indexes mModel.arrList,
 * and initListener registers this object so that onPageSelected can stop an unfinished replay and
 * refresh the time and page labels. Some handlers read the pager's currentItem and others read
 * currentPosition; the two agree once onPageSelected has run. One lazily built Bundle is reused by
 * every navigation, so keys written by an earlier action remain in the bundle passed by later
 * ones.
 */
package com.dalmeto.grow.grownote.presenter.activity

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.viewpager.widget.ViewPager

import com.example.utilsmodule.bean.DrawAndUploadListBean
import com.example.utilsmodule.util.DialogUtils
import com.example.utilsmodule.util.ItemViewUtils
import com.example.utilsmodule.util.ShapeUtil
import com.example.utilsmodule.util.ShareUtil
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.ViewDrawContract
import com.dalmeto.grow.grownote.model.ViewDrawingModel
import com.dalmeto.grow.grownote.ui.activity.DrawCommentsActivity
import com.dalmeto.grow.grownote.ui.activity.SharingAndPublishingActivity
import com.dalmeto.grow.grownote.ui.activity.ViewDrawingActivity
import com.dalmeto.grow.grownote.ui.activity.student.SubmitAReviewActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.SketchListActivity
import com.dalmeto.grow.grownote.util.IntentUtils
import com.torvanor.blepensdk.bean.BleWriteInfo
import com.torvanor.blepensdk.util.LogUtil
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Every view access goes through mView.get(), which can return null. The safe-call chains then do
 * nothing, while each !! site throws.
 */
class ViewDrawingPresenter(v: ViewDrawingActivity) : BasePresenter<ViewDrawingActivity>(v),
    ViewDrawContract.Presenter,
    ViewPager.OnPageChangeListener {
    /**
     * Holds arrList, the records shown by the pager, and playBackList, the parsed strokes for
     * replay; built on first use.
     */
    private val mModel by lazy { ViewDrawingModel()}
    /**
     * Shared by the share, comment, edit and review navigations; only the keys each one puts are
     * overwritten.
     */
    private val editBundle by lazy { Bundle() }
    /**
     * Index into mModel.arrList of the selected page; set by initData and onPageSelected and read
     * by replay, enterEdit, the review-list click and updatePageText.
     */
    private var currentPosition = 0
    private val TAG = "ViewDrawingPresenter"

    /**
     * Needs the layout that contains vp_draw to be inflated; otherwise findViewById yields null
     * and the page listener is silently not registered.
     */
    fun initListener() {
        /** 注册vp滑动 */
        mView.get()?.setBackEnabled()
        mView.get()?.findViewById<ViewPager>(R.id.vp_draw)?.addOnPageChangeListener(this)
    }

    /**
     * Appends to arrList rather than replacing it, so a second call adds the records again.
     * position must be a valid index into list, because later lookups use it unchecked.
     */
    fun initData(
        position: Int,
        list: List<DrawAndUploadListBean.Arr>
    ) {
        mModel.arrList.addAll(list)
        currentPosition = position
        mView.get()?.apply {
            // Despite its name this is the title TextView inside the title bar, whose text is set
            // here.
            val titleBarRightImg = findViewById<View>(R.id.titleBar)
                ?.findViewById<TextView>(R.id.titleTv)
            titleBarRightImg?.text = "查看绘写"
        }
        mView.get()?.initAdapter(mModel.arrList, currentPosition)

        /** role_type为49时显示查看家长评论 */
        val user = Utils.getUser(mView.get()!!)
        // The button that leads to enterEdit is made visible only for role_type 49; for other
        // roles it keeps its layout visibility.
        if (user?.role_type == 49) {
            mView.get()?.findViewById<TextView>(R.id.checkDrawViewParentsTv)?.visibility = View.VISIBLE
        }
    }

    /** 点击事件监听 */
    fun onSubClick(
        v: View?,
        integer: Int?
    ) {
        // integer is the id of the clicked view; null or any id not listed here does nothing.
        when (integer) {
            /** 隐藏图片并重播笔迹 */
            R.id.tv_playback -> {
                // ivBleViewMap is keyed by page index; the image of the pager's current item is
                // hidden before the replay is requested.
                mView.get()?.drawViewPager?.ivBleViewMap?.get(mView.get()?.findViewById<ViewPager>(R.id.vp_draw)?.currentItem)?.visibility = View.GONE
                getNoteData()
            }

            /**批阅*/
            R.id.checkDrawViewReferenceAnswerTv -> {
                // Uses currentPosition, not the pager's currentItem, to pick the record whose id
                // is sent.
                IntentUtils.GoActivityInt(SketchListActivity::class.java, mModel.arrList[currentPosition].id)
            }


            /** 评论回看 */
            R.id.checkDrawViewCorrectionsTv -> getDetail()

            /** 重新编辑 */
            R.id.checkDrawViewParentsTv -> enterEdit()

            /** 分享 */
            R.id.tv_edit -> {
                // Each of the three values looks up the pager's currentItem again, so all three
                // come from the same record while the page does not change.
                editBundle.putString("imgUrlNew", mModel.arrList[mView.get()!!.findViewById<ViewPager>(R.id.vp_draw).currentItem].practice_img)
                editBundle.putString("imgUrlTwo", mModel.arrList[mView.get()!!.findViewById<ViewPager>(R.id.vp_draw).currentItem].back_img)
                editBundle.putInt("ID", mModel.arrList[mView.get()!!.findViewById<ViewPager>(R.id.vp_draw).currentItem].id)
                IntentUtils.GoActivityBundle(SharingAndPublishingActivity::class.java, editBundle)
            }
        }
    }

    /** 重播绘本*/
    override fun getNoteData() {
            // Captured before the asynchronous call so the callback can tell whether the user
            // swiped away meanwhile.
            val requestPosition = currentPosition
            mModel.getNoteData(
                mModel.arrList[currentPosition].book_type,
                mModel.arrList[currentPosition].page,
                mView.get()!!,
                {
                    // Every element's data is parsed into playBackList by the model. The whole
                    // list is then reversed before replay, so the order drawn is the opposite of
                    // the order parsed.
                    it.forEach {
                        mModel.gsonPlayBackList(it.data)
                    }
                    mModel.playBackList.reverse()
                    // The page at request time is passed rather than currentPosition, so playBack
                    // can tell whether the page changed during the request.
                    playBack(mModel.playBackList, requestPosition)
                },
                {
                    // Only a non-null message is shown; a failure without one gives no feedback.
                    if (it.localizedMessage != null)
                        mView.get()?.showToast(it.localizedMessage!!)
                })
    }

    /** 分享到作品圈*/
    override fun shareToTheCircleOfWorks() {
        // The record id comes from the pager's currentItem; success and failure are both reported
        // by toast.
        mModel.shareToTheCircleOfWorks(
            mModel.arrList[mView.get()!!.findViewById<ViewPager>(R.id.vp_draw).currentItem].id,
            mView.get()!!,
            {
                Toast.makeText(
                    mView.get(),
                    "分享成功",
                    Toast.LENGTH_SHORT
                ).show()
            },
            { throwable: Throwable ->
                Toast.makeText(
                    mView.get(),
                    throwable.localizedMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        )
    }

    /**
     * Sends the current record's id as a String together with TAG 2 to the comments screen.
     */
    override fun enterEdit() {
        editBundle.apply {
            putString("id", mModel.arrList[currentPosition].id.toString())
            putInt("TAG", 2)
        }
        IntentUtils.GoActivityBundle(DrawCommentsActivity::class.java, editBundle)
    }

    /** 查询点评详情，已点评则询问是否再次提交 */
    override fun getDetail() {
        // The id is read from the pager's currentItem, and the view must still exist for both !!
        // uses.
        mModel.getDetail(mView.get()!!,
            mModel.arrList[mView.get()?.findViewById<ViewPager>(R.id.vp_draw)?.currentItem!!].id.toString(),
            {
                // Reads only the first result, which must exist. Status 2 opens the resubmit
                // prompt; any other status, for example 1, goes straight to the review screen with
                // id and both image URLs.
                if (it[0].status == 2) {
                    submitThePopupAgain("该作品已经点评，是否再次提交")
                } else {
                    editBundle.apply {
                        putInt("imgId", mModel.arrList[mView.get()?.findViewById<ViewPager>(R.id.vp_draw)?.currentItem!!].id)
                        putString("imgUrlNew", mModel.arrList[mView.get()?.findViewById<ViewPager>(R.id.vp_draw)?.currentItem!!].practice_img)
                        putString("imgUrlTwo", mModel.arrList[mView.get()?.findViewById<ViewPager>(R.id.vp_draw)?.currentItem!!].back_img)
                    }
                    IntentUtils.GoActivityBundle(SubmitAReviewActivity::class.java, editBundle)

                }
            },
            {
                Toast.makeText(
                    mView.get(),
                    it.localizedMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        )
    }

    /** 在当前页重播笔迹 */
    private fun playBack(
        list: List<List<BleWriteInfo>>,
        playPosition: Int
    ) {
        // Replay only when the page the request was made for is still currentPosition. If the user
        // swiped while the note data was loading, the replay is dropped rather than drawn on
        // another page.
        if (playPosition == currentPosition)
            // Each inner list is one batch of strokes handed, in order, to the write view stored
            // for playPosition in writeViewMap.
            for (item in list) {
                LogUtil.logE(TAG, "--------playback")
                mView.get()!!.drawViewPager?.writeViewMap?.get(playPosition)?.continueWrite(
                    item,
                    true
                )
            }
    }

    /** 底部弹出 */
    private fun bottomPopup() {
        // Builds a bottom sheet whose targets share the drawRl view of the pager's current item.
        DialogUtils.createCustomDialog(
            mView.get(),
            R.layout.dialog_share,
            R.style.dialog_style
        ) { dialog: Dialog?, utils: ItemViewUtils? ->
            val window: Window? = dialog?.window
            // Removes the decor padding and makes the window full width, content height and
            // transparent, anchored to the bottom.
            if (dialog != null && window != null) {
                //去掉Dialog四周的空白
                window.decorView.setPadding(0, 0, 0, 0)
                val lp = window.attributes
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                window.setBackgroundDrawableResource(android.R.color.transparent)
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.gravity = Gravity.BOTTOM
                window.attributes = lp
            }
            // Each share target checks the view first, then shares and dismisses; they differ only
            // in the SHARE_MEDIA value.
            utils?.getTextView(R.id.dialogShareFriendCircle)?.setOnClickListener {
                if (mView.get() != null) {
                    ShareUtil.share(
                        mView.get()!!,
                        mView.get()?.drawViewPager?.drawRl?.get(mView.get()?.findViewById<ViewPager>(R.id.vp_draw)?.currentItem!!)!!,
                        SHARE_MEDIA.WEIXIN
                    )
                }
                DialogUtils.dismissDialog(dialog)
            }
            utils?.getTextView(R.id.dialogShareCircleOfFriends)?.setOnClickListener {
                if (mView.get() != null) {
                    ShareUtil.share(
                        mView.get()!!,
                        mView.get()?.drawViewPager?.drawRl?.get(mView.get()?.findViewById<ViewPager>(R.id.vp_draw)?.currentItem!!)!!,
                        SHARE_MEDIA.WEIXIN_CIRCLE
                    )
                }
                DialogUtils.dismissDialog(dialog)
            }
            utils?.getTextView(R.id.dialogShareQQ)?.setOnClickListener {
                if (mView.get() != null) {
                    ShareUtil.share(
                        mView.get()!!,
                        mView.get()?.drawViewPager?.drawRl?.get(mView.get()?.findViewById<ViewPager>(R.id.vp_draw)?.currentItem!!)!!,
                        SHARE_MEDIA.QQ
                    )
                }
                DialogUtils.dismissDialog(dialog)
            }
            utils?.getTextView(R.id.dialogShareEnterpriseWeChat)?.setOnClickListener {
                if (mView.get() != null) {
                    ShareUtil.share(
                        mView.get()!!,
                        mView.get()?.drawViewPager?.drawRl?.get(mView.get()?.findViewById<ViewPager>(R.id.vp_draw)?.currentItem!!)!!,
                        SHARE_MEDIA.WXWORK
                    )
                }
                DialogUtils.dismissDialog(dialog)
            }
            utils?.getFrameLayoutView(R.id.flShareWhole)?.background =
                ShapeUtil.getShape(
                    -0x1,
                    floatArrayOf(100f, 100f, 100f, 100f, 16f, 16f, 16f, 16f),
                    0f
                )
            // Posts the current record to the works circle through the model, then closes the
            // sheet.
            utils?.getTextView(R.id.shareCircleOfWorks)?.setOnClickListener {
                shareToTheCircleOfWorks()
                DialogUtils.dismissDialog(dialog)
            }
            utils?.getTextView(R.id.shareCancel)?.setOnClickListener { DialogUtils.dismissDialog(dialog) }
            DialogUtils.dismissDialog(dialog)
        }.show()
    }

    /** 评论 If you have reviewed it, do you want to submit it again*/
    private fun submitThePopupAgain(string: String) {
        // Centered confirm dialog whose message is the passed string. The close icon and cancel
        // only dismiss it; confirm opens the review screen.
        DialogUtils.createCustomDialog(
            mView.get(),
            R.layout.dialog_whether_to_submit,
            R.style.dialog_style
        ) { dialog: Dialog?, utils: ItemViewUtils? ->
            val window: Window? = dialog?.window
            // Same window setup as the share sheet, except the gravity is centered.
            if (dialog != null && window != null) {
                //去掉Dialog四周的空白
                window.decorView.setPadding(0, 0, 0, 0)
                val lp = window.attributes
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                window.setBackgroundDrawableResource(android.R.color.transparent)
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.gravity = Gravity.CENTER
                window.attributes = lp
            }
            utils?.getTextView(R.id.dialogContentNotUpdated)?.text = string
            utils?.getImageView(R.id.dialogImgCancel)?.setOnClickListener {
                DialogUtils.dismissDialog(
                    dialog
                )
            }
            utils?.getTextView(R.id.tv_cancel)?.setOnClickListener {
                DialogUtils.dismissDialog(
                    dialog
                )
            }
            // Fills the bundle with the same three keys as the not-yet-reviewed path of getDetail,
            // read from the pager's currentItem.
            utils?.getTextView(R.id.tv_disband)?.setOnClickListener {
                editBundle.putInt(
                    "imgId",
                    mModel.arrList[mView.get()?.findViewById<ViewPager>(R.id.vp_draw)?.currentItem!!].id
                )
                editBundle.putString(
                    "imgUrlNew",
                    mModel.arrList[mView.get()?.findViewById<ViewPager>(R.id.vp_draw)?.currentItem!!].practice_img
                )
                editBundle.putString(
                    "imgUrlTwo",
                    mModel.arrList[mView.get()?.findViewById<ViewPager>(R.id.vp_draw)?.currentItem!!].back_img
                )
                IntentUtils.GoActivityBundle(SubmitAReviewActivity::class.java, editBundle)
                DialogUtils.dismissDialog(dialog)
            }
            DialogUtils.dismissDialog(dialog)
        }.show()
    }


    /**
     * Required by OnPageChangeListener; scroll progress is not used.
     */
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /** vp滑动监听*/
    override fun onPageSelected(position: Int) {
        // Cancels replay on the page being left, so it must run before currentPosition changes.
        // Swiping from page 2 to 3 cancels writeViewMap[2]; after the assignment it would cancel
        // page 3 instead.
        mView.get()?.drawViewPager?.writeViewMap?.get(currentPosition)?.cancelPlayBack()
        currentPosition = position
        updatePageText()
    }

    /**
     * Relies on currentPosition being a valid index; an empty arrList would throw here.
     */
    fun updatePageText() {
        // When start and end time are both non-empty the label reads start~end. Otherwise
        // create_time is treated as seconds, multiplied by 1000 to milliseconds and formatted as
        // yyyy-MM-dd HH:mm.
        mView.get()?.findViewById<TextView>(R.id.tv_time)?.text =
            if (!Utils.isEmpty(mModel.arrList[currentPosition].start_time) && !Utils.isEmpty(
                    mModel.arrList[currentPosition].end_time
                )
            ) {
                mModel.arrList[currentPosition].start_time + "~" + mModel.arrList[currentPosition].end_time}
            else {
                Utils.getDateToString(mModel.arrList[currentPosition].create_time * 1000L, "yyyy-MM-dd HH:mm")}
        // Shown 1-based: index 0 of 5 records reads 1/5.
        mView.get()?.findViewById<TextView>(R.id.tv_page)?.text = "${currentPosition + 1}/${mModel.arrList.size}"
    }

    /**
     * Required by OnPageChangeListener; scroll state is not used.
     */
    override fun onPageScrollStateChanged(state: Int) {
    }


}
