/*
 * Shows a homework assignment and, in the default mode, replays recorded pen strokes on ble_view.
 * Intent extras drive it: TAG 1 hides the submit button, otherwise the playback bar appears and
 * is_state picks the submit button's label and its click action. The presenter answers through
 * JobDetailsContract.View to set the seek bar range, progress, play icon and speed icon, and
 * playBack draws a list of stroke lists.
 */
package com.dalmeto.grow.grownote.ui.activity.student

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Toast

import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.JobDetailsContract
import com.dalmeto.grow.grownote.presenter.activity.student.JobDetailsPresenter
import com.dalmeto.grow.grownote.util.IntentUtils
import com.torvanor.blepensdk.bean.BleWriteInfo
import kotlinx.android.synthetic.main.activity_job_details.*
import kotlinx.android.synthetic.main.activity_job_details.view.*
import kotlinx.android.synthetic.main.include_title_bar.view.*

class JobDetailsActivity : BaseActivity(), JobDetailsContract.View {
    private val mPresenter = JobDetailsPresenter(this)
    override fun getMPresenter() = mPresenter

    override fun getLayoutID() = R.layout.activity_job_details

    override fun initListener() {
        setClickListener(
            jobDetailsDemonstrationSubmitTv, jobDetailsBgImg,
            tv_playback,
            tv_play,
            tv_speed
        )
        setBackEnabled()
        titleBar.titleTv.text = "作业详情"
    }

    override fun editTextChange() {
    }

    override fun initData() {
        // Both branches call joinClass with job_id, which defaults to 0 when the extra is missing.
        if (intent.getIntExtra("TAG", 0) == 1) {
            mPresenter.joinClass(intent.getIntExtra("job_id", 0))
            jobDetailsDemonstrationSubmitTv.visibility = View.GONE
        } else {
            ll_play.visibility = View.VISIBLE
            mPresenter.joinClass(intent.getIntExtra("job_id", 0))
            // An is_state of 0, or any value besides 1 and 2, leaves the button's layout text and
            // background unchanged.
            when (intent.getIntExtra("is_state", 0)) {
                1 -> {
                    jobDetailsDemonstrationSubmitTv.text = "已截止"
                    jobDetailsDemonstrationSubmitTv.setBackgroundResource(R.drawable.front_page_but_rounded_corners_light_grey)
                }
                2 -> {
                    jobDetailsDemonstrationSubmitTv.text = "查看作业"
                    jobDetailsDemonstrationSubmitTv.setBackgroundResource(R.drawable.front_page_but_rounded_corners_light_grey)
                }
            }
        }
    }

    override fun onSubClick(v: View, key: Int?) {
        when (key) {
            //提交作业
            R.id.jobDetailsDemonstrationSubmitTv -> {
                // is_state is read again here so the click matches the label chosen in initData: 1
                // only shows a toast, 2 checks the submission, and anything else fetches details
                // with teacher_user_id and job_id.
                when (intent.getIntExtra("is_state", 0)) {
                    1 -> {
                        Toast.makeText(this, "该作业已结束，请于老师联系", Toast.LENGTH_SHORT).show()
                    }
                    2 -> {
                        mPresenter.getCheckSubmitted(intent.getIntExtra("job_id", 0))
                    }
                    else -> {
                        mPresenter.getDetail(
                            intent.getIntExtra("teacher_user_id", 0),
                            intent.getIntExtra("job_id", 0)
                        )
                    }
                }
            }
            //作业示范展示
            R.id.jobDetailsBgImg -> {
                // A null drawable means no demonstration image is shown, so nothing is opened.
                if (jobDetailsBgImg.drawable != null) {
                    // bundle is the same object as editBundle, so the URL put here travels with
                    // the bundle passed below; a null URL is stored as null.
                    var bundle = mPresenter.editBundle
                    bundle.putString("IMG", mPresenter.workRequirementsBean?.url)
                    IntentUtils.GoActivityBundle(
                        EnlargeActivity::class.java,
                        mPresenter.editBundle
                    )
                } else {
                    showToast("暂无示范图，请联系老师")
                }
            }
            R.id.tv_playback -> {
                mPresenter.getJson()
            }
            R.id.tv_play -> {
                mPresenter.playClick()
            }
            R.id.tv_speed -> {
                mPresenter.showSpeedSelectDialog()
            }
        }
    }

    override fun selectSpeed(index: Int) {
        var drawable: Drawable
        // Indexes 0 to 2 pick the 1x to 3x icons; any other index, negative ones included, picks
        // the 4x icon.
        when (index) {
            0 -> {
                drawable = resources.getDrawable(R.mipmap.write_demonstration_1x)
            }
            1 -> {
                drawable = resources.getDrawable(R.mipmap.write_demonstration_2x)
            }
            2 -> {
                drawable = resources.getDrawable(R.mipmap.write_demonstration_3x)
            }
            else -> {
                drawable = resources.getDrawable(R.mipmap.write_demonstration_4x)
            }
        }
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
        // setCompoundDrawables uses the bounds just set and places the icon above the text.
        tv_speed.setCompoundDrawables(null, drawable, null, null);
        // The value falls as the speed index rises: 100, 50, 25, then 12 for index 3 or above,
        // roughly halving at each step.
        ble_view.setPlayBackTime(
            when (index) {
                0 -> {
                    100
                }
                1 -> {
                    50
                }
                2 -> {
                    25
                }
                else -> {
                    12
                }
            }
        )
    }


    override fun setProgressMax(max: Int) {
        // The same int sets the seek bar range and is formatted as mm:ss for the total-time label.
        sb_video.max = max
        tv_all_time.text = Utils.getDateToString(
            max.toLong(),
            "mm:ss"
        )
    }

    override fun updateProgress(progress: Int) {
        // Uses the same mm:ss formatting as setProgressMax, so the two time labels line up.
        sb_video.progress = progress
        tv_current_time.text = Utils.getDateToString(
            progress.toLong(),
            "mm:ss"
        )
    }

    override fun setPlayState(drawTop: Drawable?) {
        tv_play.setCompoundDrawables(null, drawTop, null, null);
    }

    /*
      回放书写轨迹
     */
    fun playBack(list: List<List<BleWriteInfo>>) {
        // Cancelling first stops an earlier playback before the new strokes are written.
        ble_view.cancelPlayBack()
        ble_view.setStrokeSize(1)
        // Both images are hidden with INVISIBLE, which keeps their layout space, while ble_view is
        // shown in their place.
        jobDetailsBgImg.visibility = View.INVISIBLE
        ble_view.visibility = View.VISIBLE
        jobDetailsDemonstrationImg.visibility = View.INVISIBLE
        // Each inner list goes to continueWrite in order, one call per stroke list, always with
        // the flag true.
        list.forEach {
            ble_view.continueWrite(it, true)
        }
    }


}
