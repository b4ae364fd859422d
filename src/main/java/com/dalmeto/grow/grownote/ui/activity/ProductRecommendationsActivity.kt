/*
 * Collects a product suggestion. Each of the three image slots opens the presenter's
 * picture-selection dialog, and the release button submits the trimmed text of the content field
 * through ProductRecommendationsPresenter. Picture results return through onActivityResult and
 * reach the presenter first. The title and the first slot's default image are set directly in
 * initData, and the presenter's own initListener and initData are not called.
 */
package com.dalmeto.grow.grownote.ui.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.example.utilsmodule.glide.GlideUtils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.presenter.activity.ProductRecommendationsPresenter

class ProductRecommendationsActivity : BaseActivity() {

    //创建Presenter
    private val mPresenter = ProductRecommendationsPresenter(this)

    override fun getMPresenter(): ProductRecommendationsPresenter {
        return mPresenter
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_product_recommendations
    }

    override fun initListener() {
        //设置监听的控件
        setClickListener(
            findViewById<ImageView>(R.id.productRecommendationsImgOne),
            findViewById<ImageView>(R.id.productRecommendationsImgTwo),
            findViewById<ImageView>(R.id.productRecommendationsImgThree),
            findViewById<TextView>(R.id.productRecommendationsTvRelease)
        )
        //设置返回监听
        setBackEnabled()
    }

    override fun initData() {
        // Looks up the title text inside the titleBar view; if either view is missing, the ?.
        // calls skip setting the title.
        findViewById<View>(R.id.titleBar)?.findViewById<TextView>(R.id.titleTv)?.setText("产品建议")
        //加载产品建议第一张图片
        GlideUtils.loadImage(
            this,
            findViewById<ImageView>(R.id.productRecommendationsImgOne),
            R.mipmap.ic_product_suggest
        )
    }

    override fun onSubClick(v: View, id: Int?) {
        when (id) {
            // All three slots call the same dialog with no argument, so the presenter is not told
            // which slot was tapped.
            R.id.productRecommendationsImgOne -> {//产品建议图片1
                mPresenter.showSelectPictureDialog()
            }
            R.id.productRecommendationsImgTwo -> {//产品建议图片2
                mPresenter.showSelectPictureDialog()
            }
            R.id.productRecommendationsImgThree -> {//产品建议图片3
                mPresenter.showSelectPictureDialog()
            }
            R.id.productRecommendationsTvRelease -> {//产品建议-发布
                //提交“产品建议”内容
                mPresenter.submitFeedback(findViewById<EditText>(R.id.productRecommendationsEtContent)!!.text.toString().trim())

            }

        }
    }

    //选择图片回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mPresenter.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

}
