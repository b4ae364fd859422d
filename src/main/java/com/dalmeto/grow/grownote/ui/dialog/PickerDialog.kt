/*
 * A bottom sheet holds a NumberPicker over a list of strings from the caller and reports the
 * chosen entry and its index to a PickerListener. setPickers has to run before show, because show
 * reads the lateinit pickers array to set the range and labels. The listener comes only from the
 * two-argument constructor. Enter reports and then dismisses, and the cancel button only
 * dismisses.
 */
package com.dalmeto.grow.grownote.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.NumberPicker
import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.DialogPickerBinding
import com.dalmeto.grow.grownote.interfaces.listener.PickerListener

class PickerDialog(context: Context) : BaseDialog<DialogPickerBinding>(context) {
    private var title: String = ""
    /**
     * show and onSubClick both read this, so touching it before setPickers throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pickers: Array<String>
    /**
     * Only the secondary constructor sets this. An instance built with the one-argument
     * constructor throws when enter is tapped.
     */
    private lateinit var pickerListener: PickerListener

    constructor(context: Context, pickerListener: PickerListener) : this(context) {
        this.pickerListener = pickerListener
    }

    override fun initWindow(window: Window?, params: WindowManager.LayoutParams?) {
        showByBottom()
    }

    override fun getLayoutID(): Int {
        return R.layout.dialog_picker
    }

    override fun initListener() {
        dialogDataBinding?.tvEnter?.setOnClickListener(this)
        dialogDataBinding?.ibCancel?.setOnClickListener(this)
    }

    override fun initData() {
        dialogDataBinding?.tvEnter?.background =
            ShapeUtil.getShape(Color.parseColor("#FED846"), null, 50f)
        dialogDataBinding?.flAll?.background =
            ShapeUtil.getShape(Color.WHITE, floatArrayOf(30f, 30f, 30f, 30f, 0f, 0f, 0f, 0f), 0f)

        // Blocking descendant focus keeps the picker's inner edit field from taking focus, so
        // values are chosen by scrolling rather than by typing.
        dialogDataBinding?.pickerGrade?.descendantFocusability =
            NumberPicker.FOCUS_BLOCK_DESCENDANTS
    }

    override fun show() {
        super.show()
        // The old values go before the range changes, and the new ones after it, so a shorter
        // list is never read under the old range and value.
        dialogDataBinding?.pickerGrade?.displayedValues = null
        // For example, three entries give a maximum of 2, so the value ranges from 0 to 2.
        dialogDataBinding?.pickerGrade?.maxValue = pickers.size - 1
        dialogDataBinding?.pickerGrade?.displayedValues = pickers
        dialogDataBinding?.tvTitle?.text = title
    }

    override fun onSubClick(v: View, id: Int?) {
        when (id) {
            R.id.tv_enter -> {
                // With pickers of ["A", "B", "C"] and the wheel on 1, this reports ("B", 1). A
                // missing binding falls back to index 0.
                pickerListener.onPicker(
                    pickers[dialogDataBinding?.pickerGrade?.value ?: 0],
                    dialogDataBinding?.pickerGrade?.value ?: 0
                )
                dismiss()
            }
            R.id.ib_cancel -> dismiss()
        }
    }

    fun setPickers(pickers: Array<String>,title: String ) {
        this.pickers = pickers
        this.title = title
    }
}
