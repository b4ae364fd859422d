/*
 * Builds a share screen from the current user's nickname and avatar and from two image URLs passed
 * in as the "imgUrlNew" and "imgUrlTwo" extras. initData sizes the frame, a watermark image and
 * the two pictures from the screen width, so they keep fixed aspect ratios on any device. Taps go
 * to onSubClick. The works-circle button sends the "ID" extra to the presenter. The WeChat,
 * Moments and QQ buttons each pass the sizing frame sharingAndPublishingFl to ShareUtil.share with
 * a different SHARE_MEDIA target.
 */
package com.dalmeto.grow.grownote.ui.activity

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.example.utilsmodule.glide.GlideUtils
import com.example.utilsmodule.util.ShapeUtil
import com.example.utilsmodule.util.ShareUtil
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.presenter.activity.SharingAndPublishingPresenter
import com.umeng.socialize.bean.SHARE_MEDIA

//分享
class SharingAndPublishingActivity : BaseActivity() {

    /**
     * The presenter is created with this activity when the field is initialized, so it exists
     * before any init method runs.
     */
    private val mPresenter = SharingAndPublishingPresenter(this)
    override fun getMPresenter() = mPresenter

    /**
     * Of the five views registered here, onSubClick has branches for all but titleRight.
     */
    override fun initListener() {
        //设置点击事件
        setClickListener(
            findViewById<TextView>(R.id.titleRight),
            findViewById<TextView>(R.id.shareWorkCircleTv),
            findViewById<TextView>(R.id.dialogShareWeChatTv),
            findViewById<TextView>(R.id.dialogShareCircleOfFriends),
            findViewById<TextView>(R.id.dialogShareQq)
        )
        setBackEnabled()
    }

    override fun initData() {

        // The safe calls mean that if titleBar is not found, the title text is simply not set.
        findViewById<View>(R.id.titleBar)?.findViewById<TextView>(R.id.titleTv)?.text = "分享"
        // Utils.getUser is called here and again for the avatar. A null user leaves the nickname
        // null and passes a null URL to Glide.
        findViewById<TextView>(R.id.sharingAndPublishingNameTv).text =
            Utils.getUser(this)?.nick_name
        GlideUtils.loadCircleImage(
            this,
            findViewById<ImageView>(R.id.sharingAndPublishingHeadPortraitImg),
            Utils.getUser(this)?.head_img,
            false
        )

        // 分享弹框的白色圆角背景
        findViewById<FrameLayout>(R.id.dialogShareFl).background = ShapeUtil.getShape(
            Color.WHITE,
            floatArrayOf(
                100f,
                100f,
                100f,
                100f,
                16f,
                16f,
                16f,
                16f
            ),
            0f
        )
        //加载传入的图片
        GlideUtils.loadImage(
            this,
            findViewById<ImageView>(R.id.sharingAndPublishingBaseDrawingImg),
            intent?.getStringExtra("imgUrlNew"),
            false
        )
        // A missing extra yields null, which goes to GlideUtils unchanged.
        GlideUtils.loadImage(
            this,
            findViewById<ImageView>(R.id.sharingAndPublishingBaseDrawingTwoImg),
            intent?.getStringExtra("imgUrlTwo"),
            false
        )
        // Every size scales a 375-wide design to the real screen width using integer division. For
        // example, on a 1080 px screen the frame becomes 1080*242/375 = 696 wide and 696*431/242 =
        // 1239 high.
        val screenWidth = Utils.getScreenWidth(this)
        // 宽高比: 242 * 431
        val frameLayoutlp =
            findViewById<FrameLayout>(R.id.sharingAndPublishingFl).layoutParams
        frameLayoutlp.width = screenWidth * 242 / 375
        // Height is derived from the already truncated width, so the rounding carries into it.
        frameLayoutlp.height = frameLayoutlp.width * 431 / 242
        // Assigning layoutParams back to the view is what makes the new size take effect on the
        // next layout.
        findViewById<FrameLayout>(R.id.sharingAndPublishingFl).layoutParams = frameLayoutlp
        // 底图水印 宽高比:212 * 366
        val imageViewlp =
            findViewById<ImageView>(R.id.sharingAndPublishingImg).layoutParams
        // On a 1080 px screen: 1080*212/375 = 610 wide and 610*366/212 = 1053 high.
        imageViewlp.width = screenWidth * 212 / 375
        imageViewlp.height = imageViewlp.width * 366 / 212
        findViewById<ImageView>(R.id.sharingAndPublishingImg).layoutParams = imageViewlp
        // 图片1,2 宽高比 200 * 280
        val imageBaseDrawingViewlp =
            findViewById<ImageView>(R.id.sharingAndPublishingBaseDrawingImg).layoutParams
        imageBaseDrawingViewlp.width = screenWidth * 200 / 375
        // childWidth is kept so the second picture gets exactly the same width. On 1080 px that is
        // 576, and the height is 576*280/200 = 806.
        val childWidth = imageBaseDrawingViewlp.width
        imageBaseDrawingViewlp.height = imageBaseDrawingViewlp.width * 280 / 200
        findViewById<ImageView>(R.id.sharingAndPublishingBaseDrawingImg).layoutParams =
            imageBaseDrawingViewlp
        val imageBaseDrawingTwoViewlp =
            findViewById<ImageView>(R.id.sharingAndPublishingBaseDrawingTwoImg).layoutParams
        // The width is copied from the first picture rather than recomputed, so both pictures stay
        // identical in size.
        imageBaseDrawingTwoViewlp.width = childWidth
        imageBaseDrawingTwoViewlp.height = imageBaseDrawingTwoViewlp.width * 280 / 200
        findViewById<ImageView>(R.id.sharingAndPublishingBaseDrawingTwoImg).layoutParams =
            imageBaseDrawingTwoViewlp
    }

    override fun onSubClick(
        v: View,
        id: Int?
    ) {
        // A null id matches no branch, so nothing happens.
        when (id) {
            // The "ID" extra defaults to 0 when the intent does not carry it.
            R.id.shareWorkCircleTv -> {
                //分享到作品圈
                mPresenter
                    .shareToTheCircleOfWorks(intent.getIntExtra("ID", 0))
            }
            // The three social branches differ only in the SHARE_MEDIA target. Each one passes the
            // same frame sized in initData.
            R.id.dialogShareWeChatTv -> {
                //分享微信好友
                ShareUtil.share(
                    this,
                    findViewById<FrameLayout>(R.id.sharingAndPublishingFl),
                    SHARE_MEDIA.WEIXIN
                )
            }
            R.id.dialogShareCircleOfFriends -> {//分享到朋友圈
                ShareUtil.share(
                    this,
                    findViewById<FrameLayout>(R.id.sharingAndPublishingFl),
                    SHARE_MEDIA.WEIXIN_CIRCLE
                )
            }
            R.id.dialogShareQq -> { //分享到qq好友
                ShareUtil.share(
                    this,
                    findViewById<FrameLayout>(R.id.sharingAndPublishingFl),
                    SHARE_MEDIA.QQ
                )
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_sharing_and_publishing
    }

}
