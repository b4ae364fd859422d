/*
 * Shows a drop-down list of classes built from ClassBean items and reports the tapped one through
 * SelectClassListener. The constructor sets up the popup and restores the last chosen index from
 * ACache. setList must supply the list before showAsDropDown, which rebuilds one TextView row per
 * class, with divider views between rows, and colours the rows through check(). A tap reads the
 * row's tag as the list index, notifies the listener, saves that index under "class_index",
 * recolours the rows and dismisses the popup.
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
import com.example.utilsmodule.bean.ClassBean
import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.PopwindowSelectClassBinding
import com.dalmeto.grow.grownote.interfaces.listener.SelectClassListener

/**
 * 选择班级PopWindow
 */
class SelectClassPopWindow(context: Context, selectClassListener: SelectClassListener) : PopupWindow(), View.OnClickListener {
    /**
     * 布局数据
     */
    private val popDataBinding: PopwindowSelectClassBinding

    /**
     * 班级列表
     */
    private lateinit var classList: List<ClassBean>

    /**
     * 当前索引
     */
    private var currentIndex: Int

    /**
     * 班级选择监听器
     */
    private val mSelectClassListener: SelectClassListener

    /**
     * 上下文
     */
    private val mContext: Context

    private val TAG: String = "SelectClassPopWindow"

    /**
     * 设置班级列表数据
     */
    fun setList(list: List<ClassBean>) {
        // Only stores the reference, and no rows are rebuilt here. Call this before the first
        // showAsDropDown, because init() reads classList and fails while it is still
        // uninitialized.
        this.classList = list
    }

    init {
        mContext = context
        mSelectClassListener = selectClassListener
        val inflater = LayoutInflater.from(context)
        popDataBinding = DataBindingUtil.inflate(inflater, R.layout.popwindow_select_class, null, false)
        contentView = popDataBinding.root
        // Width is fixed, while the height follows the number of rows that init() adds.
        width = context.resources.getDimensionPixelOffset(R.dimen.dp_152)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        val radius = context.resources.getDimensionPixelOffset(R.dimen.dp_15).toFloat()
        val shape = ShapeUtil.getShape(
            -1,
            floatArrayOf(0f, 0f, radius, radius, radius, radius, radius, radius),
            0f
        )

        setBackgroundDrawable(shape)
        //获取上次选择的班级
        currentIndex = if (ACache.get(context).getAsString("class_index") == null) {
            0
        } else {
            // With no saved value the first class is the default. A stored value that is not a
            // whole number makes parseInt throw NumberFormatException. SelectGradePopWindow also
            // writes a grade index under this same key.
            Integer.parseInt(ACache.get(context).getAsString("class_index"))
        }
    }

    /**
     * 判断哪个班级处于选中状态
     */
    private fun check() {
        var view: View
        // Children alternate row, divider, row, so a child's position differs from its list index.
        // Divider Views fail the TextView test and are skipped.
        for (index in 0 until popDataBinding.llClass.childCount) {
            view = popDataBinding.llClass.getChildAt(index)
            if (view is TextView) {
                val text = view.text
                // Highlights by name, not position. With classes A, B, C and currentIndex 1, only
                // the row reading B turns #FBAD18. getOrNull leaves every row grey when the index
                // is past the end, and two classes with the same name would both be highlighted.
                view.setTextColor(Color.parseColor(if (text == classList.getOrNull(currentIndex)?.room_name) "#FBAD18" else "#A8A8A8"))
            }
        }
    }

    /**
     * 显示
     */
    override fun showAsDropDown(anchor: View?) {
        super.showAsDropDown(anchor)
        // Rebuilding after each show picks up any list passed to setList since the last display.
        init()
    }

    /**
     * 初始化
     */
    private fun init() {
        // Clears the rows from the previous showing so that they are not added twice.
        popDataBinding.llClass.removeAllViews()
        for (i in 0 until classList.size) {
            val textView = TextView(mContext)
            popDataBinding.llClass.addView(
                textView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    mContext.resources.getDimensionPixelOffset(R.dimen.dp_41)
                )
            )
            textView.text = classList[i].room_name
            // The tag holds the list index that onClick uses to look up the ClassBean.
            textView.tag = i
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            textView.gravity = Gravity.CENTER
            textView.setOnClickListener(this)
            // 分隔线，最后一项之后不加
            if (i < classList.size - 1) {
                // For n classes this adds n−1 dividers, giving 2n−1 children in total.
                val view = View(mContext)
                popDataBinding.llClass.addView(
                    view,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    mContext.resources.getDimensionPixelOffset(R.dimen.dp_1)
                )
                view.setBackgroundColor(Color.parseColor("#EEEEEE"))
                textView.setOnClickListener(this)
            }
        }
        check()
    }

    /**
     * 监听事件的方法
     */
    override fun onClick(view: View?) {
        // Only the row TextViews get this listener, so the tag read here is the list index set in
        // init().
        mSelectClassListener.onClassSelect(classList[view?.tag as Int])
        currentIndex = view?.tag as Int
        // Saved as a string so that the next instance's constructor can restore the selection.
        ACache.get(view?.context).put("class_index", currentIndex.toString())
        check()
        dismiss()
    }

}
