/*
 * Base for data-bound dialogs: onCreate drives a fixed sequence of subclass hooks, so subclasses
 * supply a layout id and fill in window setup, listeners and data. The binding is created inside
 * onCreate, so it is usable in initSize, initListener, initData and later, but not yet in
 * initWindow. Clicks from any view given this dialog as its listener reach the subclass through
 * onSubClick with the view's id.
 */
package com.dalmeto.grow.grownote.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.example.utilsmodule.util.DialogUtils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.UiOperation
import kotlinx.coroutines.Job

abstract class BaseDialog<V : ViewDataBinding> : Dialog, UiOperation {
    constructor(context: Context) : super(context)
    constructor(context: Context, style: Int) : super(context, style)

    protected lateinit var dialogDataBinding: V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before content is set, so this precedes inflation and
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = this.window
        initWindow(window, window?.attributes)
        // Inflated without a parent and attached to the dialog by setContentView on the next line.
        dialogDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutID(), null, false)
        setContentView(dialogDataBinding.root)//设置弹窗主题布局
        // Runs after content is set and before listeners and data, and does nothing unless
        // overridden.
        initSize()
        initListener()
        initData()
    }

    open fun initSize() {

    }

    abstract fun initWindow(window: Window?, params: WindowManager.LayoutParams?)

    /**
     * window动画效果底部
     */
    protected fun showByBottom() {
        // A transparent window background lets the layout's own background show without a
        // rectangular frame behind it.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes?.gravity = Gravity.BOTTOM
        window?.attributes?.windowAnimations = R.style.bottomDialogAnimation
        window?.attributes?.dimAmount = 0f   //弹出框没有背景遮罩
        this.window?.decorView?.setPadding(0, 0, 0, 0)
        this.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT  //充满全屏
        // Pushes the edited attributes back to the window before the bottom navigation is hidden
        // through DialogUtils.
        window?.setAttributes(window?.attributes)
        DialogUtils.hideBottomNav(this)
    }

    /**
     * Every listener set to this lands in onSubClick.
     */
    override fun onClick(v: View?) {
        // A null view is ignored; the id goes through unchanged, so subclasses can match it in a
        // when and fall through to an else branch.
        if (v != null) onSubClick(v, v.id)
    }

    override fun getMPresenter(): BasePresenter<out UiOperation> {
        TODO("Not yet implemented")
    }

    override fun addJob(job: () -> Unit): Job {
        TODO("Not yet implemented")
    }

    override fun addJob(timeMillis: Long, job: () -> Unit): Job {
        TODO("Not yet implemented")
    }

}
