/*
 * Settings screen for cache size and clearing, version and update download, smart-pen binding, a
 * notification switch, sign-out and account cancellation. initListener registers the clickable
 * rows and fills in cache size, version and the switch. initData hides the pen-binding row by
 * role, and onSubClick acts on the chosen row, mostly through confirm dialogs built by
 * DialogUtils.createCustomDialog. The syncingNotificationSw flag is shared between onResume and
 * the switch listener, so refreshing the switch from system state does not reopen the notification
 * settings.
 */
package com.dalmeto.grow.grownote.ui.activity.student

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import cn.jpush.android.api.JPushInterface
import com.example.utilsmodule.util.DataCleanManager
import com.example.utilsmodule.util.DialogUtils
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.presenter.activity.student.SetUpPresenter
import com.dalmeto.grow.grownote.util.HtmlService
import com.dalmeto.grow.grownote.util.IntentUtils
import com.dalmeto.grow.grownote.util.NoticePermissionUtil
import com.dalmeto.grow.grownote.util.NotifyManagerUtils
import com.dalmeto.grow.grownote.util.ObtainAppUtil
import kotlinx.android.synthetic.main.activity_set_up.*

class SetUpActivity : BaseActivity() {

    private val mPresenter: SetUpPresenter = SetUpPresenter(this)
    // True only while onResume writes the switch state; the change listener returns early while it
    // is set.
    private var syncingNotificationSw = false
    override fun getMPresenter() = mPresenter

    override fun getLayoutID(): Int {
        return R.layout.activity_set_up
    }

    override fun initListener() {

        setClickListener(
            arrayOf(
                setUpClearFl,
                setUpBindTheSmartPenTv,
                setUpSignOut,
                setUpVersionTv,
                setUpCheckForUpdates,
                setUpTheCancellation
            )
        )

        setBackEnabled()

        titleBar.findViewById<TextView>(R.id.titleTv).text = "设置"

        setUpCacheTv.text = DataCleanManager.getTotalCacheSize(this)

        setUpVersionTv.text = DataCleanManager.getVersion(this)

        setUpNotificationSw?.isChecked = !JPushInterface.isPushStopped(this)

        // The switch ends up matching whether app notifications are enabled; this runs before the
        // listener below is attached, so no settings screen opens here.
        if (NoticePermissionUtil.isNotifyEnabled(this)) {
            setUpNotificationSw?.isChecked = true
        } else {
            setUpNotificationSw?.isChecked = false
        }

        // Both branches open the app's notification settings, so any toggle sends the user there;
        // the real state is read back in onResume.
        setUpNotificationSw.setOnCheckedChangeListener { buttonView, isChecked ->
            if (syncingNotificationSw) return@setOnCheckedChangeListener
            if (buttonView.isChecked) {
                NotifyManagerUtils.openNotificationSettingsForApp(this)
            } else {
                NotifyManagerUtils.openNotificationSettingsForApp(this)
            }
        }

    }

    override fun initData() {
        // Only role_type 48 keeps the smart-pen row; 47, any other value and a missing user all
        // hide it.
        when (Utils.getUser(this)?.role_type) {
            // 角色类型 48 保持默认显示
            48 -> {
            }
            47 -> {
                setUpBindTheSmartPenTv.visibility = View.GONE
            }
            else -> {
                setUpBindTheSmartPenTv.visibility = View.GONE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onSubClick(v: View, integer: Int?) {
        when (integer) {
            //清除缓存
            R.id.setUpClearFl -> {
                DialogUtils.createCustomDialog(
                    this,
                    R.layout.dialog_choose_loginout,
                    R.style.dialog_style
                ) { dialog, view ->
                    view.getTextView(R.id.mTvMessage).text = "是否要清除缓存数据"
                    view.getButton(R.id.mBtnCancel).setOnClickListener {
                        DialogUtils.dismissDialog(dialog)
                    }
                    // setCache is called after clearAllCache, once the cached data has been
                    // removed.
                    view.getButton(R.id.mBtnConfirm).setOnClickListener {
                        DataCleanManager.clearAllCache(this)
                        mPresenter.setCache()
                        DialogUtils.dismissDialog(dialog)
                    }
                }.show()
            }
            R.id.setUpBindTheSmartPenTv -> IntentUtils.GoActivity(
                BindBlePenActivity::class.java
            )
            R.id.setUpTheCancellation -> {
                DialogUtils.createCustomDialog(
                    this,
                    R.layout.dialog_choose_loginout,
                    R.style.dialog_style
                ) { dialog, view ->
                    view.getTextView(R.id.mTvMessage).text = "是否要注销账号？"
                    view.getButton(R.id.mBtnCancel).setOnClickListener {
                        DialogUtils.dismissDialog(dialog)
                    }
                    view.getButton(R.id.mBtnConfirm).setOnClickListener {
                        mPresenter.quitPopup()
                        DialogUtils.dismissDialog(dialog)
                    }
                }.show()
            }

            //版本更新
            R.id.setUpCheckForUpdates -> {
                // Utils.getUser is force-unwrapped here, so this throws if no user is stored; the
                // dialog appears only when the installed version code is lower than the user's
                // version field.
                if (ObtainAppUtil.getVersionCode(this) < Utils.getUser(this)!!.version) {
                    DialogUtils.createCustomDialog(
                        this,
                        R.layout.dialog_update,
                        R.style.dialog_style
                    ) { dialog, view ->
                        view.getTextView(R.id.mTvMessageUpdate).text =
                            Utils.getUser(this)?.version_ext
                        // Confirm reveals the progress bar and hands it, the message text view and
                        // the dialog to doDownload, with the URL built from the fixed prefix plus
                        // download_url.
                        view.getButton(R.id.mBtnConfirmUpdate)
                            .setOnClickListener {
                                view.getProgressBar(R.id.mPbMessageUpdate).visibility =
                                    View.VISIBLE
                                ObtainAppUtil.getInstance().doDownload(
                                    this,
                                    HtmlService.url("https://files.example/" + Utils.getUser(
                                        this
                                    )?.download_url),
                                    view.getProgressBar(R.id.mPbMessageUpdate),
                                    view.getTextView(R.id.mTvMessageUpdate),
                                    dialog
                                )
                            }
                        view.getButton(R.id.mBtnCancelUpdate)
                            .setOnClickListener {
                                DialogUtils.dismissDialog(
                                    dialog
                                )
                            }
                    }.show()
                } else {
                    showToast("您已是最新版本")
                }
            }
            //退出登录
            R.id.setUpSignOut -> {
                // Sign-out calls the same quitPopup as account cancellation, but without a confirm
                // dialog.
                mPresenter.quitPopup()
            }
            //关于我们
            R.id.setUpVersionTv -> IntentUtils.GoActivity(
                AboutActivity::class.java
            )
        }
    }

    // The presenter is released before the base class's own teardown.
    override fun onDestroy() {
        mPresenter.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The flag brackets the switch updates so the listener ignores them; without it, returning
        // from settings would reopen them whenever the state had changed.
        syncingNotificationSw = true
        if (NoticePermissionUtil.isNotifyEnabled(this)) {
            setUpNotificationSw?.isChecked = true
        } else {
            setUpNotificationSw?.isChecked = false
        }
        syncingNotificationSw = false
    }
}
