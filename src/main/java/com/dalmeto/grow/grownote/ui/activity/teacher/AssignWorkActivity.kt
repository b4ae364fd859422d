/*
 * Screen for assigning homework. The teacher picks a class and a deadline through presenter
 * dialogs, types content, may attach a picture or start a pen scan, and then releases. The
 * presenter is the content field's text watcher and receives forwarded activity results, while
 * setSelectClass, setSelectTime and updateSelectPicture are the view callbacks for those steps.
 * The release button is enabled through its selected flag only when content, class and deadline
 * are all non-empty. The application-wide currentDrawTag is 2 while this screen lives and is set
 * back to 0 in onDestroy.
 */
package com.dalmeto.grow.grownote.ui.activity.teacher

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView

import com.example.utilsmodule.ACache
import com.example.utilsmodule.glide.GlideUtils
import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.application.GrowNoteApplication
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.AssignWorkContract
import com.dalmeto.grow.grownote.presenter.activity.teacher.AssignWorkPresenter
import kotlinx.android.synthetic.main.activity_assign_work.*

/**
 *    desc   : 布置作业
 */
class AssignWorkActivity : BaseActivity(), AssignWorkContract.View {
    private val TAG = "AssignWorkActivity"
    private val mPresenter = AssignWorkPresenter(this)

    override fun getMPresenter(): AssignWorkPresenter {
        return mPresenter
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_assign_work
    }

    override fun initListener() {
        setClickListener(fl_class, fl_deadline, tv_release, iv_graduation, tv_demonstration)
        et_content.addTextChangedListener(getMPresenter())
        setBackEnabled()
    }

    override fun initData() {
        tv_release.background = ShapeUtil.getShape(Color.parseColor("#88FED846"), null, 50f)
        title_bar.findViewById<TextView>(R.id.titleTv).text = getString(R.string.assign_work)
        // The demonstration button keeps the full color with a larger corner radius and is not
        // tied to the form state.
        tv_demonstration.background = ShapeUtil.getShape(Color.parseColor("#FED846"), null, 100f)
        GrowNoteApplication.currentDrawTag = 2
    }

    override fun onSubClick(v: View, integer: Int?) {
        when (integer) {
            R.id.iv_back -> onBackPressed()
            R.id.fl_class -> getMPresenter().showSelectClassDialog()
            R.id.fl_deadline -> getMPresenter().showPickerTimeDialog()
            R.id.tv_demonstration -> getMPresenter().scanBlePen()
            R.id.iv_graduation -> getMPresenter().showSelectPictureDialog()
            // Only the content is passed; the chosen class and deadline are not read from the
            // views here.
            R.id.tv_release -> if (tv_release.isSelected) getMPresenter().releaseWork(et_content.text.toString().trim())
        }
    }

    // Recomputes both the color and the selected flag from three conditions. With content typed
    // and a class chosen but no deadline, the button stays dimmed and unselected.
    override fun editTextChange() {
        (tv_release.background as GradientDrawable).setColor(Color.parseColor(if (et_content.text.isNotEmpty() && tv_class.text.toString().isNotEmpty() && tv_deadline.text.toString().isNotEmpty()) "#FED846" else "#88FED846"))
        tv_release.isSelected = et_content.text.isNotEmpty() && tv_class.text.toString().isNotEmpty() && tv_deadline.text.toString().isNotEmpty()
        tv_release.background = tv_release.background
    }

    override fun setSelectClass(clazz: String) {
        tv_class.text = clazz
        editTextChange()
    }

    override fun setSelectTime(time: String) {
        tv_deadline.text = time
        editTextChange()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The presenter handles the result first, then the base class does.
        getMPresenter().onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun updateSelectPicture(cameraPath: String?) {
        // Shows the chosen picture in the same view whose click opens the picture dialog.
        GlideUtils.loadImage(this, iv_graduation, cameraPath, true)
    }

    // Resets the draw tag, then drops the comments_* cache entries so they do not outlive
    // this screen.
    override fun onDestroy() {
        GrowNoteApplication.currentDrawTag = 0
        ACache.get(this).remove("comments_img")
        ACache.get(this).remove("comments_page")
        ACache.get(this).remove("comments_mark")
        ACache.get(this).remove("comments_json")
        ACache.get(this).remove("comments_voice")
        super.onDestroy()
    }

}
