/*
 * Asks the user to confirm disbanding or leaving a class, and reports a confirmation to the
 * ClassDisbandListener. The stored user's role_type picks the wording: 47 selects the disband
 * title and confirm text, and any other value or a missing user selects the alternate pair. Both
 * buttons close the dialog, but only the confirm button calls onDisband, and it does so before
 * dismissing.
 */
package com.dalmeto.grow.grownote.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.example.utilsmodule.util.ShapeUtil
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.DialogDisbandClassBinding
import com.dalmeto.grow.grownote.interfaces.listener.ClassDisbandListener

class DisbandClassDialog(context: Context, val classDisbandListener: ClassDisbandListener) :
    BaseDialog<DialogDisbandClassBinding>(context) {
    override fun initWindow(window: Window?, params: WindowManager.LayoutParams?) {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun getLayoutID(): Int {
        return R.layout.dialog_disband_class
    }

    override fun initListener() {
        dialogDataBinding?.tvCancel?.setOnClickListener(this)
        dialogDataBinding?.tvDisband?.setOnClickListener(this)
    }

    /**
     * Utils.getUser is read once for each text. A null user turns the safe call into null, which
     * fails the comparison, so the second string of each pair is shown.
     */
    override fun initData() {
        dialogDataBinding?.tvTitle?.text =
            context.getString(if (Utils.getUser(context)?.role_type == 47) R.string.disband_title else R.string.disband_title2)
        dialogDataBinding?.tvDisband?.text =
            context.getString(if (Utils.getUser(context)?.role_type == 47) R.string.confirm_dissolution else R.string.confirm_sign_out)
        dialogDataBinding?.tvCancel?.background =
            ShapeUtil.getStrokeShape(100, 1, Color.parseColor("#EEEEEE"), Color.TRANSPARENT)
        dialogDataBinding?.tvDisband?.background =
            ShapeUtil.getShape(Color.parseColor("#FED846"), null, 100f)
    }

    /**
     * Cancel matches no branch, so tapping it only falls through to dismiss.
     */
    override fun onSubClick(v: View, id: Int?) {
        when (id) {
            R.id.tv_disband -> classDisbandListener.onDisband()
        }
        dismiss()
    }
}
