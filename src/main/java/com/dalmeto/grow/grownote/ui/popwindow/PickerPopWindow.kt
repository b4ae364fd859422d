/*
 * Shows a caller-supplied list of strings as a tappable vertical menu in a popup and reports the
 * chosen entry. The constructor builds one TextView per entry, tagged with its index, with a thin
 * divider between neighbours, then colors the rows. A tap passes the entry and its index to the
 * PickerListener, moves the highlight and closes the popup. The highlighted entry starts at index
 * 0 and is kept across showings of the same instance.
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

class PickerPopWindow(context: Context, private val pickers:Array<String>, private val mPickerListener: PickerListener) : PopupWindow(),
    View.OnClickListener {

    private val TAG = "SelectGradePopWindow"

    private val popDataBinding: PopwindowSelectGradeBinding

    /**
     * Index into pickers of the highlighted entry; it starts at 0, so the first entry is
     * highlighted before any tap.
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

        // Children alternate between row and divider, so n entries give 2n - 1 children; with 3
        // entries the order is row, divider, row, divider, row.
        for (i in pickers.indices) {
            val textView = TextView(context)
            popDataBinding.llGrade.addView(
                textView, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, context.resources.getDimensionPixelOffset(
                        R.dimen.dp_41
                    ))
            )

            textView.text = pickers[i]
            // The tag holds the entry's index, which onClick reads back instead of searching by
            // text.
            textView.tag = i
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            textView.gravity = Gravity.CENTER
            textView.setOnClickListener(this)
            if (i < pickers.size - 1) {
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
     * Highlights by matching text, not position, so every row whose label equals
     * pickers[currentIndex] is colored. Dividers are plain Views and are skipped.
     */
    private fun check() {
        for (index in 0 until popDataBinding.llGrade.childCount) {
            val view = popDataBinding.llGrade.getChildAt(index)
            if (view is TextView) {
                view.setTextColor(Color.parseColor(if (view.text == pickers[currentIndex]) "#FBAD18" else "#272727"))
            }
        }
    }

    override fun onClick(v: View?) {
        // The listener hears the pick before the highlight moves, and the popup closes only after
        // recoloring.
        mPickerListener.onPicker(pickers[v?.tag as Int], v?.tag as Int)
        currentIndex = v?.tag as Int
        check()
        dismiss()
    }
}
