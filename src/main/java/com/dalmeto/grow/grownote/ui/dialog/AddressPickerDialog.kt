/*
 * Bottom-sheet dialog with an address picker, a title and confirm and cancel controls; confirm
 * passes the picker's address string to an AddressPickerListener and dismisses, cancel only
 * dismisses. It fills the BaseDialog hooks: initWindow anchors to the bottom, initListener routes
 * both buttons to onSubClick, and initData applies the title and backgrounds.
 */
package com.dalmeto.grow.grownote.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.DialogAddressPickerBinding
import com.dalmeto.grow.grownote.interfaces.listener.AddressPickerListener

class AddressPickerDialog : BaseDialog<DialogAddressPickerBinding> {
    private val TAG = "AddressPickerDialog"
    private var title = "教学地点"
    /**
     * Only the two-argument constructor assigns it; confirming on a dialog made with a context
     * alone reads this lateinit before assignment and throws.
     */
    private lateinit var mAddressPickerListener: AddressPickerListener

    constructor(context: Context) : super(context)
    constructor(context: Context, addressPickerListener: AddressPickerListener) : this(context) {
        mAddressPickerListener = addressPickerListener
    }

    override fun initWindow(window: Window?, params: WindowManager.LayoutParams?) {
        showByBottom()
    }

    override fun initListener() {
        dialogDataBinding.tvEnter.setOnClickListener(this)
        dialogDataBinding.ibCancel.setOnClickListener(this)
    }

    override fun initData() {
        dialogDataBinding.tvTitle.text = title
        dialogDataBinding.tvEnter.background = ShapeUtil.getShape(Color.parseColor("#FED846"), null, 50f)
        dialogDataBinding.flAll.background = ShapeUtil.getShape(
            Color.WHITE,
            floatArrayOf(30f, 30f, 30f, 30f, 0f, 0f, 0f, 0f),
            0f
        )
    }

    /**
     * Must be called before the first show, since initData copies title into the view once.
     */
    fun setTitle(title: String) {
        this.title = title
    }

    override fun onSubClick(v: View, id: Int?) {
        when (id) {
            R.id.tv_enter -> {
                val address = dialogDataBinding.addressPicker.address
                mAddressPickerListener.onAddressPicker(address)
                dismiss()
            }
            R.id.ib_cancel -> dismiss()
        }
    }

    override fun getLayoutID(): Int = R.layout.dialog_address_picker
}
