/*
 * Lets the user search for a school and reports the choice, or a request to change region or type,
 * through PickerListener. Text typed into the search box goes straight to the caller's
 * TextWatcher. The caller answers with updateSchools, which rebuilds the result rows as TextViews
 * tagged with school ids, and fills the header rows with setAddress and setSchoolType. All clicks
 * pass through onSubClick. The type row and the no-school icon report fixed ids. Any other clicked
 * TextView reports its text and tagged id, then closes the dialog.
 */
package com.dalmeto.grow.grownote.ui.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import com.example.utilsmodule.bean.SchoolBean
import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.DialogSearchSchoolBinding
import com.dalmeto.grow.grownote.interfaces.listener.PickerListener

class SearchSchoolDialog : BaseDialog<DialogSearchSchoolBinding> {
    val watcher: TextWatcher
    val pickerListener: PickerListener

    constructor(context: Context, watcher: TextWatcher, pickerListener: PickerListener) : super(context) {
        this.watcher = watcher
        this.pickerListener = pickerListener
    }

    override fun getLayoutID() = R.layout.dialog_search_school

    override fun initWindow(window: Window?, params: WindowManager.LayoutParams?) {
        showByBottom()
    }

    override fun initListener() {
        dialogDataBinding.tvAddress.setOnClickListener(this)
        dialogDataBinding.tvType.setOnClickListener(this)
        findViewById<View>(R.id.iv_no_school).setOnClickListener(this)
        // The region row reports -1 the way a school row reports its id, which opens the address
        // picker.
        dialogDataBinding.tvAddress.tag = -1
        dialogDataBinding.etSchool.addTextChangedListener(watcher)
    }

    override fun initData() {
        dialogDataBinding.etSchool.background = ShapeUtil.getStrokeShape(5, 1, Color.parseColor("#EEEEEE"), 0)
        // The dimension is read in pixels and supplies the first four of the eight radius values.
        val r = context.resources.getDimensionPixelOffset(R.dimen.dp_20).toFloat()
        dialogDataBinding.flBg.background = ShapeUtil.getShape(
            Color.WHITE,
            floatArrayOf(
                r,
                r,
                r,
                r,
                0f,
                0f,
                0f,
                0f
            ),
            0f
        )
    }

    /**
     * Non-empty input must contain at least one ":". Each ":"-part keeps only its text before
     * "#&#", so "A#&#1:B#&#2:C#&#3" shows as "所在地区：A:B:C" and "A#&#1:B#&#2" as "所在地区：A:B:".
     */
    fun setAddress(address: String) {
        // Parts after the third are ignored, so "A:B:C:D" shows as "所在地区：A:B:C".
        dialogDataBinding.tvAddress.text = if (address.isEmpty())
            "所在地区：请选择学校所在地区"
        else
            "所在地区：" + address.split(":")[0].split("#&#")[0] + ":" + address.split(":")[1].split("#&#")[0] + ":" + if (address.split(
                    ":"
                ).size > 2
            ) address.split(":")[2].split("#&#")[0] else ""

    }

    fun updateSchools(list: List<SchoolBean.Schoollist>?) {

        // Old rows are removed first, so each call replaces the results. A null or empty list
        // leaves no rows.
        dialogDataBinding.llSchool.removeAllViews()
        list?.let {
            if (it.size > 0 && it.isNotEmpty()) {
                for (info in it) {
                    val textView = TextView(context)
                    textView.setTextColor(Color.parseColor("#2397FF"))
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    textView.text = info.school
                    // The tag holds the school id that onSubClick reads back as an Int.
                    textView.tag = info.id
                    textView.setPadding(0, context.resources.getDimensionPixelOffset(R.dimen.dp_10), 0, 0)
                    textView.setOnClickListener(this)
                    findViewById<LinearLayout>(R.id.ll_school).addView(textView)
                }
            }
        }
    }


    fun setSchoolType(type: String) {
        dialogDataBinding.tvType.text = "学校类别：${type}"
    }

    override fun onSubClick(v: View, id: Int?) {
        when (id) {

            R.id.tv_type -> {
                // The type row reports -1 with an empty name and leaves the dialog open. The
                // region row instead falls to the else branch with its full text.
                pickerListener.onPicker("", -1)
            }
            // This also leaves the dialog open.
            R.id.iv_no_school -> {
                //返回-2代表选择没有学校
                pickerListener.onPicker("", -2)

            }
            else -> {

                // Any view reaching this branch must be a TextView with an Int tag. A school row
                // gives its name and id, and the region row gives its whole label and -1.
                val tv = v as TextView
                val name = tv.text.toString()
                val id2 = tv.tag as Int
                pickerListener.onPicker(name, id2)
                dismiss()

            }


        }
    }


}
