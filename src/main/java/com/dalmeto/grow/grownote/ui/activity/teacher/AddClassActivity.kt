/*
 * Screen for creating a class from a single name field. The presenter is registered as the field's
 * text watcher, and editTextChange switches the add button between a dimmed and a full shade of
 * the same yellow, depending on whether the field has text. Clicks are dispatched by view id in
 * onSubClick.
 */
package com.dalmeto.grow.grownote.ui.activity.teacher

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView

import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.AddClassContract
import com.dalmeto.grow.grownote.presenter.activity.teacher.AddClassPresenter
import kotlinx.android.synthetic.main.activity_add_class.*

/**
 *    desc   : 创建班级
 */
class AddClassActivity : BaseActivity(), AddClassContract.View {

    private val mPresenter = AddClassPresenter(this)

    override fun getMPresenter(): AddClassPresenter {
        return mPresenter
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_add_class
    }

    override fun initListener() {
        setClickListener(tv_add)
        et_class.addTextChangedListener(getMPresenter())
        setBackEnabled()
    }

    override fun initData() {
        title_bar.findViewById<TextView>(R.id.titleTv).text = getString(R.string.add_class)
        // The button starts dimmed because the field starts empty. In the color string, 88 is the
        // alpha byte, about 53% opacity.
        tv_add.background = ShapeUtil.getShape(Color.parseColor("#88FED846"), null, 50f)
    }

    override fun onSubClick(v: View, integer: Int?) {
        when (integer) {
            R.id.iv_back -> onBackPressed()
            // The click is not gated on the text, so the presenter receives the trimmed name even
            // when it is empty, together with a fixed subject label.
            R.id.tv_add -> getMPresenter().createClass(et_class.text.toString().trim(), "书法")
        }
    }

    override fun editTextChange() {
        (tv_add.background as GradientDrawable).setColor(Color.parseColor(if (et_class.text.isNotEmpty()) "#FED846" else "#88FED846"))
        tv_add.background = tv_add.background
    }
}
