/*
 * Screen for writing and releasing an announcement to a class, using the class id from the "TAG"
 * extra. The presenter watches the content field and offers a class dialog. The release button is
 * colored full and marked selected only while content is non-empty and the class text differs from
 * the placeholder, and that selected flag gates the release click.
 */
package com.dalmeto.grow.grownote.ui.activity.teacher

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView

import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.AnnouncementContract
import com.dalmeto.grow.grownote.presenter.activity.teacher.AnnouncementPresenter
import kotlinx.android.synthetic.main.activity_announcement.*

/**
 *    desc   : 公告
 */
class AnnouncementActivity: BaseActivity(),AnnouncementContract.View {

    private val mPresenter = AnnouncementPresenter(this)
    var classId = ""

    override fun getMPresenter(): AnnouncementPresenter {
        return mPresenter
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_announcement
    }

    override fun initListener() {
        setClickListener(fl_class, tv_release)
        et_content.addTextChangedListener(getMPresenter())
        setBackEnabled()
    }

    override fun initData() {
        // A missing extra becomes the text "null" through toString, not an empty string.
        classId = intent.getStringExtra("TAG").toString()
        tv_release.background = ShapeUtil.getShape(Color.parseColor("#88FED846"), null, 50f)
        title_bar.findViewById<TextView>(R.id.titleTv).text = getString(R.string.announcement)
    }

    override fun onSubClick(v: View, integer: Int?) {
        when(integer){
            R.id.iv_back -> onBackPressed()
            R.id.fl_class -> getMPresenter().showSelectClassDialog()
            // The class shown in tv_class only gates the button; the id sent is the one read from
            // the intent.
            R.id.tv_release -> if (tv_release.isSelected) getMPresenter().releaseAnnouncement(classId, et_content.text.toString().trim())
        }
    }

    override fun editTextChange() {
        (tv_release.background as GradientDrawable).setColor(Color.parseColor(if (et_content.text.isNotEmpty() && tv_class.text != "请选择") "#FED846" else "#88FED846"))
        tv_release.isSelected = et_content.text.isNotEmpty() && tv_class.text != "请选择"
        tv_release.background = tv_release.background
    }

    // Re-runs editTextChange, so choosing a class can enable the button without further typing.
    override fun setSelectClass(clazz: String) {
        tv_class.text = clazz
        editTextChange()
    }

}
