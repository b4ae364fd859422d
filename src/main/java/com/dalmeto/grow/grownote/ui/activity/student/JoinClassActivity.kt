/*
 * Lets a student join a class by entering a code and a name. The presenter is registered as a
 * TextWatcher on both fields, and editTextChange recolours the add button. initData gives the
 * button a rounded shape with a translucent yellow fill, and a tap sends both trimmed values to
 * the presenter.
 */
package com.dalmeto.grow.grownote.ui.activity.student

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View

import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.JoinClassContract
import com.dalmeto.grow.grownote.presenter.activity.student.JoinClassPresenter
import kotlinx.android.synthetic.main.activity_join_class.*
import kotlinx.android.synthetic.main.activity_join_class.view.*
import kotlinx.android.synthetic.main.include_title_bar.view.*

class JoinClassActivity : BaseActivity(), JoinClassContract.View {
    private val mPresenter = JoinClassPresenter(this)
    override fun getMPresenter() = mPresenter

    override fun getLayoutID() = R.layout.activity_join_class

    override fun initListener() {
        et_code.addTextChangedListener(mPresenter)
        et_name.addTextChangedListener(mPresenter)
        setClickListener(tv_add)
        setBackEnabled()
    }

    override fun editTextChange() {
        var textView = tv_add.background as GradientDrawable
        // Solid #FED846 is used when both fields hold text, and the same colour with 0x88 alpha
        // otherwise; text made only of spaces still counts as filled here.
        textView.setColor(
            Color.parseColor(
                if (et_code.text.isNotEmpty() && et_name.text.isNotEmpty()) {
                    "#FED846"
                } else {
                    "#88FED846"
                }
            )
        )
        tv_add.background = tv_add.background

    }

    override fun initData() {
        title_bar.titleTv.text = getString(R.string.insert_class)
        // The button starts with the 0x88-alpha colour because both fields begin empty, which
        // matches editTextChange's not-ready state.
        tv_add.background = ShapeUtil.getShape(Color.parseColor("#88FED846"), null, 50F) as Drawable
    }

    override fun onSubClick(v: View, key: Int?) {
        when (key) {
            R.id.tv_add -> {
                mPresenter.joinClass(
                    et_code.text.toString().trim(),
                    et_name.text.toString().trim()
                )
            }
        }
    }
}
