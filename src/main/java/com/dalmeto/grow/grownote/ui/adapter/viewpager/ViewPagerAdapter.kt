/*
 * Shows one drawable per page. instantiateItem builds a new CENTER_CROP ImageView that fills the
 * container, adds it and returns the view itself as the page key, which isViewFromObject matches
 * by identity and destroyItem removes. getCount reads the list size on each call.
 */
package com.dalmeto.grow.grownote.ui.adapter.viewpager

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter

/**
 * One full-size picture per page, from drawable resource ids.
 */
class ViewPagerAdapter(private val imgList: MutableList<Int>) : PagerAdapter() {

    override fun getCount() = imgList.size

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(container.context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setImageResource(imgList[position])
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
