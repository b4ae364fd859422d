/*
 * Shows an error message in a full-width, undimmed window and hides the bottom navigation through
 * DialogUtils. setError stores the text, and both initData and each show copy it into tvMsg, so a
 * message set between showings is displayed. The receive button also calls onBackPressed on the
 * host Activity before dismissing, while the close icon only dismisses.
 */
package com.dalmeto.grow.grownote.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.example.utilsmodule.util.DialogUtils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.DialogMissionHallErrorBinding

class MissionHallErrorDialog(val cxt: Context) :
    BaseDialog<DialogMissionHallErrorBinding>(cxt) {
    private var error: String = ""
    override fun initWindow(window: Window?, params: WindowManager.LayoutParams?) {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes?.dimAmount = 0f
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes?.width = -1
        window?.attributes = window?.attributes
        DialogUtils.hideBottomNav(this)
    }

    override fun getLayoutID(): Int {
        return R.layout.dialog_mission_hall_error
    }

    override fun initListener() {
        dialogDataBinding?.ivCancel?.setOnClickListener(this)
        dialogDataBinding?.cvReceive?.setOnClickListener(this)
    }

    override fun initData() {
        dialogDataBinding?.tvMsg?.text = error
    }

    override fun onSubClick(v: View, id: Int?) {
        when (id) {
            // This cast requires the dialog to be built with an Activity context. Any other
            // Context throws ClassCastException here.
            R.id.cv_receive -> (cxt as Activity).onBackPressed()
        }
        dismiss()
    }

    override fun show() {
        super.show()
        dialogDataBinding?.tvMsg?.text = error
    }

    fun setError(error: String) {
        this.error = error
    }
}
