/*
 * Bottom-anchored, full-height dialog for typing text in a chosen colour and handing both to an
 * AddPaintTextListener. initData builds one tappable swatch per entry of colors, focuses the input
 * and posts a delayed keyboard request, which show() repeats each time the dialog is shown. All
 * clicks arrive in onSubClick: the confirm and cancel views are matched by id, and any other id is
 * treated as a swatch whose tag holds its colour string. selectColor carries the choice from
 * swatch taps to the confirm click.
 */
package com.dalmeto.grow.grownote.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.DialogAddPaintTextBinding
import com.dalmeto.grow.grownote.interfaces.listener.AddPaintTextListener

class AddPaintTextDialog(context: Context, val listener: AddPaintTextListener) :
    BaseDialog<DialogAddPaintTextBinding>(context) {
    //颜色列表
    private val colors =
        arrayOf("#FFFFFF", "#2B2B2B", "#FA4240", "#F5C547", "#5CBD70", "#50ABFA", "#6565EB")

    /**
     * Starts as the third entry of colors, so confirming without tapping a swatch uses that
     * colour.
     */
    private var selectColor = Color.parseColor("#FA4240")

    override fun initWindow(window: Window?, params: WindowManager.LayoutParams?) {
        showByBottom()
        window?.attributes?.apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Adjust-pan keeps the window size and shifts the content so the focused input stays
        // visible above the keyboard.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

    }

    override fun initListener() {
        dialogDataBinding.tvCancel.setOnClickListener(this)
        dialogDataBinding.cvSuccess.setOnClickListener(this)
    }

    override fun initData() {
        colors.forEach { color ->
            //颜色块外层框
            val colorFrameLayout = FrameLayout(context)
            // Added before its layout params are read: addView gives the child default params,
            // which the apply block below then resizes to 44dp.
            dialogDataBinding.llColor.addView(colorFrameLayout)
            colorFrameLayout.layoutParams = colorFrameLayout.layoutParams.apply {
                height = context.resources.getDimensionPixelOffset(R.dimen.dp_44)
                width = context.resources.getDimensionPixelOffset(R.dimen.dp_44)
            }
            //外边白色圆
            val outCircle = View(context)
            colorFrameLayout.addView(outCircle)
            (outCircle.layoutParams as FrameLayout.LayoutParams).apply {
                width = context.resources.getDimensionPixelOffset(R.dimen.dp_22)
                height = context.resources.getDimensionPixelOffset(R.dimen.dp_22)
                gravity = Gravity.CENTER
                outCircle.layoutParams = this
            }
            outCircle.background = ShapeUtil.getOVALShape(Color.WHITE)
            //内部填充颜色圆
            val innerCircle = View(context)
            colorFrameLayout.addView(innerCircle)
            (innerCircle.layoutParams as FrameLayout.LayoutParams).apply {
                width = context.resources.getDimensionPixelOffset(R.dimen.dp_17)
                height = context.resources.getDimensionPixelOffset(R.dimen.dp_17)
                gravity = Gravity.CENTER
                innerCircle.layoutParams = this
            }
            innerCircle.background = ShapeUtil.getOVALShape(Color.parseColor(color))

            // The tag is the hex string that onSubClick parses back into selectColor.
            colorFrameLayout.tag = color
            colorFrameLayout.setOnClickListener(this)
        }
        //输入框获取焦点
        dialogDataBinding.etText.isFocusable = true
        dialogDataBinding.etText.isFocusableInTouchMode = true
        dialogDataBinding.etText.requestFocus()
        // The keyboard is requested after 500 ms, giving the window time to take focus first.
        dialogDataBinding.etText.postDelayed({
            //显示软键盘
            showInput()
        }, 500L)
    }

    private fun showInput() {
        val imm =
            dialogDataBinding.etText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(dialogDataBinding.etText, 0)
    }

    override fun onSubClick(v: View, id: Int?) {
        when (id) {
            R.id.cv_success -> {
                //添加文本到画板
                listener.onAddText(dialogDataBinding.etText.text.toString(), selectColor)
                // Cleared after the listener has the text, so a reused dialog opens empty; empty
                // text is still passed on.
                dialogDataBinding.etText.setText("")
                dismiss()
            }
            R.id.tv_cancel -> {
                dismiss()
            }
            else -> {
                //选择颜色
                selectColor = Color.parseColor(v?.tag.toString())
                dialogDataBinding.etText.setTextColor(selectColor)
            }
        }
    }

    override fun show() {
        // super.show() runs onCreate on the first show, so the binding exists below; on that first
        // show this posts a second keyboard request next to the one from initData.
        super.show()
        dialogDataBinding?.apply {
            etText.postDelayed({
                //显示软键盘
                showInput()
            }, 500L)
        }
    }

    override fun getLayoutID(): Int = R.layout.dialog_add_paint_text
}
