/*
 * Presenter for the review confirmation screen. initData fills the screen from the logged-in user
 * and from the launching intent: the user's name and avatar, two image URLs, and the teacher's
 * avatar and name. confirmReview sends the image id and teacher id from the same intent to the
 * model. On success it shows a finish toast, sets result 110 and closes the activity. On failure
 * it shows the error message.
 */
package com.dalmeto.grow.grownote.presenter.activity

import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.example.utilsmodule.glide.GlideUtils
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.ConfirmReviewContract
import com.dalmeto.grow.grownote.model.activity.student.ConfirmReviewModel
import com.dalmeto.grow.grownote.ui.activity.student.ConfirmReviewActivity
import com.dalmeto.grow.grownote.util.ToastUtils

class ConfirmReviewPresenter(v: ConfirmReviewActivity): BasePresenter<ConfirmReviewActivity>(v),
        ConfirmReviewContract.Presenter {

    /**
     * Built lazily, so the model is only created when confirmReview first runs.
     */
    private val mModel by lazy {
        ConfirmReviewModel()
    }

    fun initListener() {
        mView.get()?.setBackEnabled()
    }

    fun initData() {
        (mView.get()?.findViewById<TextView>(R.id.confirmReviewNameTv))?.run {
            // Utils.getUser needs a non-null context, so this line throws if the activity
            // reference has already been cleared.
            text = Utils.getUser(mView.get()!!)?.nick_name
        }

        GlideUtils.loadCircleImage(
            mView.get(), mView.get()?.findViewById<ImageView>(R.id.confirmReviewAvatarImg),
            Utils.getUser(mView.get()!!)?.head_img, false
        )

        GlideUtils.loadImage(
            mView.get(), mView.get()?.findViewById<ImageView>(R.id.confirmReviewImg),
            mView.get()?.intent?.getStringExtra("imgUrlNew"), false
        )

        GlideUtils.loadImage(
            mView.get(), mView.get()?.findViewById<ImageView>(R.id.confirmReviewTwoImg),
            mView.get()?.intent?.getStringExtra("imgUrlTwo"), false
        )

        GlideUtils.loadCircleImage(
            mView.get(), mView.get()?.findViewById<ImageView>(R.id.confirmReviewTeacherAvatar),
            mView.get()?.intent?.getStringExtra("teacher_avatar"), false
        )

        mView.get()?.findViewById<TextView>(R.id.confirmReviewTeacherNameTv)?.run {
            text = mView.get()?.intent?.getStringExtra("teacher_name")
        }
    }

    override fun confirmReview() {
        // A missing imgId or teacher_id extra falls back to 0, and the fourth argument is always
        // 0.
        mModel.confirmReview(
            mView.get()!!,
            mView.get()?.intent?.getIntExtra("imgId", 0)!!,
            mView.get()?.intent?.getIntExtra("teacher_id", 0)!!, 0,
            {
                ToastUtils.showFinishToast(mView.get()!!, "作业提交成功！")
                // Result code 110 tells the calling activity that the submission succeeded before
                // this screen finishes.
                mView.get()?.setResult(110)
                mView.get()?.finish()
            },
            {
                Toast.makeText(mView.get(), it.localizedMessage, Toast.LENGTH_SHORT).show()
            }
        )
    }
}
