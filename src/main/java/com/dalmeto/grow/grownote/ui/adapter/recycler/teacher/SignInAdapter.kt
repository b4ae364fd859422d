/*
 * Shows sign-in records as rows whose image Glide loads as a bitmap. Each loaded bitmap is then
 * sized, and its width decides which date line the row shows. Each row binding keeps its pending
 * Glide target in signInTargets, so binding a row again first cancels the earlier load before
 * starting the next. The row registers no click targets.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler.teacher

import android.graphics.Bitmap
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dalmeto.grow.grownote.util.HtmlService
import com.example.utilsmodule.bean.SignIn
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemSignInBinding
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter

class SignInAdapter constructor(
    list: MutableList<SignIn.Data>,
    onHolderItemClickListener: (view: View, id: Int, position: Int) -> Unit
) : BaseAdapter<ItemSignInBinding, SignIn.Data>(
    list,
    onHolderItemClickListener
) {

    /**
     * Holds one entry per row binding; an entry is replaced, never removed, each time that binding
     * is bound again.
     */
    private val signInTargets = HashMap<ItemSignInBinding, SimpleTarget<Bitmap>>()

    override fun initData(dataBinding: ItemSignInBinding, data: SignIn.Data, position: Int, itemViewType: Int) {
        // Clearing the old target stops a slow earlier load from setting another record's bitmap
        // into a reused row.
        signInTargets[dataBinding]?.let { Glide.with(dataBinding.ivSignIn.context).clear(it) }
        signInTargets[dataBinding] = Glide.with(dataBinding.ivSignIn.context).asBitmap()
            .load(HtmlService.url("http://cdn.example/" + data.practice_img))
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The available width is the screen width minus dp_15 on each side. For
                    // example, a 1080 px screen with dp_15 at 45 px gives 990.
                    val width =
                        Utils.getScreenWidth(dataBinding.root.context) - dataBinding.root.context.resources.getDimensionPixelOffset(
                            R.dimen.dp_15
                        ) * 2
                    val layoutParams = dataBinding.ivSignIn.layoutParams
                    // Bitmaps wider than 500 px fill the width and show the class date with its
                    // weekday. Narrower ones take three fifths of the width and show the sign-in
                    // timestamp. create_time is in seconds, hence the times 1000L.
                    if (resource.width > 500) {
                        layoutParams.width = width
                        dataBinding.tvTeacherTime.visibility = View.VISIBLE
                        dataBinding.tvTime.visibility = View.GONE
                        dataBinding.tvTeacherTime.text = "上课时间：${Utils.getDateToString(
                            data.create_time * 1000L,
                            "yyyy-MM-dd"
                        )}   ${Utils.getWeek(data.create_time * 1000L)}"
                    } else {
                        layoutParams.width = width * 3 / 5
                        dataBinding.tvTeacherTime.visibility = View.GONE
                        dataBinding.tvTime.visibility = View.VISIBLE
                        dataBinding.tvTime.text = "签到时间：${Utils.stampToDate(data.create_time * 1000L)}"
                    }

                    // The height keeps the bitmap's aspect ratio: at width 990 * 3 / 5 = 594, a
                    // 400 x 600 bitmap gets 600 * 594 / 400 = 891.
                    layoutParams.height = resource.height * layoutParams.width / resource.width
                    dataBinding.ivSignIn.setImageBitmap(resource)
                }
            })
    }

    override fun getLayoutID() = R.layout.item_sign_in

    override fun initListener(holder: ViewHolder) {

    }
}
