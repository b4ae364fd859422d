/*
 * Shows a bottom-anchored dialog with the name of the connected BLE pen device, with larger sizes
 * on tablets. It closes on its own after five seconds or when the cancel icon is tapped. initData
 * starts the timer coroutine kept in dismissJob, and the dismiss override cancels it so that a
 * manual close also stops the pending auto-close.
 */
package com.dalmeto.grow.grownote.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.example.utilsmodule.util.ShapeUtil
import com.example.utilsmodule.util.SizeUtils
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.DialogBleLinkBinding
import com.torvanor.blepensdk.MCSDKManagerHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BleLinkDialog(context: Context) : BaseDialog<DialogBleLinkBinding>(context) {

    /**
     * Holds the auto-close coroutine. It stays null until initData runs and is cancelled in
     * dismiss.
     */
    private var dismissJob: Job? = null

    override fun getLayoutID(): Int = R.layout.dialog_ble_link

    override fun initWindow(window: Window?, params: WindowManager.LayoutParams?) {
        showByBottom()
    }

    override fun initSize() {
        // Only tablets get these fixed sizes, margins and text sizes; phones keep the layout's own
        // dimensions.
        if (Utils.isPad(context)) {
            SizeUtils.setWidthAndHeight(dialogDataBinding.flAll, -2, 316)
            SizeUtils.setWidthAndHeight(dialogDataBinding.ivCancel, 38, 38)
            SizeUtils.setWidthAndHeight(dialogDataBinding.ivPen, 528, 43)
            SizeUtils.setFrameLayoutMargin(dialogDataBinding.ivCancel, 20, 20, 20, 20)
            SizeUtils.setFrameLayoutMargin(dialogDataBinding.ivPen, 61, 217, 61, 100)
            SizeUtils.setFrameLayoutMargin(dialogDataBinding.tvIsLink, 0, 80, 0, 0)
            SizeUtils.setTextSize(dialogDataBinding.tvIsLink, 30)
            SizeUtils.setFrameLayoutMargin(dialogDataBinding.tvMac, 0, 132, 0, 0)
            SizeUtils.setTextSize(dialogDataBinding.tvMac, 16)
        }
    }

    override fun initListener() {
        dialogDataBinding.ivCancel.setOnClickListener(this)
    }

    override fun initData() {
        dialogDataBinding.flAll.background = ShapeUtil.getShape(Color.WHITE, null, 30f)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        // If no device is held, the safe call yields null and the label shows nothing.
        dialogDataBinding.tvMac.text = MCSDKManagerHelper.getInstance().bleDevice?.name
        // 5秒后自动消失
        dismissJob = GlobalScope.launch {
            delay(5000)
            // The timer does nothing if the dialog was already closed some other way.
            if (isShowing){
                dismiss()
            }
        }
    }

    /**
     * Only the cancel icon registers this listener, so every click here closes the dialog.
     */
    override fun onSubClick(v: View, id: Int?) {
        dismiss()
    }

    /**
     * 功能：重写dismiss()方法，在关闭时将任务停止
     */
    override fun dismiss() {
        // The job is cancelled before closing so the five-second timer cannot fire after a manual
        // close. The timer's own dismiss call passes through here as well.
        dismissJob?.cancel()
        super.dismiss()
    }
}
