/*
 * Drives the phone-number registration screen, or a bind screen when the PERSONAL extra is
 * non-empty, as the view half of a contract with RegisterPresenter. initData styles the buttons,
 * builds the agreement and back-to-login links and sets both password fields' visibility; after
 * that, clicks arrive through onSubClick and typing goes to the presenter, which calls
 * editTextChange. A code request marks tv_code as selected, and that flag blocks further requests
 * until updateCode is given zero or less. On register, the field values, the agreement box and
 * whether tv_login is shown all go to the presenter.
 */
package com.dalmeto.grow.grownote.ui.activity.login

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.login.RegisterContract
import com.dalmeto.grow.grownote.presenter.activity.login.RegisterPresenter

class RegisterActivity : BaseActivity(), RegisterContract.View{
    private val TAG = "RegisterActivity"

    /**
     * Created with the activity as its view, so the presenter can call back into the methods
     * below.
     */
    private val mPresenter = RegisterPresenter(this)

    override fun getMPresenter(): RegisterPresenter {
        return mPresenter
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_register
    }

    override fun initListener() {
        setClickListener(
            findViewById<ImageButton>(R.id.ib_cancel),
            findViewById<ImageView>(R.id.iv_hide),
            findViewById<ImageView>(R.id.iv_hide2),
            findViewById<TextView>(R.id.tv_code),
            findViewById<TextView>(R.id.tv_register)
        )

        // The presenter is the text watcher for these four fields and calls back into
        // editTextChange.
        findViewById<EditText>(R.id.et_phone).addTextChangedListener(mPresenter)
        findViewById<EditText>(R.id.et_code).addTextChangedListener(mPresenter)
        findViewById<EditText>(R.id.et_pwd).addTextChangedListener(mPresenter)
        findViewById<EditText>(R.id.et_pwd2).addTextChangedListener(mPresenter)

    }

    override fun initData() {
        // A non-empty PERSONAL extra switches to binding mode: the title reads 绑定 (bind) and the
        // login link is hidden, which later makes isLogin false on register. A missing or empty
        // extra keeps the registration layout.
        val tag = intent.getStringExtra("PERSONAL")
        if (tag != null && tag.isNotEmpty()){
            findViewById<TextView>(R.id.tv_title).text = "绑定"
            findViewById<TextView>(R.id.tv_login).visibility = View.GONE
        }
        // The register button starts semi-transparent (alpha 0x88); editTextChange casts this
        // background to GradientDrawable and recolors it, so it must be set here before any
        // typing.
        findViewById<TextView>(R.id.tv_register).background = ShapeUtil.getShape(Color.parseColor("#88FED846"),null,50f)
        findViewById<TextView>(R.id.tv_code).background = ShapeUtil.getStrokeShape(5,1, Color.parseColor("#A8A8A8"))

        // Span ranges are end-exclusive character indices: 4–8 covers 服务协议, 9–13 隐私政策 and 14–22
        // 儿童用户隐私政策, ending at the string's 22nd character. Each span draws its text in #FBAD18
        // without underline.
        val str = SpannableStringBuilder("同意用户服务协议、隐私政策及儿童用户隐私政策")
        str.setSpan(object : ClickableSpan(){
            override fun onClick(widget: View) {
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#FBAD18")
                ds.isUnderlineText = false
            }
        },4,8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        str.setSpan(object : ClickableSpan(){
            override fun onClick(widget: View) {
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#FBAD18")
                ds.isUnderlineText = false
            }
        },9,13,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        str.setSpan(object : ClickableSpan(){
            override fun onClick(widget: View) {
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#FBAD18")
                ds.isUnderlineText = false
            }
        },14,22,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_agree).text = str
        findViewById<TextView>(R.id.tv_agree).movementMethod = LinkMovementMethod.getInstance()

        // Span 5–8 covers 去登录; tapping it runs onBackPressed, leaving this screen instead of
        // opening a new one.
        val loginLink = SpannableStringBuilder("已有账号？去登录")
        loginLink.setSpan(object : ClickableSpan(){
            override fun onClick(widget: View) {
                onBackPressed()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#FBAD18")
                ds.isUnderlineText = false
            }
        },5,8,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_login).text = loginLink
        findViewById<TextView>(R.id.tv_login).movementMethod = LinkMovementMethod.getInstance()
        // Each call flips its toggle once, so from an unselected icon both password fields begin
        // as plain text with the login_show icon.
        hideOrShowPassword(1)
        hideOrShowPassword(2)
    }

    override fun onSubClick(v: View, integer: Int?) {
        when(integer){
            R.id.ib_cancel->finish()
            R.id.iv_hide->{
                hideOrShowPassword(1)
            }
            R.id.iv_hide2->{
                hideOrShowPassword(2)
            }
            R.id.tv_code->{
                // The selected flag is set before getCode so a second tap during the countdown
                // does nothing; updateCode clears it.
                if (!findViewById<TextView>(R.id.tv_code).isSelected){
                    findViewById<TextView>(R.id.tv_code).isSelected = true
                    val phone = findViewById<EditText>(R.id.et_phone).text.toString().trim()
                    mPresenter.getCode(phone)
                }
            }
            R.id.tv_register->{
                val phone = findViewById<EditText>(R.id.et_phone).text.toString().trim()
                val code = findViewById<EditText>(R.id.et_code).text.toString().trim()
                val pwd = findViewById<EditText>(R.id.et_pwd).text.toString().trim()
                val pwd2 = findViewById<EditText>(R.id.et_pwd2).text.toString().trim()
                val isChecked = findViewById<CheckBox>(R.id.cb_agree).isChecked
                // isShown is false when tv_login is GONE, as in binding mode, which lets the
                // presenter tell binding from registering.
                val isLogin = findViewById<TextView>(R.id.tv_login).isShown
                mPresenter.register(phone, code, pwd, pwd2, isChecked, isLogin)
            }
        }
    }

    /**
     * Tag 1 drives et_pwd with iv_hide; any other value drives et_pwd2 with iv_hide2. Selected
     * means readable text with login_show, unselected means masked text with login_hide.
     */
    override fun hideOrShowPassword(tag: Int) {
        if (tag == 1){
            findViewById<ImageView>(R.id.iv_hide).isSelected = !findViewById<ImageView>(R.id.iv_hide).isSelected
            if (findViewById<ImageView>(R.id.iv_hide).isSelected){
                findViewById<EditText>(R.id.et_pwd).transformationMethod = HideReturnsTransformationMethod.getInstance()
                findViewById<ImageView>(R.id.iv_hide).setImageResource(R.mipmap.login_show)
            }else{
                findViewById<EditText>(R.id.et_pwd).transformationMethod = PasswordTransformationMethod.getInstance()
                findViewById<ImageView>(R.id.iv_hide).setImageResource(R.mipmap.login_hide)
            }
        }else{
            findViewById<ImageView>(R.id.iv_hide2).isSelected = !findViewById<ImageView>(R.id.iv_hide2).isSelected
            if (findViewById<ImageView>(R.id.iv_hide2).isSelected){
                findViewById<EditText>(R.id.et_pwd2).transformationMethod = HideReturnsTransformationMethod.getInstance()
                findViewById<ImageView>(R.id.iv_hide2).setImageResource(R.mipmap.login_show)
            }else{
                findViewById<EditText>(R.id.et_pwd2).transformationMethod = PasswordTransformationMethod.getInstance()
                findViewById<ImageView>(R.id.iv_hide2).setImageResource(R.mipmap.login_hide)
            }
        }
    }

    override fun editTextChange() {
        // Reuses the drawable from initData: opaque #FED846 only when all four fields hold at
        // least one character, otherwise the 0x88-alpha variant. The agreement box plays no part
        // here.
        val drawable = findViewById<TextView>(R.id.tv_register).background as GradientDrawable
        var color = "#88FED846"
        if (findViewById<EditText>(R.id.et_phone).text.isNotEmpty()&&
            findViewById<EditText>(R.id.et_pwd).text.isNotEmpty()&&
                findViewById<EditText>(R.id.et_code).text.isNotEmpty()&&
                findViewById<EditText>(R.id.et_pwd2).text.isNotEmpty()
        ){
            color = "#FED846"
        }
        drawable.setColor(Color.parseColor(color))
        findViewById<TextView>(R.id.tv_register).background = findViewById<TextView>(R.id.tv_register).background
    }

    /**
     * time must parse as an Int, or toInt throws. "60" shows 60秒后重发 (resend in 60 seconds); "0" or
     * a negative value clears the lock and restores the get_code text.
     */
    override fun updateCode(time: String) {
        findViewById<TextView>(R.id.tv_code).text = time+"秒后重发"
        if (time.toInt() <= 0) {
            findViewById<TextView>(R.id.tv_code).isSelected = false
            findViewById<TextView>(R.id.tv_code).text = resources.getString(R.string.get_code)
        }
    }

}
