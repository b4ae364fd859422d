/*
 * Shows a fixed list of 13 grade names, from "全部年级" to "高三", and reports the tapped one through
 * PickerListener. Unlike the class popup, the rows and their dividers are built once, in the
 * constructor, and the popup has a fixed width and height. currentIndex starts at 0 for each
 * instance, so the first entry is the one highlighted. A tap passes both the name and the index to
 * the listener, saves the index under "class_index", recolours the rows and dismisses the popup.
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
import com.example.utilsmodule.ACache
import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.PopwindowSelectGradeBinding
import com.dalmeto.grow.grownote.interfaces.listener.PickerListener

/**
 * 选择年级PopWindow
 *
 * @param context 上下文
 * @param pickerListener  选择器对象
 */
class SelectGradePopWindow(context: Context, pickerListener: PickerListener) : PopupWindow(),
    View.OnClickListener {
    /**
     * 布局绑定类
     */
    private val popDataBinding: PopwindowSelectGradeBinding

    /**
     * 选择器对象
     */
    private val mPickerListener: PickerListener

    /**
     * 当前索引
     */
    private var currentIndex = 0

    private val TAG = "SelectGradePopWindow"

    /**
     * 年级数组
     */
    private val grades by lazy {
        // Order matters here. Array positions are the indices stored in the row tags, passed to
        // onPicker and saved to the cache.
        arrayOf(
            "全部年级",
            "一年级",
            "二年级",
            "三年级",
            "四年级",
            "五年级",
            "六年级",
            "初一",
            "初二",
            "初三",
            "高一",
            "高二",
            "高三"
        )
    }

    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        popDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.popwindow_select_grade, null, false)
        contentView = popDataBinding.root
        width = context.resources.getDimensionPixelOffset(R.dimen.dp_60)
        // The height is fixed and does not follow the row count, unlike the wrap-content height of
        // the class popup.
        height = context.resources.getDimensionPixelOffset(R.dimen.dp_300)
        isOutsideTouchable = true
        isFocusable = true
        val radius = context.resources.getDimensionPixelOffset(R.dimen.dp_15).toFloat()
        val shape = ShapeUtil.getShape(
            -1,
            floatArrayOf(0f, 0f, radius, radius, radius, radius, radius, radius),
            0f
        )

        setBackgroundDrawable(shape)
        mPickerListener = pickerListener
        // Rows are added only here, so every showing of this instance lists the same grades.
        for (i in grades.indices) {
            val textView = TextView(context)
            popDataBinding.llGrade.addView(
                textView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    context.resources.getDimensionPixelOffset(R.dimen.dp_41)
                )
            )
            textView.text = grades[i]
            //tag值
            textView.tag = i
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            textView.gravity = Gravity.CENTER
            textView.setOnClickListener(this)
            // 分隔线，最后一项之后不加
            if (i < grades.size - 1) {
                val view = View(context)
                popDataBinding.llGrade.addView(
                    view,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    context.resources.getDimensionPixelOffset(R.dimen.dp_1)
                )
                view.setBackgroundColor(Color.parseColor("#EEEEEE"))
                textView.setOnClickListener(this)
            }
        }
        // Runs with currentIndex 0, so "全部年级" starts highlighted. This class never reads the saved
        // index back.
        check()
    }

    /**
     * 判断当前年级处于选中状态
     */
    private fun check() {
        var view: View
        for (index in 0 until popDataBinding.llGrade.childCount) {
            view = popDataBinding.llGrade.getChildAt(index)
            if (view is TextView)
                // Matches by text. With currentIndex 3, the row reading "三年级" turns #FBAD18 and
                // the others #A8A8A8. The names are unique, so exactly one row is highlighted.
                view.setTextColor(Color.parseColor(if (view.text == grades[currentIndex]) "#FBAD18" else "#A8A8A8"))
        }
    }

    /**
     * 点击事件的处理
     */
    override fun onClick(view: View?) {
        // For example, tapping the sixth row (tag 5) calls onPicker("五年级", 5).
        mPickerListener.onPicker(grades[view?.tag as Int], view?.tag as Int)
        currentIndex = view?.tag as Int
        // SelectClassPopWindow reads this same key when it is constructed and parses the value as
        // a class index.
        ACache.get(view?.context).put("class_index", currentIndex.toString())
        check()
        dismiss()
    }
}
