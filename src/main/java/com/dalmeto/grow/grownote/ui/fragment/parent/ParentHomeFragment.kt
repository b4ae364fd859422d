/*
 * Builds the parent home screen. initData fills in the stored user's avatar and nickname, loads a
 * banner image, and asks ParentHomePresenter for teacher reviews and the child; the presenter
 * later calls updateTeacherReview with the reviews. Every view registered in initListener has a
 * matching branch in onSubClick, which opens one activity per view id through IntentUtils.
 * Activity results are passed on to the presenter after the base handling. Review rows are
 * inflated one per entry, each with a strip of overlapping reviewer avatars.
 */
package com.dalmeto.grow.grownote.ui.fragment.parent

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.example.utilsmodule.bean.TeacherReview
import com.example.utilsmodule.glide.GlideUtils
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseFragment
import com.dalmeto.grow.grownote.interfaces.contract.fragment.parent.ParentHomeContract
import com.dalmeto.grow.grownote.presenter.fragment.parent.ParentHomePresenter
import com.dalmeto.grow.grownote.ui.activity.BuyPenActivity
import com.dalmeto.grow.grownote.ui.activity.LearnToPunchActivity
import com.dalmeto.grow.grownote.ui.activity.LearningSituationReportActivity
import com.dalmeto.grow.grownote.ui.activity.PersonalInformationActivity
import com.dalmeto.grow.grownote.ui.activity.ScanCodeBindingActivity
import com.dalmeto.grow.grownote.ui.activity.student.ClassScheduleActivity
import com.dalmeto.grow.grownote.ui.activity.student.DrawAndUploadActivity
import com.dalmeto.grow.grownote.ui.activity.student.RecentStudyActivity
import com.dalmeto.grow.grownote.ui.activity.student.TeacherDetailsActivity
import com.dalmeto.grow.grownote.ui.activity.student.TeacherReviewsActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.ClassDetailActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.SketchListActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.TeacherNotifyActivity
import com.dalmeto.grow.grownote.util.IntentUtils

class ParentHomeFragment : BaseFragment(), ParentHomeContract.View {
    private val TAG = "ParentHomeFragment"
    private val mPresenter = ParentHomePresenter(this)
    override fun getMPresenter() = mPresenter

    override fun getLayoutID(): Int = R.layout.fragment_parent_home

    /**
     * The twelve views registered here are exactly the ids handled in onSubClick's when; a view
     * added here needs a branch there to do anything.
     */
    override fun initListener() {
        setClickListener(
            requireView().findViewById<LinearLayout>(R.id.ll_note),
            requireView().findViewById<TextView>(R.id.tv_comments),
            requireView().findViewById<View>(R.id.ib_sao),
            requireView().findViewById<View>(R.id.ib_notice),
            requireView().findViewById<View>(R.id.tv_more),
            requireView().findViewById<View>(R.id.ib_history),
            requireView().findViewById<TextView>(R.id.tv_punch),
            requireView().findViewById<TextView>(R.id.tv_homework),
            requireView().findViewById<LinearLayout>(R.id.ll_weekly),
            requireView().findViewById<View>(R.id.tv_plan),
            requireView().findViewById<ImageView>(R.id.iv_advertisement),
            requireView().findViewById<View>(R.id.iv_user)
        )
    }

    override fun initData() {
        // The user is nullable, so when it is null the safe calls pass a null image and set a null
        // name.
        val user = Utils.getUser(requireContext())
        GlideUtils.loadCircleImage(
            activity,
            requireView().findViewById<ImageView>(R.id.iv_user),
            user?.head_img,
            false
        )
        requireView().findViewById<TextView>(R.id.tv_name).text = user?.nick_name
        // Both requests go through the presenter; review data comes back through
        // updateTeacherReview.
        mPresenter.getTeacherReview()
        mPresenter.getChild()
        GlideUtils.loadImage(
            activity, requireView().findViewById<ImageView>(R.id.iv_advertisement),
            "static/banner.png", false
        )
    }

    override fun onSubClick(v: View, integer: Int?) {
        // An id with no branch does nothing; only the scan button uses GoScanCodeActivity instead
        // of GoActivity.
        when (integer) {
            R.id.ll_note -> IntentUtils.GoActivity(DrawAndUploadActivity::class.java)
            R.id.tv_comments -> IntentUtils.GoActivity(SketchListActivity::class.java)
            R.id.ib_sao -> IntentUtils.GoScanCodeActivity(ScanCodeBindingActivity::class.java)
            R.id.ib_notice -> IntentUtils.GoActivity(TeacherNotifyActivity::class.java)
            R.id.tv_more -> IntentUtils.GoActivity(TeacherReviewsActivity::class.java)
            R.id.ib_history -> IntentUtils.GoActivity(RecentStudyActivity::class.java)
            R.id.tv_punch -> IntentUtils.GoActivity(LearnToPunchActivity::class.java)
            R.id.tv_homework -> IntentUtils.GoActivity(ClassDetailActivity::class.java)
            R.id.ll_weekly -> IntentUtils.GoActivity(LearningSituationReportActivity::class.java)
            R.id.iv_advertisement -> IntentUtils.GoActivity(BuyPenActivity::class.java)
            R.id.iv_user -> IntentUtils.GoActivity(PersonalInformationActivity::class.java)
            R.id.tv_plan -> IntentUtils.GoActivity(ClassScheduleActivity::class.java)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super runs first, then the presenter gets the same request code, result code and data.
        mPresenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun updateTeacherReview(list: List<TeacherReview>) {
        // count is the last index shown, which caps the rows at three. A size of 5 gives 2 (rows
        // 0–2), a size of 2 gives 1, and a size of 1 gives 0. An empty list gives -1, so 0..-1 is
        // empty and nothing is added.
        val count = if (list.isNotEmpty() && list.size > 2) 2 else list.size - 1
        for (i in 0..count) {
            // Inflated against ll_comment for its layout params but not attached; the row is added
            // explicitly at the end of the iteration.
            val layout = LayoutInflater.from(requireActivity()).inflate(
                R.layout.item_parent_home_comment,
                requireView().findViewById<LinearLayout>(R.id.ll_comment),
                false
            )
            GlideUtils.loadCircleImage(
                activity,
                layout.findViewById<ImageView>(R.id.iv_user),
                list[i].head_img,
                false
            )
            layout.findViewById<TextView>(R.id.tv_name).text = "${list[i].nick_name}"
            // Shows the review count followed by fixed suffix text.
            layout.findViewById<TextView>(R.id.tv_comment).text = "${list[i].review}个同学已点评"
            // Each row's listener captures its own i, so a tap opens TeacherDetailsActivity with
            // that entry's user_id.
            layout.setOnClickListener {
                IntentUtils.GoActivityInt(
                    TeacherDetailsActivity::class.java,
                    list[i].user_id
                )
            }
            val fl_group = layout.findViewById<FrameLayout>(R.id.fl_group)
            // An empty head_list gives the range 0..-1, so no avatars are added.
            for (j in 0..list[i].head_list.size - 1) {
                val imageView = ImageView(fl_group.context)
                // Adding without params gives the child FrameLayout.LayoutParams, which is why the
                // cast below succeeds.
                fl_group.addView(imageView)
                val params = imageView.layoutParams as FrameLayout.LayoutParams
                params.width = requireContext().resources.getDimensionPixelOffset(R.dimen.dp_15)
                params.height = requireContext().resources.getDimensionPixelOffset(R.dimen.dp_15)
                // Each avatar is dp_15 square but shifted by only dp_10 per index, so neighbours
                // overlap by the difference; index 2 starts at twice dp_10.
                params.leftMargin =
                    requireContext().resources.getDimensionPixelOffset(R.dimen.dp_10) * (j)
                // Reassigning the params makes the view apply the new size and margin.
                imageView.layoutParams = params
                GlideUtils.loadCircleImage(context, imageView, list[i].head_list[j], false)

            }
            // Rows are appended; nothing here clears ll_comment, so earlier rows stay if this is
            // called again.
            requireView().findViewById<LinearLayout>(R.id.ll_comment).addView(layout)
            if (i == count) break
        }
    }

}
