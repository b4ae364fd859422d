/*
 * Serves as the student home page. It registers its header, navigation and advert views for
 * clicks, and it forwards those clicks and data setup to FrontPagePresenter. Each time it resumes,
 * it refreshes the data and the user's name and avatar.
 */
package com.dalmeto.grow.grownote.ui.fragment.student

import android.view.View

import com.example.utilsmodule.glide.GlideUtils
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseFragment
import com.dalmeto.grow.grownote.ui.fragment.presenter.FrontPagePresenter
import kotlinx.android.synthetic.main.fragment_front_page.*

class FrontPageFragment : BaseFragment(){

    private val mPresenter = FrontPagePresenter(this)
    override fun getMPresenter() = mPresenter
    override fun initListener() {
        setClickListener(frontPageDrawAndUploadIv,frontPageAvatarIv,frontPageNameTv,
            frontPageTeacherReviewsTv, frontPageCalligraphyVideoTv,frontPageSynchronizedClassroomPageTv,
            frontPageHistoryIv,frontPageMessageIv,frontPageFamousMoreTv, frontPageFamousMoreTowTv,frontPageAdvertiseIv,
            frontPageCloudLibraryTv)
        mPresenter.initListener()
    }
    override fun initData() {
        mPresenter.initData()
    }

    override fun onSubClick(v: View, integer: Int?) {
        mPresenter.onSubClick(v, integer)
    }

    // Runs on every resume, so a changed nickname or head image stored for the user shows up after
    // returning from other screens; the avatar is drawn as a circle.
    override fun onResume() {
        super.onResume()
        mPresenter.getData()
        frontPageNameTv?.text = Utils.getUser(context!!)?.nick_name
        GlideUtils.loadCircleImage(context,frontPageAvatarIv,Utils.getUser(context!!)?.head_img,false)
    }

    override fun getLayoutID(): Int = R.layout.fragment_front_page
}
