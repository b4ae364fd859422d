/*
 * Bottom sheet wrapping a PickTimeView. The dialog registers itself as the picker's change
 * listener and keeps the latest selected time in timeMillis. When the confirm button is tapped, it
 * hands that value to TimePickerListener; the cancel button closes the dialog without calling the
 * listener. Use the two-argument constructor, because confirming reads the lateinit listener.
 */
package com.dalmeto.grow.grownote.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager

import com.example.utilsmodule.util.ShapeUtil
import com.example.utilsmodule.view.timepicker.PickTimeView
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.DialogTimePickerBinding
import com.dalmeto.grow.grownote.interfaces.listener.TimePickerListener

class TimePickerDialog : BaseDialog<DialogTimePickerBinding>,
    PickTimeView.onSelectedChangeListener {

    private val TAG: String = "AddressPickerDialog"

    /**
     * Read only inside initData, so it must be set before the dialog initializes its views.
     * Setting it afterwards means hideDate is never called.
     */
    var isHideDate = false

    constructor(context: Context) : super(context)

    override fun getLayoutID(): Int {
        return R.layout.dialog_time_picker
    }

    override fun initWindow(window: Window?, params: WindowManager.LayoutParams?) {
        showByBottom()
    }

    /**
     * Starts at the moment the dialog object was created. If the user confirms without scrolling
     * the picker, the listener receives that creation time, not the time of the tap.
     */
    private var timeMillis = System.currentTimeMillis()

    override fun initData() {
        dialogDataBinding.tvEnter.setBackground(
            ShapeUtil.getShape(
                Color.parseColor("#FED846"),
                null,
                50f
            )
        )

        dialogDataBinding.flAll.setBackground(
            ShapeUtil.getShape(
                Color.WHITE,
                floatArrayOf(30f, 30f, 30f, 30f, 0f, 0f, 0f, 0f),
                0f
            )
        )
        dialogDataBinding.timePicker.setViewType(2)
        dialogDataBinding.timePicker.setOnSelectedChangeListener(this)
        if (isHideDate) {
            dialogDataBinding.timePicker.hideDate()
        }
    }

    private lateinit var mTimePickerListener: TimePickerListener

    constructor(context: Context, timePickerListener: TimePickerListener) : this(context) {
        this.mTimePickerListener = timePickerListener
    }

    override fun initListener() {
        dialogDataBinding.tvEnter.setOnClickListener(this)
        dialogDataBinding.ibCancel.setOnClickListener(this)
    }

    override fun onSubClick(v: View, id: Int?) {
        when (id) {
            R.id.tv_enter -> {
                // The listener runs before dismiss and receives the value from the most recent
                // onSelected call.
                mTimePickerListener.onTimePicker(timeMillis)
                dismiss()
            }
            R.id.ib_cancel -> {
                dismiss()
            }
        }
    }

    override fun onSelected(view: PickTimeView?, timeMillis: Long) {
        this.timeMillis = timeMillis
    }

}
