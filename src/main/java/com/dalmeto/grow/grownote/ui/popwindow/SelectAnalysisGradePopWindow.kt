/*
 * Offers a fixed class filter in a popup: 51 entries, with index 0 being 全部班级 followed by 一班
 * through 五十班. The tapped entry is reported to a PickerListener. Rows are built one index-tagged
 * TextView per entry with dividers between them, inside a dp_60 by dp_300 window. A tap passes the
 * label and its index to the listener, moves the highlight there and dismisses.
 */
package com.dalmeto.grow.grownote.ui.popwindow

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.PopwindowSelectGradeBinding
import com.dalmeto.grow.grownote.interfaces.listener.PickerListener

class SelectAnalysisGradePopWindow(
    context: Context,
    private val mPickerListener: PickerListener
) :
    PopupWindow(), View.OnClickListener {

    private val TAG = "SelectGradePopWindow"

    private val popDataBinding: PopwindowSelectGradeBinding

    /**
     * Built on first access, which is the row loop in init. Index 0 is the all-classes option, and
     * index n for n of 1 or more is the nth class.
     */
    private val grades: Array<String> by lazy {
        arrayOf(
            "全部班级", "一班", "二班", "三班", "四班", "五班",
            "六班", "七班", "八班", "九班", "十班", "十一班", "十二班", "十三班",
            "十四班", "十五班", "十六班", "十七班", "十八班", "十九班", "二十班",
            "二十一班", "二十二班", "二十三班", "二十四班","二十五班", "二十六班", "二十七班", "二十八班", "二十九班",
            "三十班", "三十一班", "三十二班", "三十三班", "三十四班", "三十五班", "三十六班", "三十七班",
            "三十八班", "三十九班", "四十班", "四十一班", "四十二班", "四十三班", "四十四班", "四十五班",
            "四十六班", "四十七班", "四十八班", "四十九班", "五十班"
        )
    }

    /**
     * Starts at 0, so 全部班级 is highlighted until a tap changes it; the value lasts as long as this
     * instance.
     */
    private var currentIndex = 0

    init {
        val inflater = LayoutInflater.from(context)
        popDataBinding = DataBindingUtil.inflate<PopwindowSelectGradeBinding>(
            inflater,
            R.layout.popwindow_select_grade, null, false
        )

        contentView = popDataBinding.root
        width = context.resources.getDimensionPixelOffset(R.dimen.dp_60)

        height = context.resources.getDimensionPixelOffset(R.dimen.dp_300)
        isOutsideTouchable = true
        isFocusable = true

        val size = context.resources.getDimensionPixelOffset(R.dimen.dp_15)
        val drawable = ShapeUtil.getShape(
            Color.WHITE,
            floatArrayOf(
                0f,
                0f,
                size.toFloat(),
                size.toFloat(),
                size.toFloat(),
                size.toFloat(),
                size.toFloat(),
                size.toFloat()
            ),
            0f
        )
        setBackgroundDrawable(drawable)

        // The 51 entries give 101 children, with each row followed by a divider except the last.
        for (i in grades.indices) {
            val textView = TextView(context)
            popDataBinding.llGrade.addView(
                textView, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, context.resources.getDimensionPixelOffset(
                        R.dimen.dp_41
                    ))
            )

            textView.text = grades[i]
            textView.tag = i
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            textView.gravity = Gravity.CENTER
            textView.setOnClickListener(this)
            // No divider follows the last row, e.g. index 50 of 51.
            if (i < grades.size - 1) {
                val divider = View(context)

                popDataBinding.llGrade.addView(
                    divider, ViewGroup.LayoutParams.MATCH_PARENT, context.resources.getDimensionPixelOffset(
                        R.dimen.dp_1
                    ))
                divider.setBackgroundColor(Color.parseColor("#EEEEEE"))
                textView.setOnClickListener(this)
            }

        }
        check()
    }

    /**
     * Recolors by comparing labels with grades[currentIndex]. All labels here are distinct, so
     * exactly one row is highlighted.
     */
    private fun check() {
        for (index in 0 until popDataBinding.llGrade.childCount) {
            val view = popDataBinding.llGrade.getChildAt(index)
            if (view is TextView) {
                view.setTextColor(
                    Color.parseColor(
                        if (view.text == grades[currentIndex]) "#FBAD18" else "#272727"))
            }
        }
    }

    override fun onClick(v: View?) {
        // The tag set in init is the index, so grades[tag] is the label the row shows; the
        // listener is called before the highlight moves.
        mPickerListener.onPicker(grades[v?.tag as Int], v?.tag as Int)
        currentIndex = v?.tag as Int
        check()
        dismiss()
    }
}
