/*
 * Shows a fixed result screen. initData styles the back button and the grey center panel with
 * rounded shapes, sets the center view's side margins from the screen width, and loads a success
 * image. The close icon and the back button both just finish the activity.
 */
package com.dalmeto.grow.grownote.ui.activity.login

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import com.example.utilsmodule.glide.GlideUtils
import com.example.utilsmodule.util.ShapeUtil
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.presenter.activity.login.TeacherReviewPresenter
import kotlinx.android.synthetic.main.activity_teacher_review.*

class TeacherReviewActivity : BaseActivity() {
    private val mPresenter = TeacherReviewPresenter(this)

    override fun getMPresenter() = mPresenter

    override fun getLayoutID() = R.layout.activity_teacher_review

    override fun initListener() {
        setClickListener(ib_cancel,tv_back)
    }

    override fun initData() {
        tv_back.background = ShapeUtil.getShape(Color.parseColor("#FED846"), null, 50f)
        ll_center.background = ShapeUtil.getShape(Color.parseColor("#EEEEEE"), null, 8f)
        val lp:FrameLayout.LayoutParams = v_center.layoutParams as FrameLayout.LayoutParams
        // Usable width is the screen width minus a dp_15 gutter on each side, and each margin
        // below is a sixth of it. For example, a 1080 px screen with 45 px gutters gives 990, and
        // 990 / 3 / 2 = 165 px per side, using integer division.
        val width: Int = Utils.getScreenWidth(this) - (this.resources.getDimensionPixelOffset(R.dimen.dp_15) * 2)
        lp.leftMargin = width / 3 / 2
        lp.rightMargin = width / 3 / 2
        v_center.layoutParams = lp
        GlideUtils.loadImage(this,teacherReviewImg,R.mipmap.ic_success)
    }

    override fun onSubClick(v: View, tag: Int?) {
        when(tag) {
            R.id.ib_cancel ->{
                finish()
            }
            R.id.tv_back ->{
                finish()
            }
        }
    }

}
