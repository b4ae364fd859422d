/*
 * A ViewPager whose touch handlers both return false, so swipes are never intercepted or handled,
 * and pages change only through programmatic calls such as setCurrentItem.
 */
package com.example.utilsmodule.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 *    禁用viewPage滚动效果
 *
 */
class ControlScrollViewPagerView : ViewPager {

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {

        return false

    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {

        return false

    }
}
