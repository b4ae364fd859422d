/*
 * Drives the pen-purchase screen for a BuyPenActivity reached through getMView(). initListener
 * styles the bottom container. initData fills a three-entry image list, binds it to the ViewPager
 * and links an IndicatorView to that pager. bottomPopup builds and shows a share dialog anchored
 * to the bottom of the screen. initData must run after the activity's layout is inflated, because
 * it finds views by id and two of its steps force-unwrap references.
 */
package com.dalmeto.grow.grownote.presenter.activity

import android.view.Gravity
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager

import com.example.utilsmodule.util.DialogUtils
import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.ui.activity.BuyPenActivity
import com.dalmeto.grow.grownote.ui.adapter.viewpager.ViewPagerAdapter
import com.zhpan.indicator.IndicatorView
import com.zhpan.indicator.utils.IndicatorUtils

open class BuyPenPresenter(v: BuyPenActivity) : BasePresenter<BuyPenActivity>(v) {
    /**
     * Resource ids for the pager's pages. The list is created lazily and only ever appended to, so
     * calling initData twice adds three more entries and binds a six-page adapter.
     */
    private val imgList: MutableList<Int> by lazy {
        ArrayList()
    }
    /**
     * Resolved color ints for the indicator slider. Both stay 0 until initData reads them from
     * resources.
     */
    private var normalColor = 0
    private var checkedColor = 0
    /**
     * Passed to setSlideMode once, inside initData. Changing it after initData has run does not
     * affect an indicator that is already configured.
     */
    var mSlideMode = 3


    fun initListener() {
        (getMView().get()?.findViewById(R.id.buyPenLl) as LinearLayout?)?.background =
            ShapeUtil.getShape(-0x1, floatArrayOf(100f, 100f, 100f, 100f, 0f, 0f, 0f, 0f), 16f)
    }

    fun initData() {
        // The same drawable is added three times, which gives the pager three pages.
        imgList.add(R.mipmap.ic_buy_pen_bg)
        imgList.add(R.mipmap.ic_buy_pen_bg)
        imgList.add(R.mipmap.ic_buy_pen_bg)

        (getMView().get()?.findViewById(R.id.buyPenViewPager) as ViewPager?)?.adapter = ViewPagerAdapter(imgList)

        // The !! throws if the activity reference has been cleared, unlike the null-safe view
        // lookups around it.
        normalColor = (ContextCompat.getColor(getMView().get()!!, R.color.red_normal_color))
        checkedColor = (ContextCompat.getColor(getMView().get()!!, R.color.red_checked_color))

        (getMView().get()?.findViewById(R.id.buyPenIndicatorView) as IndicatorView?)?.apply {
            setIndicatorStyle(4)
            setSliderGap(IndicatorUtils.dp2px(3f).toFloat())
            setSlideMode(mSlideMode)
            setSliderHeight(resources.getDimensionPixelOffset(R.dimen.dp_2).toFloat())
            setSliderColor(normalColor, checkedColor)
            setSliderWidth(
                resources.getDimensionPixelOffset(R.dimen.dp_4).toFloat(),
                resources.getDimensionPixelOffset(R.dimen.dp_15).toFloat()
            )
            // The pager is looked up again and force-unwrapped here. If the layout has no
            // buyPenViewPager, the app crashes at this line, even though the adapter assignment
            // above simply skipped it.
            setupWithViewPager((getMView().get()?.findViewById(R.id.buyPenViewPager) as ViewPager?)!!)
            // Runs after every setter and the pager binding, so it sees the final configuration.
            notifyDataChanged()
        }
    }


    fun bottomPopup() {
        DialogUtils.createCustomDialog(
            getMView().get(), R.layout.dialog_guide_pages,
            R.style.dialog_style
        ) { dialog, utils ->
            val window = dialog?.window
            // The window adjustments apply only when both the dialog and its window exist. The
            // view setup further down still runs, using null-safe calls.
            if (dialog != null && window != null) {
                dialog.apply {
                    window.decorView.setPadding(0, 0, 0, 0)
                    val lp: WindowManager.LayoutParams = window.attributes
                    // Full width, wrap-content height, zero decor padding and a transparent
                    // background together let the dialog reach the screen edges. Gravity BOTTOM
                    // then pins it to the bottom of the screen.
                    window.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                    window.setBackgroundDrawableResource(android.R.color.transparent)
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT
                    lp.gravity = Gravity.BOTTOM
                    window.attributes = lp
                }
            }

            // The positive button is hidden, which leaves shareCancel as the visible way to close
            // the dialog.
            utils?.getTextView(R.id.dialogPositiveTv)?.isVisible = false

            utils?.getTextView(R.id.dialogTitleTv)?.text = "分享到"

            utils?.getFrameLayoutView(R.id.shareLl)?.background =
                ShapeUtil.getShape(-0x1, floatArrayOf(100f, 100f, 100f, 100f, 16f, 16f, 16f, 16f), 0f)

            utils?.getTextView(R.id.dialogPositiveTv)?.run {
                setOnClickListener {
                    DialogUtils.dismissDialog(dialog)
                }
            }

            utils?.getTextView(R.id.shareCancel)?.run {
                setOnClickListener {
                    DialogUtils.dismissDialog(dialog)
                }
            }

            DialogUtils.dismissDialog(dialog)
        }.show()
    }
}
