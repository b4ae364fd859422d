/*
 * Reuses one text-input screen for four edits chosen by the "School" extra. "1" edits the school,
 * "2" and "3" take an invitation code with different hints, and any other value, including none,
 * edits the nickname. initData sets the title, label and hint for the chosen mode and shows a 保存
 * button on the right of the title bar. Tapping that button rejects input that isEmptyParameter
 * reports as empty with a toast. Otherwise it calls presenter initData with four arguments whose
 * layout depends on the mode.
 */
package com.dalmeto.grow.grownote.ui.activity

import android.text.SpannableString
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.presenter.activity.NickNamePresenter
import com.dalmeto.grow.tool.ext.isEmptyParameter

/**
 *  类描述: 昵称页面 <br>
 */
class NickNameActivity : BaseActivity() {
    private val mPresenter = NickNamePresenter(this)

    override fun getLayoutID(): Int {
        return R.layout.activity_nick_name
    }

    override fun getMPresenter() = mPresenter

    override fun initListener() {
        setClickListener(findViewById<TextView>(R.id.titleRight))
        getMPresenter().initListener()
    }

    override fun initData() {
        when {
            // The same extra is read again in each branch. A null extra matches none of the three
            // strings and falls through to else.
            intent.getStringExtra("School") == "1" && !(intent.getStringExtra("School")).isEmptyParameter() -> {
                findViewById<View>(R.id.titleBar)?.findViewById<TextView>(R.id.titleTv)?.text = "修改学校"

                val ss = SpannableString("请输入学校")
                findViewById<EditText>(R.id.nickNameEt).hint = ss
            }
            intent.getStringExtra("School") == "2" && !(intent.getStringExtra("School")).isEmptyParameter() -> {
                findViewById<TextView>(R.id.nickNameTv).text = "邀请码"
                findViewById<View>(R.id.titleBar)?.findViewById<TextView>(R.id.titleTv)?.text = "邀请码"

                // Mode "2" asks for an invitation code using the institution-code wording, and
                // mode "3" below differs only in this hint.
                val ss = SpannableString("请输入邀请码（机构代码）")
                findViewById<EditText>(R.id.nickNameEt).hint = ss
            }
            intent.getStringExtra("School") == "3" && !(intent.getStringExtra("School")).isEmptyParameter() -> {
                findViewById<TextView>(R.id.nickNameTv).text = "邀请码"
                findViewById<View>(R.id.titleBar)?.findViewById<TextView>(R.id.titleTv)?.text = "邀请码"

                val ss = SpannableString("请输入邀请码")
                findViewById<EditText>(R.id.nickNameEt).hint = ss
            }
            else -> {
                // Else leaves the label and hint from the layout and changes only the title.
                findViewById<View>(R.id.titleBar)?.findViewById<TextView>(R.id.titleTv)?.text = "修改昵称"
            }
        }
        // These two lines run after the when, so every mode gets a visible titleRight labelled 保存.
        findViewById<View>(R.id.titleBar).findViewById<TextView>(R.id.titleRight).visibility = View.VISIBLE
        findViewById<View>(R.id.titleBar)?.findViewById<TextView>(R.id.titleRight)?.text = "保存"
    }

    override fun onSubClick(v: View, integer: Int?) {
        when (integer) {
            R.id.titleRight -> {
                // The emptiness check uses the untrimmed text, so whether input made only of
                // spaces passes depends on isEmptyParameter.
                if (!(findViewById<EditText>(R.id.nickNameEt).text.toString()).isEmptyParameter()) {
                    when {
                        intent.getStringExtra("School") == "1" && !(intent.getStringExtra("School")).isEmptyParameter() -> {
                            // School mode sends the trimmed text as the third argument with a last
                            // argument of 0. Invitation modes "2" and "3" differ only in passing 1.
                            getMPresenter().initData("", 0, findViewById<EditText>(R.id.nickNameEt).text.trim().toString(), 0)
                        }
                        (intent.getStringExtra("School") == "2" || intent.getStringExtra("School") == "3") && !(intent.getStringExtra("School")).isEmptyParameter() -> {
                            getMPresenter().initData("", 0, findViewById<EditText>(R.id.nickNameEt).text.trim().toString(), 1)
                        }
                        else -> {
                            // This branch covers the nickname mode. It sends the untrimmed text
                            // as the first argument.
                            getMPresenter().initData(findViewById<EditText>(R.id.nickNameEt).text.toString(), 0, "", 0)
                        }
                    }
                } else {
                    // The toast is the only feedback on empty input, and the presenter is not
                    // called.
                    Toast.makeText(
                        this,
                        "输入不能为空",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
