/*
 * Lets the user search for a school by name and pick one from the results. Text typed into
 * etSchool goes to the supplied TextWatcher. Lists passed to updateSchools become clickable rows,
 * and tapping a row sends its school name and tag to the PickerListener and closes the dialog.
 * Region and type labels stored by init are drawn by initData and again on every show.
 */
package com.dalmeto.grow.grownote.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.example.utilsmodule.bean.SchoolBean
import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.DialogFindSchoolsBinding
import com.dalmeto.grow.grownote.interfaces.listener.PickerListener

class FindSchoolDialog(context: Context,val watcher:TextWatcher,val onPickerListener:PickerListener) :
    BaseDialog<DialogFindSchoolsBinding>(
        context
    ) {

    /**
     * These are kept as fields so init can run before the views exist; setAddressAndType reads
     * them each time it draws the labels.
     */
    private var address: String = ""
    private var type: String = ""
    override fun initWindow(window: Window?, params: WindowManager.LayoutParams?) {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A zero dimAmount leaves the content behind the dialog undimmed.
        window?.attributes?.dimAmount=  0f
        window?.decorView?.setPadding(0, 0, 0, 0)
        // Assigning the attributes object back makes the window apply the changes made to it
        // above.
        window?.attributes = window?.attributes
    }

    override fun getLayoutID(): Int {
        return R.layout.dialog_find_schools
    }

    override fun initListener() {
        dialogDataBinding?.ivCancel?.setOnClickListener(this)
        dialogDataBinding?.etSchool?.addTextChangedListener(watcher)
    }

    override fun initData() {
        setAddressAndType()
        dialogDataBinding?.llBg?.background = ShapeUtil.getShape(Color.WHITE, null, 30f)
        dialogDataBinding?.etSchool?.background =
            ShapeUtil.getStrokeShape(5, 1, Color.parseColor("#EEEEEE"), Color.TRANSPARENT)
    }

    private fun setAddressAndType(){
        dialogDataBinding?.tvAddress?.text = "所在地区：$address"
        dialogDataBinding?.tvType?.text = "学校类别：$type"
    }

    fun init(address: String, type: String) {
        this.address = address
        this.type = type
    }

    fun updateSchools(list: MutableList<SchoolBean.Schoollist>?) {
        // Old rows are removed before the null or empty check, so an empty result clears the area
        // instead of leaving stale schools in place.
        dialogDataBinding?.llSchool?.removeAllViews()
        if (list == null || list.isEmpty()) {
            return
        }
        for (s in list) {
            val tv = TextView(context)
            tv.setTextColor(Color.parseColor("#2397FF"))
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            tv.text = s.school
            // The row carries the school id in its tag, so onSubClick can read the id back from
            // the clicked view.
            tv.tag = s.id
            tv.setPadding(0, context.resources.getDimensionPixelOffset(R.dimen.dp_10), 0, 0)
            tv.setOnClickListener(this)
            dialogDataBinding?.llSchool?.addView(tv)
        }
    }

    /**
     * Any clicked view other than the close icon is treated as a result row: its trimmed text and
     * tag go to onPicker. Both paths then dismiss.
     */
    override fun onSubClick(v: View, id: Int?) {
        when(id){
            R.id.iv_cancel->{}
            else-> onPickerListener.onPicker((v as TextView).text.toString().trim(), v.tag as Int)
        }
        dismiss()
    }

    override fun show() {
        super.show()
        setAddressAndType()
    }
}
