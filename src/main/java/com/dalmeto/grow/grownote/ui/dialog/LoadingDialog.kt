/*
 * Shows the dialog_loading layout in a full-width window with a transparent background and no
 * dimming. It adds no listeners, data or click handling of its own.
 */
package com.dalmeto.grow.grownote.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.DialogLoadingBinding

class LoadingDialog(context: Context) : BaseDialog<DialogLoadingBinding>(context) {
    override fun getLayoutID(): Int {
        return R.layout.dialog_loading
    }

    override fun initWindow(window: Window?, params: WindowManager.LayoutParams?) {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes?.dimAmount=  0f
        window?.decorView?.setPadding(0, 0, 0, 0)
        // -1 is WindowManager.LayoutParams.MATCH_PARENT, so the window spans the screen width. The
        // assignment on the next line applies it.
        window?.attributes?.width = -1
        window?.attributes = window?.attributes
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun onSubClick(v: View, id: Int?) {
    }

}
