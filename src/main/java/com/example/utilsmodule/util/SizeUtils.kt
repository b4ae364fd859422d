/*
 * Scales sizes written for a 1280 px wide design to the device's screen width and applies them to
 * views as pixel dimensions, text sizes, drawable padding, margins and padding. Every public
 * method first refreshes the shared screenWidth from a view's context, then passes each raw value
 * through getSize before writing it to the view. Methods that take arrays read the width once from
 * the first view and reuse it for the rest. The margin methods cast the view's layout params to
 * the matching parent layout type.
 */
package com.example.utilsmodule.util

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * Stateless apart from screenWidth, which each public call overwrites before any scaling happens.
 */
object SizeUtils {
    private const val standardSize = 1280
    /**
     * Zero until the first public call; getSize would return 0 for every input if called before
     * initScreenWidth.
     */
    private var screenWidth: Int = 0

    /**
     * Re-read on every public call instead of cached once, so the value comes from whichever view
     * was passed last.
     */
    private fun initScreenWidth(view: View) {
        screenWidth = Utils.getScreenWidth(view.context)
    }

    // Scales a size given for a design of standardSize px width to the current screen width
    private fun getSize(size: Int): Int {
        // Integer math multiplies before dividing and truncates: size 100 on a 720 px screen gives
        // 72000 / 1280 = 56. Products above Int.MAX_VALUE wrap before the division.
        return size * screenWidth / standardSize
    }

    fun setWidthAndHeight(view: View, width: Int, height: Int) {
        initScreenWidth(view)
        // Kotlin throws if the view has no layout params yet, since the type is declared non-null.
        // Reassigning them afterwards is what makes the view request a new layout.
        val layoutParams: ViewGroup.LayoutParams = view.layoutParams
        layoutParams.width = getSize(width)
        layoutParams.height = getSize(height)
        view.layoutParams = layoutParams
    }

    fun setWidthAndHeight(views: Array<View>, widths: Array<Int>, heights: Array<Int>) {
        // Only emptiness is checked here; if widths or heights is shorter than views, the loop
        // throws on the missing index.
        if (!views.isNullOrEmpty() && !widths.isNullOrEmpty() && !heights.isNullOrEmpty()) {
            // One width lookup serves all views, on the assumption that they share the same
            // screen.
            initScreenWidth(views[0])
            for (i in views.indices) {
                val layoutParams: ViewGroup.LayoutParams = views[i].layoutParams
                layoutParams.width = getSize(widths[i])
                layoutParams.height = getSize(heights[i])
                views[i].layoutParams = layoutParams
            }
        }
    }

    fun setTextSize(view: TextView, textSize: Int) {
        initScreenWidth(view)
        // COMPLEX_UNIT_PX makes the scaled number a raw pixel size, so the user's font-scale
        // setting is not applied.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(textSize).toFloat())
    }

    fun setTextSize(views: Array<TextView>, textSize: Int) {
        if (views.isNullOrEmpty()) {
            return
        }
        initScreenWidth(views[0])
        for (view in views) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(textSize).toFloat())
        }
    }

    fun setTextSize(views: Array<TextView>, textSizes: Array<Int>) {
        // Unlike the other array overloads, mismatched lengths make this call do nothing rather
        // than throw.
        if (!views.isNullOrEmpty() && !textSizes.isNullOrEmpty() && views.size == textSizes.size) {
            initScreenWidth(views[0])
            for (i in views.indices) {
                views[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(textSizes[i]).toFloat())
            }
        }
    }

    fun setTextViewDrawPadding(view: TextView, drawPadding: Int) {
        initScreenWidth(view)
        // Sets the gap between the text and its compound drawables, scaled like every other size.
        view.compoundDrawablePadding = getSize(drawPadding)
    }

    fun setTextSizeAndDrawPadding(view: TextView, textSize: Int, drawPadding: Int) {
        initScreenWidth(view)
        view.compoundDrawablePadding = getSize(drawPadding)
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(textSize).toFloat())
    }

    fun setTextSizeAndDrawPadding(views: Array<TextView>, textSize: Int, drawPadding: Int) {
        if (views.isNullOrEmpty()) {
            return
        }
        initScreenWidth(views[0])
        for (view in views) {
            view.compoundDrawablePadding = getSize(drawPadding)
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(textSize).toFloat())
        }
    }

    /**
     * EditText is a TextView, so this overload gives the same result as the TextView one; Kotlin
     * chooses it when the argument's static type is EditText.
     */
    fun setTextSize(view: EditText, textSize: Int) {
        initScreenWidth(view)
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(textSize).toFloat())
    }

    fun setTextSize(views: Array<EditText>, textSize: Int) {
        if (views.isNullOrEmpty()) {
            return
        }
        initScreenWidth(views[0])
        for (text in views) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(textSize).toFloat())
        }
    }

    fun setRelativeLayoutMargin(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        initScreenWidth(view)
        // Throws ClassCastException unless the parent is a RelativeLayout, or another layout whose
        // params are that type.
        val params = view.layoutParams as RelativeLayout.LayoutParams
        params.leftMargin = getSize(left)
        params.topMargin = getSize(top)
        params.rightMargin = getSize(right)
        params.bottomMargin = getSize(bottom)
        view.layoutParams = params
    }

    fun setRelativeLayoutMargin(
        views: Array<View>,
        lefts: Array<Int>,
        tops: Array<Int>,
        rights: Array<Int>,
        bottoms: Array<Int>
    ) {
        // All five arrays must be non-empty, but their lengths are not compared with views.size.
        if (!views.isNullOrEmpty() && !lefts.isNullOrEmpty() && !tops.isNullOrEmpty() && !rights.isNullOrEmpty() && !bottoms.isNullOrEmpty()) {
            initScreenWidth(views[0])
            for (i in views.indices) {
                val param = views[i].layoutParams as RelativeLayout.LayoutParams
                param.leftMargin = getSize(lefts[i])
                param.topMargin = getSize(tops[i])
                param.rightMargin = getSize(rights[i])
                param.bottomMargin = getSize(bottoms[i])
                views[i].layoutParams = param
            }
        }
    }

    fun setLinearLayoutMargin(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        initScreenWidth(view)
        // The cast only succeeds when the view sits in a LinearLayout, or in a layout whose params
        // subclass LinearLayout.LayoutParams.
        val params = view.layoutParams as LinearLayout.LayoutParams
        params.leftMargin = getSize(left)
        params.topMargin = getSize(top)
        params.rightMargin = getSize(right)
        params.bottomMargin = getSize(bottom)
        view.layoutParams = params
    }

    fun setLinearLayoutMargin(
        views: Array<View>,
        lefts: Array<Int>,
        tops: Array<Int>,
        rights: Array<Int>,
        bottoms: Array<Int>
    ) {
        if (!views.isNullOrEmpty() && !lefts.isNullOrEmpty() && !tops.isNullOrEmpty() && !rights.isNullOrEmpty() && !bottoms.isNullOrEmpty()) {
            initScreenWidth(views[0])
            for (i in views.indices) {
                val param = views[i].layoutParams as LinearLayout.LayoutParams
                param.leftMargin = getSize(lefts[i])
                param.topMargin = getSize(tops[i])
                param.rightMargin = getSize(rights[i])
                param.bottomMargin = getSize(bottoms[i])
                views[i].layoutParams = param
            }
        }
    }

    fun setFrameLayoutMargin(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        initScreenWidth(view)
        // The cast only succeeds under a FrameLayout, or a layout whose params subclass
        // FrameLayout.LayoutParams.
        val params = view.layoutParams as FrameLayout.LayoutParams
        params.leftMargin = getSize(left)
        params.topMargin = getSize(top)
        params.rightMargin = getSize(right)
        params.bottomMargin = getSize(bottom)
        view.layoutParams = params
    }

    fun setFrameLayoutMargin(
        views: Array<View>,
        lefts: Array<Int>,
        tops: Array<Int>,
        rights: Array<Int>,
        bottoms: Array<Int>
    ) {
        if (!views.isNullOrEmpty() && !lefts.isNullOrEmpty() && !tops.isNullOrEmpty() && !rights.isNullOrEmpty() && !bottoms.isNullOrEmpty()) {
            initScreenWidth(views[0])
            for (i in views.indices) {
                val param = views[i].layoutParams as FrameLayout.LayoutParams
                param.leftMargin = getSize(lefts[i])
                param.topMargin = getSize(tops[i])
                param.rightMargin = getSize(rights[i])
                param.bottomMargin = getSize(bottoms[i])
                views[i].layoutParams = param
            }
        }
    }

    fun setPadding(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        initScreenWidth(view)
        // Padding is set on the view itself, so this works under any parent type, unlike the
        // margin methods.
        view.setPadding(
            getSize(left),
            getSize(top),
            getSize(right),
            getSize(bottom)
        )
    }

    fun setPadding(
        views: Array<View>,
        lefts: Array<Int>,
        tops: Array<Int>,
        rights: Array<Int>,
        bottoms: Array<Int>
    ) {
        // Same non-empty check as the margin overloads; a shorter side array throws once the index
        // goes past its end.
        if (!views.isNullOrEmpty() && !lefts.isNullOrEmpty() && !tops.isNullOrEmpty() && !rights.isNullOrEmpty() && !bottoms.isNullOrEmpty()) {
            initScreenWidth(views[0])
            for (i in views.indices) {
                views[i].setPadding(
                    getSize(lefts[i]),
                    getSize(tops[i]),
                    getSize(rights[i]),
                    getSize(bottoms[i])
                )
            }
        }
    }
}
