/*
 * Two-button confirmation dialog. Its message and button labels are held in fields and copied into
 * the binding each time show() runs. Any click tells TipsCheckListener whether it was the confirm
 * button, then dismisses the dialog.
 */
package com.dalmeto.grow.grownote.ui.dialog

import android.content.Context
import android.view.View
import android.view.Window
import android.view.WindowManager

import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.DialogChooseLoginoutBinding
import com.dalmeto.grow.grownote.interfaces.listener.TipsCheckListener

class TipsCheckDialog(context: Context, val listener: TipsCheckListener) : BaseDialog<DialogChooseLoginoutBinding>(context) {

    private var tipsMsg: String = ""
    private var cancelText: String = "取消"
    private var confirmText: String = "确定"

    override fun getLayoutID(): Int {
        return R.layout.dialog_choose_loginout
    }

    override fun initWindow(window: Window?, params: WindowManager.LayoutParams?) {
    }

    override fun initData() {
    }

    override fun initListener() {
        dialogDataBinding.mBtnCancel.setOnClickListener(this)
        dialogDataBinding.mBtnConfirm.setOnClickListener(this)
    }

    fun setTips(msg: String) {
        tipsMsg = msg
    }

    fun setCancel(text: String) {
        cancelText = text
    }

    fun setConfirm(text: String) {
        confirmText = text
    }

    override fun onSubClick(v: View, id: Int?) {
        // A null id or the cancel button both give false; only mBtnConfirm gives true.
        listener.onCheckClick(id == R.id.mBtnConfirm)
        dismiss()
    }

    override fun show() {
        // The texts are assigned after super.show(). Setter calls made while the dialog is already
        // visible therefore appear only on the next show().
        super.show()
        if (dialogDataBinding != null) {
            dialogDataBinding.mTvMessage.text = tipsMsg
            dialogDataBinding.mBtnCancel.text = cancelText
            dialogDataBinding.mBtnConfirm.text = confirmText
        }
    }
}
