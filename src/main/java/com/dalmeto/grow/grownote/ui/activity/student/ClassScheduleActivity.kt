/*
 * Shows a weekly class schedule with seven day tabs and a title-bar action that opens
 * SignInActivity. Tapping a tab asks the presenter for that day's schedule by number. The tap also
 * moves the single yellow oval highlight onto that tab. The first tab starts highlighted, and
 * every tap keeps exactly one tab marked.
 */
package com.dalmeto.grow.grownote.ui.activity.student

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.presenter.activity.student.ClassSchedulePresenter
import com.dalmeto.grow.grownote.ui.activity.parent.SignInActivity
import com.dalmeto.grow.grownote.util.IntentUtils
import kotlinx.android.synthetic.main.activity_class_schedule.*

class ClassScheduleActivity : BaseActivity() {

    private val mPresenter: ClassSchedulePresenter = ClassSchedulePresenter(this)
    override fun getMPresenter() = mPresenter

    // The click list covers the seven day tabs and the title action, and all of them are routed to
    // onSubClick.
    override fun initListener() {
        setClickListener(
            findViewById<TextView>(R.id.titleRight), tvOne, tvTwo, tvThree, tvFour, tvFive, tvSix, tvSeven,
            findViewById<View>(R.id.titleBar).findViewById<TextView>(R.id.titleRight)
        )
        setBackEnabled()
        mPresenter.initListener()
        // Starting state for the highlight: the first tab stays marked until another tab is
        // tapped.
        tvOne.background = ShapeUtil.getOVALShape(Color.parseColor("#FED846"))
    }

    override fun initData() {
        findViewById<View>(R.id.titleBar)?.findViewById<TextView>(R.id.titleTv)?.text = "课程表"
        // The right-hand title action is shown and labelled here, and its clicks arrive in
        // onSubClick as R.id.titleRight.
        findViewById<View>(R.id.titleBar).findViewById<TextView>(R.id.titleRight).visibility = View.VISIBLE
        findViewById<View>(R.id.titleBar).findViewById<TextView>(R.id.titleRight).text = "考勤签到"
        mPresenter.initData()
    }

    override fun onSubClick(v: View, integer: Int?) {
        when (integer) {
            // Each day branch follows one rule. It passes the tab's number, 1 for tvOne through 7
            // for tvSeven, to getTheClassSchedule, gives that tab the oval background and clears
            // the other six. For example, tapping tvThree requests day 3 and nulls tvOne, tvTwo
            // and tvFour through tvSeven.
            R.id.tvOne -> {
                mPresenter.getTheClassSchedule(1)
                tvOne.background = ShapeUtil.getOVALShape(Color.parseColor("#FED846"))
                // Setting null removes the background drawable entirely rather than painting a
                // plain colour.
                tvTwo.background = null
                tvThree.background = null
                tvFour.background = null
                tvFive.background = null
                tvSix.background = null
                tvSeven.background = null
            }
            R.id.tvTwo -> {
                mPresenter.getTheClassSchedule(2)
                tvOne.background = null
                tvTwo.background = ShapeUtil.getOVALShape(Color.parseColor("#FED846"))
                tvThree.background = null
                tvFour.background = null
                tvFive.background = null
                tvSix.background = null
                tvSeven.background = null
            }

            R.id.tvThree -> {
                mPresenter.getTheClassSchedule(3)
                tvOne.background = null
                tvTwo.background = null
                tvThree.background = ShapeUtil.getOVALShape(Color.parseColor("#FED846"))
                tvFour.background = null
                tvFive.background = null
                tvSix.background = null
                tvSeven.background = null
            }

            R.id.tvFour -> {
                // Middle-of-week tab: day 4 is requested and only tvFour keeps the oval.
                mPresenter.getTheClassSchedule(4)
                tvOne.background = null
                tvTwo.background = null
                tvThree.background = null
                tvFour.background = ShapeUtil.getOVALShape(Color.parseColor("#FED846"))
                tvFive.background = null
                tvSix.background = null
                tvSeven.background = null
            }

            R.id.tvFive -> {
                mPresenter.getTheClassSchedule(5)
                tvOne.background = null
                tvTwo.background = null
                tvThree.background = null
                tvFour.background = null
                tvFive.background = ShapeUtil.getOVALShape(Color.parseColor("#FED846"))
                tvSix.background = null
                tvSeven.background = null
            }

            R.id.tvSix -> {
                mPresenter.getTheClassSchedule(6)
                tvOne.background = null
                tvTwo.background = null
                tvThree.background = null
                tvFour.background = null
                tvFive.background = null
                tvSix.background = ShapeUtil.getOVALShape(Color.parseColor("#FED846"))
                tvSeven.background = null
            }

            R.id.tvSeven -> {
                // Last tab asks for day 7, so the oval lands on tvSeven and the first six tabs are
                // cleared.
                mPresenter.getTheClassSchedule(7)
                tvOne.background = null
                tvTwo.background = null
                tvThree.background = null
                tvFour.background = null
                tvFive.background = null
                tvSix.background = null
                tvSeven.background = ShapeUtil.getOVALShape(Color.parseColor("#FED846"))
            }

            R.id.titleRight -> {
                // Opens the sign-in screen without extras. This click neither requests a schedule
                // nor moves the highlight.
                IntentUtils.GoActivity(SignInActivity::class.java)
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_class_schedule
    }

}
