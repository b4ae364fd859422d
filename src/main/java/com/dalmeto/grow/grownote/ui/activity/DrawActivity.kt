/*
 * Runs the pen-writing screen and hands most of the work to DrawPresenter. The activity picks the
 * window mode, the buttons and the paint from GrowNoteApplication.currentDrawTag and the user's
 * role, then forwards clicks, lifecycle, permission and activity-result callbacks to the
 * presenter. The presenter calls back through the DrawContract.View methods to redraw backgrounds,
 * color and voice state, and to save comments or sign-ins using ble_view's scale, book type and
 * page. currentDrawTag must be set before onCreate, because it is read there before
 * super.onCreate. The EventBus registration in initListener is paired with the unregistration in
 * onDestroy.
 */
package com.dalmeto.grow.grownote.ui.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager

import com.example.utilsmodule.ACache
import com.example.utilsmodule.bean.PageBackground
import com.example.utilsmodule.bean.event.BindFinishEvent
import com.example.utilsmodule.bean.event.BlePenConnectEvent
import com.example.utilsmodule.bean.event.ReleaseRecord
import com.example.utilsmodule.glide.GlideUtils
import com.example.utilsmodule.util.ShapeUtil
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.application.GrowNoteApplication
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.DrawContract
import com.dalmeto.grow.grownote.presenter.activity.DrawPresenter
import com.torvanor.blepensdk.MCSDKManagerHelper
import com.torvanor.blepensdk.listener.OnVoiceCheckListener
import com.torvanor.blepensdk.listener.OnWriteLayoutListener
import com.torvanor.blepensdk.listener.OnWritePageChangeListener
import com.torvanor.blepensdk.util.BleUtils

import kotlinx.android.synthetic.main.activity_draw.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DrawActivity : BaseActivity(), DrawContract.View {

    private val TAG = "DrawActivity"

    private val mPresenter = DrawPresenter(this)

    /**
     * Resolved once, on first use. It is null when Utils.getUser returns null.
     */
    private val roleType by lazy { Utils.getUser(this)?.role_type }

    override fun getMPresenter(): DrawPresenter {
        return mPresenter
    }

    override fun initListener() {
        // The presenter is cast to each SDK listener interface, so DrawPresenter must implement
        // all of them or the cast throws.
        ble_view.setOnWritePageChangeListener(getMPresenter() as OnWritePageChangeListener)
        ble_view.setWriteLayoutListener(getMPresenter() as OnWriteLayoutListener?)
        MCSDKManagerHelper.getInstance().setOnVoiceCheckListener(getMPresenter() as OnVoiceCheckListener)
        registerEventBus()
        setClickListener(
                fl_color,
                ib_pencil,
                cv_record,
                cv_recoding,
                cv_sub,
                ib_return,
                iv_suspension
        )
    }

    override fun initData() {
        v_color.background = ShapeUtil.getOVALShape(Color.BLACK)
        getMPresenter().init()
        // Posted so fl_all has been laid out. Before that its height is 0. Tag 4 runs fullscreen
        // landscape, so it uses the whole screen height instead. Both cases reserve dp_54. The
        // view is handed to the SDK, which replays the history into it, once it has its height.
        fl_all.post {
            ble_view.setViewHeight(
                    if (GrowNoteApplication.currentDrawTag == 4) Utils.getScreenHeight(this) - resources.getDimensionPixelOffset(R.dimen.dp_54)
                    else fl_all.height - resources.getDimensionPixelOffset(R.dimen.dp_54)
            )
            MCSDKManagerHelper.getInstance().setWriteView(ble_view)
        }
        when {
            // Roles 47 and 49 are changed only on tags 1 and 2, which get red ink, the voice panel
            // and a permission check. For example, role 49 with tag 3 sets no paint color here.
            // Every other role gets black.
            roleType == 47 || roleType == 49 -> when {
                GrowNoteApplication.currentDrawTag == 1
                        || GrowNoteApplication.currentDrawTag == 2 -> {
                    MCSDKManagerHelper.getInstance().paintColor = Color.parseColor("#DE302D")
                    fl_voice.visibility = View.VISIBLE
                    getMPresenter().checkVoicePermission()
                }
            }
            else -> MCSDKManagerHelper.getInstance().setPaintColor(Color.BLACK)
        }
        // The submit button appears only for tags 0 and 4.
        if (GrowNoteApplication.currentDrawTag == 0
                || GrowNoteApplication.currentDrawTag == 4
        )
            cv_sub.visibility = View.VISIBLE
        // The return button needs both conditions. For example, role 47 with tag 6 shows it, while
        // role 47 with tag 5 does not.
        if (roleType == 47
                && GrowNoteApplication.currentDrawTag > 5
        )
            ib_return.visibility = View.VISIBLE
        if (GrowNoteApplication.currentDrawTag == 4)
            iv_suspension.visibility = View.VISIBLE
    }

    override fun onSubClick(v: View, id: Int?) {
        when (id) {
            R.id.fl_color -> getMPresenter().showSelectColorPopWindow(fl_color)
            R.id.ib_pencil -> getMPresenter().showSelectSizePopWindow(ib_pencil)
            R.id.cv_record -> getMPresenter().checkVoicePermission()//录音
            // Re-recording hides the recorded-voice panel and drops the cached "comments_voice"
            // entry before running the same permission check that cv_record runs.
            R.id.cv_recoding -> {
                ll_re_voice.visibility = View.GONE
                ACache.get(this).remove("comments_voice")
                getMPresenter().checkVoicePermission()
            }
            R.id.cv_sub -> {//提交笔记
                // The current page is saved, with the presenter flag set to true, before the pen
                // is disconnected.
                save()
                MCSDKManagerHelper.getInstance().disConnectBle()
            }
            R.id.ib_return -> {//退出写字
                MCSDKManagerHelper.getInstance().disConnectBle()
                finish()
            }
            R.id.iv_suspension -> getMPresenter().showSuspensionPicture()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window flags and orientation are set before super.onCreate, so the window is
        // configured before anything the base class does there.
        if (GrowNoteApplication.currentDrawTag == 4) {
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        requestedOrientation =
                if (GrowNoteApplication.currentDrawTag == 4)
                    ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
                else
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
    }

    override fun updateBackground(pageBackground: PageBackground) {
        GlideUtils.loadImage(this, iv_bg, pageBackground.back_url, false)
        // iv_write is loaded only when BleUtils.canDraw allows the current page for this role. The
        // !! throws when no user was found.
        if (BleUtils.canDraw(ble_view.currentPage, roleType!!))
            GlideUtils.loadImage(this, iv_write, pageBackground.url, false)
    }

    /**
     * Gives iv_bg exactly the pixel size the presenter computed.
     */
    override fun updateBackImageSize(width: Int, height: Int) {
        val layoutParams = iv_bg.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        iv_bg.layoutParams = layoutParams
    }

    /**
     * The page being left (oldPage) is saved, and its flag is false, unlike the true passed when
     * submitting or on disconnect.
     */
    override fun onPageChange(oldPage: Int, newPage: Int) {
        getMPresenter().saveCurrentPage(fl_write, oldPage, ble_view.bookType, ble_view.pageWidth, ble_view.pageHeight, false)
    }

    override fun onColorSelect(color: Int) {
        (v_color.background as GradientDrawable).setColor(color)
        v_color.background = v_color.background
        MCSDKManagerHelper.getInstance().setPaintColor(color)
    }

    override fun onSizeSelect(size: Int) {
        MCSDKManagerHelper.getInstance().setPaintSize(size)
    }

    override fun saveComments(coordinate: String) {
        // Comments are drawn into fl_write, while sign-ins (below) go into fl_draw. Both use the
        // view's current zoom factors, book type and page.
        getMPresenter().saveComments(coordinate, fl_write, ble_view.zoombiX, ble_view.zoombiY, ble_view.bookType, ble_view.currentPage)
    }

    override fun saveSignIn(signIn: String) {
        getMPresenter().saveSignIn(signIn, fl_draw, ble_view.zoombiX, ble_view.zoombiY, ble_view.bookType, ble_view.currentPage)
    }

    override fun updateVoiceTime(duration: Long) {
        tv_voice_time.text = Utils.getDateToString(duration, "mm:ss")
    }

    override fun updateVoiceState(drawable: Drawable) {
        tv_voice.setCompoundDrawables(drawable, null, null, null)
        // The label follows the recorder. Once it is prepared, the label offers to end the
        // recording, and otherwise it offers to start one.
        tv_voice.text = if (getMPresenter().recordUtil.isIsPrepared) "结束讲评录音" else "点击开始讲评录音"
    }

    override fun showRecord() {
        ll_re_voice.visibility = View.VISIBLE
    }

    override fun setWriteAll(isWriteAll: Boolean) {
        if (ble_view != null) {
            ble_view.setWriteAll(isWriteAll)
        }
    }

    /**
     * The back key never finishes this screen. Tag 0 shows the floating write view, and every
     * other tag sends the task to the background. Returning true consumes the key.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            if (GrowNoteApplication.currentDrawTag == 0) {
                getMPresenter().showSuspensionBleWriteView()
            } else {
                moveTaskToBack(true)
            }
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Returning from the background turns write-all back on for the view.
     */
    override fun onRestart() {
        if (ble_view != null) {
            ble_view.setWriteAll(true)
        }
        super.onRestart()
    }

    /**
     * On teardown the floating-view flag is reset and the SDK drawing is released. The activity
     * then unregisters from EventBus before posting BindFinishEvent, so it does not receive its
     * own event.
     */
    override fun onDestroy() {
        GrowNoteApplication.isShowSuspension = false
        MCSDKManagerHelper.getInstance().releaseDraw()
        unregisterEventBus()
        postEventBus(BindFinishEvent())
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getMPresenter().onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeFun(event: BlePenConnectEvent) {
        // Only state 3 is handled. Tags 0 and 4 save the current page with flag true and stay
        // open, while every other tag just closes.
        if (event.state == 3) {
            getMPresenter().removeSuspension()
            if (GrowNoteApplication.currentDrawTag != 0
                    && GrowNoteApplication.currentDrawTag != 4
            ) {
                finish()
            } else {
                getMPresenter().saveCurrentPage(fl_write, ble_view.currentPage, ble_view.bookType, ble_view.pageWidth, ble_view.pageHeight, true)
            }
        }
    }

    /**
     * Saves the page currently shown, with flag true, and then removes the floating view.
     */
    private fun save() {
        getMPresenter().saveCurrentPage(
                fl_write,
                ble_view.currentPage,
                ble_view.bookType,
                ble_view.pageWidth,
                ble_view.pageHeight,
                true
        )
        getMPresenter().removeSuspension()
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        // The presenter sees the permission result before the base class does.
        getMPresenter().onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeFun(event: ReleaseRecord) {
        // Only tag 1 ends the recording. Other tags are ignored.
        if (event.tag == 1) {
            getMPresenter().recordFinish()
        }
    }

    override fun onPause() {
        // The presenter is notified before the base class pauses.
        getMPresenter().onPause()
        super.onPause()
    }

    override fun onResume() {
        // The presenter is notified before the base class resumes.
        getMPresenter().onResume()
        super.onResume()
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_draw
    }
}
