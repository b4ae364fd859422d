/*
 * Lets the user pick one of three roles and submit it through SelectRolePresenter. Tapping a role
 * card calls selectRole, which records the choice in selectTag and restyles all three cards so
 * that only the picked one is highlighted; tv_finish then hands selectTag to the presenter. A
 * barcode scan result arriving in onActivityResult skips the cards and finishes selection as role
 * 2 with the scanned id.
 */
package com.dalmeto.grow.grownote.ui.activity.login

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import com.example.utilsmodule.glide.GlideUtils
import com.example.utilsmodule.util.ShapeUtil
import com.google.zxing.integration.android.IntentIntegrator
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.login.SelectRoleContract
import com.dalmeto.grow.grownote.presenter.activity.login.SelectRolePresenter

import org.json.JSONException
import org.json.JSONObject

class SelectRoleActivity : BaseActivity(), SelectRoleContract.View{

    /**
     * Stays 0 until a card is tapped; onSubClick maps student, parent and teacher to 1, 2 and 3.
     * tv_finish sends the value as is, so 0 reaches the presenter if nothing was picked.
     */
    private var selectTag = 0

    /**
     * One instance, created on first use, is shared by every unselected card and swapped in and
     * out by selectRole.
     */
    private val normalBg : GradientDrawable by lazy {
        ShapeUtil.getShape(Color.parseColor("#F6F7F8"),null,8f)
    }
    private val selectBg : GradientDrawable by lazy {
        ShapeUtil.getStrokeShape(8,1, Color.parseColor("#FED846"))
    }

    private val mPresenter = SelectRolePresenter(this)

    override fun getMPresenter(): SelectRolePresenter {
        return mPresenter
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_select_role
    }

    override fun initListener() {
        setClickListener(
            findViewById<TextView>(R.id.tv_finish),
            findViewById<FrameLayout>(R.id.fl_student),
            findViewById<FrameLayout>(R.id.fl_parent),
            findViewById<FrameLayout>(R.id.fl_teacher),
            findViewById<ImageButton>(R.id.ib_cancel)
        )
    }

    override fun initData() {
        // The finish button starts semi-transparent; selectRole replaces it with an opaque shape
        // once any role is tapped.
        findViewById<TextView>(R.id.tv_finish).background = ShapeUtil.getShape(Color.parseColor("#88FED846"),null,50f)
        findViewById<FrameLayout>(R.id.fl_student).background = normalBg
        findViewById<FrameLayout>(R.id.fl_parent).background = normalBg
        findViewById<FrameLayout>(R.id.fl_teacher).background = normalBg
        GlideUtils.loadImage(this,findViewById<ImageView>(R.id.iv_student),R.mipmap.role_student)
        GlideUtils.loadImage(this,findViewById<ImageView>(R.id.iv_parent),R.mipmap.role_parent)
        GlideUtils.loadImage(this,findViewById<ImageView>(R.id.iv_teacher),R.mipmap.role_teacher)
        findViewById<TextView>(R.id.tv_finish).text = "完成"
    }

    override fun onSubClick(v: View, integer: Int?) {
        when(integer){
            R.id.ib_cancel -> finish()
            R.id.fl_student -> selectRole(1)
            R.id.fl_parent -> selectRole(2)
            R.id.fl_teacher -> selectRole(3)
            R.id.tv_finish -> mPresenter.selectRole(selectTag)
        }
    }

    /**
     * Restyles every card on each call, so the previous highlight needs no tracking. For tag 2,
     * fl_parent gets the #FED846 stroke, both parent labels turn #FBAD18 and iv_parent_s shows,
     * while the student and teacher cards revert to normalBg, #272727 text and hidden marks. A tag
     * outside 1–3 clears every highlight.
     */
    override fun selectRole(tag: Int) {
        selectTag = tag
        findViewById<FrameLayout>(R.id.fl_student).background = if (tag == 1) selectBg else normalBg
        findViewById<FrameLayout>(R.id.fl_parent).background = if (tag == 2) selectBg else normalBg
        findViewById<FrameLayout>(R.id.fl_teacher).background = if (tag == 3) selectBg else normalBg
        findViewById<TextView>(R.id.tv_student).setTextColor(Color.parseColor(if (tag==1) "#FBAD18" else "#272727"))
        findViewById<TextView>(R.id.tv_student_tips).setTextColor(Color.parseColor(if (tag==1) "#FBAD18" else "#272727"))
        findViewById<TextView>(R.id.tv_parent).setTextColor(Color.parseColor(if (tag==2) "#FBAD18" else "#272727"))
        findViewById<TextView>(R.id.tv_parent_tips).setTextColor(Color.parseColor(if (tag==2) "#FBAD18" else "#272727"))
        findViewById<TextView>(R.id.tv_teacher).setTextColor(Color.parseColor(if (tag==3) "#FBAD18" else "#272727"))
        findViewById<TextView>(R.id.tv_teacher_tips).setTextColor(Color.parseColor(if (tag==3) "#FBAD18" else "#272727"))

        findViewById<ImageView>(R.id.iv_student_s).visibility = if (tag==1) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.iv_parent_s).visibility = if (tag==2) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.iv_teacher_s).visibility = if (tag==3) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_finish).background = ShapeUtil.getShape(Color.parseColor("#FED846"),null,50f)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null){
            // 扫描二维码/条码回传
            val result = IntentIntegrator.parseActivityResult(requestCode,resultCode,data)
            if (result != null) {
                if (result.contents != null) {
                    // Scanned contents that are not a JSON object are treated as an empty
                    // object. Nothing happens without an "id" key.
                    val json = try { JSONObject(result.contents) } catch (e: JSONException) { JSONObject() }
                    if (json.has("id")) {
                        val id = json.getString("id")
                        // A scanned {"id":"abc"} calls finishSelectRole(2, "abc"), whatever
                        // selectTag holds.
                        mPresenter.finishSelectRole(2,id)
                    }
                }
            }
        }
    }
}
