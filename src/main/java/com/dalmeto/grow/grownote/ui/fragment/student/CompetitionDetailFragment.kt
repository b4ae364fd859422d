/*
 * Displays a competition detail image scaled to the full screen width. The fragment gets a string
 * through its secondary constructor. initData first loads that string directly as an image; if the
 * string is a grade number from 1 to 12, it also loads that grade's question image. Both loads
 * write into the same iv_detail view, so the bitmap that arrives last is the one shown.
 */
package com.dalmeto.grow.grownote.ui.fragment.student

import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseFragment
import com.dalmeto.grow.grownote.presenter.fragment.student.CompetitionDetailPresenter
import com.dalmeto.grow.grownote.util.HtmlService
import kotlinx.android.synthetic.main.fragment_competition_details.view.*

class CompetitionDetailFragment() : BaseFragment() {
    private val webChromeClient: WebChromeClient by lazy { WebChromeClient() }
    private val mPresenter = CompetitionDetailPresenter(this)
    override fun getMPresenter() = mPresenter
    // Only the secondary constructor sets this; with the no-argument constructor it stays null, so
    // the first load gets a null model and the grade switch matches no branch.
    private var url: String? = null

    // Stores the value that initData uses both as an image source and as a grade key from "1" to
    // "12".
    constructor(url: String) : this() {
        this.url = url
    }

    override fun initListener() {

    }

    override fun initData() {
        Glide.with(activity!!)
                .asBitmap()
                .load(this.url)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Returns early if the view or context is already gone, for example when
                        // the fragment is destroyed before the download completes.
                        if (this@CompetitionDetailFragment.view?.iv_detail == null || context == null) return
                        // 根据原始图片宽高比设置layout的宽高
                        val layoutParams = this@CompetitionDetailFragment.view?.iv_detail!!.layoutParams
                        layoutParams.width = Utils.getScreenWidth(context!!)
                        // The height keeps the source aspect ratio using integer math: an 800×600
                        // bitmap on a 1080-pixel-wide screen gives 1080 * 600 / 800 = 810.
                        layoutParams.height = layoutParams.width * resource.height / resource.width
                        this@CompetitionDetailFragment.view?.iv_detail!!.layoutParams = layoutParams
                        // 使用Bitmap设置到ImageView上
                        this@CompetitionDetailFragment.view?.iv_detail!!.setImageBitmap(resource)
                    }
                })

        // 按年级编号加载对应的题目图片
        when (this.url) {
            "1" -> getImg("http://static.contest.example/static/题目-一年级.png")
            "2" -> getImg("http://static.contest.example/static/题目-二年级.png")
            "3" -> getImg("http://static.contest.example/static/题目-三年级.png")
            "4" -> getImg("http://static.contest.example/static/题目-四年级.png")
            "5" -> getImg("http://static.contest.example/static/题目-五年级.png")
            "6" -> getImg("http://static.contest.example/static/题目-六年级.png")
            "7","8","9","10","11","12" -> getImg("http://static.contest.example/static/题目-7-9年级.png")
        }


    }

    override fun onSubClick(v: View, integer: Int?) {

    }



    // Loads one grade image after passing its address through HtmlService.url, then applies the
    // same width-fit sizing as initData.
    private fun getImg(imgUrl: String) {
        Glide.with(activity!!)
                .asBitmap()
                .load(HtmlService.url(imgUrl))
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        if (this@CompetitionDetailFragment.view?.iv_detail == null || context == null) return
                        // 根据原始图片宽高比设置layout的宽高
                        val layoutParams = this@CompetitionDetailFragment.view?.iv_detail!!.layoutParams
                        layoutParams.width = Utils.getScreenWidth(context!!)
                        layoutParams.height = layoutParams.width * resource.height / resource.width
                        this@CompetitionDetailFragment.view?.iv_detail!!.layoutParams = layoutParams
                        // 使用Bitmap设置到ImageView上
                        this@CompetitionDetailFragment.view?.iv_detail!!.setImageBitmap(resource)
                    }
                })
    }

    override fun getLayoutID(): Int = R.layout.fragment_competition_details


}
