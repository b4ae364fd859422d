/*
 * Bottom sheet that lets the user pick an area from an AddressPickerView and returns its address
 * string to an AddressPickerListener. It registers itself as the picker's init listener, so the
 * progress bar hides once the picker calls onSuccess. Confirm logs the address and an id cut from
 * it, then passes the address on and dismisses; cancel only dismisses.
 */
package com.dalmeto.grow.grownote.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.example.utilsmodule.addresspicker.AddressPickerView
import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.DialogAreaPickerBinding
import com.dalmeto.grow.grownote.interfaces.listener.AddressPickerListener
import com.torvanor.blepensdk.util.LogUtil

class AddressAreaPickerDialog : BaseDialog<DialogAreaPickerBinding>, AddressPickerView.InitSuccessListener {
    private val TAG = "AddressPickerDialog"
    private var title = "教学地点"
    /**
     * Set only by the two-argument constructor and read on confirm, so that constructor is needed
     * whenever tv_enter can be tapped.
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
        dialogDataBinding.addressPicker.initSuccessListener = this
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
     * initData reads title once in onCreate, so a call after the first show does not change the
     * shown heading.
     */
    fun setTitle(title: String) {
        this.title = title
    }

    override fun onSubClick(v: View, id: Int?) {
        when (id) {
            R.id.tv_enter -> {
                LogUtil.logE(TAG, "-----------------address = ${dialogDataBinding.addressPicker.address}")
                LogUtil.logE(
                    TAG,
                    "--------------id = ${dialogDataBinding.addressPicker.address.split(":")[0].split("#&#")[1]}"
                )
                mAddressPickerListener.onAddressPicker(dialogDataBinding.addressPicker.address)
                dismiss()
            }
            R.id.ib_cancel -> dismiss()
        }
    }

    override fun getLayoutID(): Int = R.layout.dialog_area_picker

    override fun onSuccess() {
        dialogDataBinding.pbPicker.visibility = View.GONE
    }
}
