/*
 * Shows the settings screen's logout confirmation and the cache size for SetUpActivity, reached
 * through mView. quitPopup builds a centered dialog; its confirm button ends the Bluetooth pen
 * session, removes the cached user and exits login. The dialog is stored in dialogUtils so that
 * onDestroy can dismiss it.
 */
package com.dalmeto.grow.grownote.presenter.activity.student

import android.app.Dialog
import android.view.Gravity
import android.widget.TextView
import com.example.utilsmodule.ACache
import com.example.utilsmodule.util.DataCleanManager
import com.example.utilsmodule.util.DialogUtils
import com.example.utilsmodule.util.ItemViewUtils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.ui.activity.student.SetUpActivity
import com.dalmeto.grow.grownote.util.IntentUtils
import com.torvanor.blepensdk.MCSDKManagerHelper

class SetUpPresenter(v: SetUpActivity) : BasePresenter<SetUpActivity>(v) {
    /**
     * Holds the dialog given to the builder callback. The confirm listener and onDestroy both read
     * it.
     */
    private var dialogUtils: Dialog? = null

    fun quitPopup() {
        DialogUtils.createCustomDialog(mView.get(), R.layout.dialog_choose_loginout, R.style.dialog_style) { dialog: Dialog?, utils: ItemViewUtils? ->
            dialogUtils = dialog
            val window = dialog?.window
            if (dialog != null && window != null) {
                val lp = window.attributes
                lp.gravity = Gravity.CENTER
                window.attributes = lp
            }
            utils?.getButton(R.id.mBtnCancel)?.setOnClickListener {
                dialog?.cancel()
            }
            utils?.getButton(R.id.mBtnConfirm)?.setOnClickListener {
                // Pen scanning stops and the connection drops before the user entry is removed and
                // login exits.
                MCSDKManagerHelper.getInstance().stopSearchBltDevice()
                MCSDKManagerHelper.getInstance().disConnectBle()
                ACache.get(mView.get()).remove("user")
                IntentUtils.exitLogin()
                DialogUtils.dismissDialog(dialogUtils)
            }
            DialogUtils.dismissDialog(dialog)
        }.show()
    }

    fun setCache() {
        // Any exception from the size lookup or the view access is printed, and the text is left
        // unchanged.
        try {
            val tv = mView.get()?.findViewById<TextView>(R.id.setUpCacheTv)
            tv?.text = DataCleanManager.getTotalCacheSize(mView.get())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onDestroy() {
        dialogUtils?.let { DialogUtils.dismissDialog(it) }
    }
}
