/*
 * Pages through drawing records, one page per list entry, each showing a practice image over a
 * background image with a pen playback view on top. instantiateItem inflates and attaches the
 * page, then starts an async bitmap load that sizes the three stacked views once the image
 * dimensions are known. It also records the page's views in position-keyed maps so outside code
 * can reach them. destroyItem clears the playback view and detaches the page.
 */
package com.dalmeto.grow.grownote.ui.adapter.viewpager

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.example.utilsmodule.bean.DrawAndUploadListBean
import com.example.utilsmodule.glide.GlideUtils
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.util.HtmlService
import com.torvanor.blepensdk.ui.PlayBackBleWriteView
import com.torvanor.blepensdk.util.LogUtil

class DrawViewPager(val context: Context, val dataList: MutableList<DrawAndUploadListBean.Arr>) : PagerAdapter() {
    override fun getCount() = dataList.size
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Pages are keyed by the View that instantiateItem returns, so an identity check is enough
        // here.
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        LogUtil.logE("View", "--------------dataList[position].practice_img- " + dataList[position].practice_img);
        val itemView = LayoutInflater.from(container.context).inflate(R.layout.item_draw_viewpager, container, false)
        container.addView(itemView)
        val drawLayout = itemView.findViewById<PlayBackBleWriteView>(R.id.bleView)
        val ivBleView = itemView.findViewById<ImageView>(R.id.iv_bleView)
        val drawViewImg = itemView.findViewById<ImageView>(R.id.drawViewImg)
        val cardViewBle = itemView.findViewById<CardView>(R.id.cv_bg)
        val drawViewRl = itemView.findViewById<RelativeLayout>(R.id.drawRl)
        // The bitmap is fetched only to learn its size; the visible images are loaded afterwards
        // through GlideUtils.
        Glide.with(context).asBitmap().load(HtmlService.url("http://images.notes.example/" + dataList[position].practice_img)).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val layoutParams = ivBleView.layoutParams
                layoutParams.width = Utils.getScreenWidth(context) - context.resources.getDimensionPixelOffset(R.dimen.dp_15) * 2
                // Height keeps the bitmap's aspect ratio using integer division: a width of 990
                // and an 800x600 bitmap give 990*600/800 = 742.
                layoutParams.height = layoutParams.width * resource.height / resource.width
                ivBleView.layoutParams = layoutParams
                // One params object is shared, so the image, the background and the playback view
                // stay exactly the same size.
                drawViewImg.layoutParams = layoutParams
                drawLayout.layoutParams = layoutParams
                GlideUtils.loadImage(context, ivBleView, dataList[position].practice_img, false)
                GlideUtils.loadImage(context, drawViewImg, dataList[position].back_img, false)
                drawLayout.setViewHeight(layoutParams.height)
            }
        })
        // Each map overwrites the entry for a repeated position, so it holds the latest view made
        // for each page.
        writeViewMap[position] = drawLayout
        ivBleViewMap[position] = ivBleView
        cardViewBleViewMap[position] = cardViewBle
        drawRl[position] = drawViewRl
        return itemView
    }


    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view = `object` as View
        // The playback drawing is cleared before the page is removed from the container.
        view.findViewById<PlayBackBleWriteView>(R.id.bleView).clear()
        container.removeView(view)
    }

    val writeViewMap by lazy { mutableMapOf<Int, PlayBackBleWriteView>() }
    val ivBleViewMap by lazy { mutableMapOf<Int, ImageView>() }
    val cardViewBleViewMap by lazy { mutableMapOf<Int, CardView>() }

    val drawRl by lazy { mutableMapOf<Int, RelativeLayout>() }
}
