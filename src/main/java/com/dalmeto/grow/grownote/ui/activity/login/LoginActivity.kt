/*
 * Runs the phone-and-password login screen and hands every decision to a LoginPresenter created
 * with this activity as its view. The inherited hooks lay out sizes, attach click and text
 * listeners, then build the styled agreement and register links and ask the presenter to register
 * WeChat. Taps go through onSubClick, which maps view ids to presenter calls or navigation. A
 * WeChat login comes back as a WXLoginEvent on the event bus, and activity results are forwarded
 * to the Umeng share API.
 */
package com.dalmeto.grow.grownote.ui.activity.login

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.example.utilsmodule.bean.event.WXLoginEvent
import com.example.utilsmodule.util.ShapeUtil
import com.example.utilsmodule.util.SizeUtils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.login.LoginContract
import com.dalmeto.grow.grownote.presenter.activity.login.LoginPresenter
import com.dalmeto.grow.grownote.util.IntentUtils
import com.umeng.socialize.UMShareAPI
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the LoginContract.View, so the presenter can call back into editTextChange and
 * hideOrShowPassword.
 */
class LoginActivity : BaseActivity(), LoginContract.View {

    /**
     * Built eagerly with this, so the presenter exists before any hook that uses it. It also
     * serves as the TextWatcher for both input fields.
     */
    private val mPresenter: LoginPresenter = LoginPresenter(this)

    override fun getLayoutID(): Int {
        return R.layout.activity_login
    }

    override fun getMPresenter(): LoginPresenter {
        return this.mPresenter
    }

    /**
     * 适配屏幕大小
     */
    override fun initSize() {
        // The numbers are handed to SizeUtils as margins in left, top, right, bottom order,
        // matching the parameter order of the calls below.
        SizeUtils.setLinearLayoutMargin(findViewById<ImageButton>(R.id.ib_cancel), 15, 10, 0, 0)
        SizeUtils.setLinearLayoutMargin(findViewById<TextView>(R.id.tv_tag1), 25, 15, 0, 0)
        SizeUtils.setLinearLayoutMargin(findViewById<TextView>(R.id.tv_tag2), 25, 8, 0, 0)
        SizeUtils.setLinearLayoutMargin(findViewById<EditText>(R.id.et_phone), 25, 19, 25, 0)
        SizeUtils.setLinearLayoutMargin(findViewById<FrameLayout>(R.id.fl_pwd), 25, 19, 25, 0)
        SizeUtils.setLinearLayoutMargin(findViewById<View>(R.id.v_tag1), 25, 0, 25, 0)
        SizeUtils.setLinearLayoutMargin(findViewById<TextView>(R.id.tv_forget), 0, 8, 25, 0)
        SizeUtils.setLinearLayoutMargin(findViewById<TextView>(R.id.tv_login), 25, 25, 25, 25)
        SizeUtils.setFrameLayoutMargin(findViewById<TextView>(R.id.tv_register),0,0,0,100)

        SizeUtils.setWidthAndHeight(findViewById<EditText>(R.id.et_phone), -1, 70)
        SizeUtils.setWidthAndHeight(findViewById<FrameLayout>(R.id.fl_pwd), -1, 70)
        SizeUtils.setWidthAndHeight(findViewById<EditText>(R.id.et_pwd), -1, 70)
        SizeUtils.setWidthAndHeight(findViewById<TextView>(R.id.tv_login), -1, 50)

        SizeUtils.setTextSize(findViewById<TextView>(R.id.tv_tag1), 50)
        SizeUtils.setTextSize(findViewById<TextView>(R.id.tv_tag2), 24)
        SizeUtils.setTextSize(findViewById<EditText>(R.id.et_phone), 24)
        SizeUtils.setTextSize(findViewById<EditText>(R.id.et_pwd), 24)
        SizeUtils.setTextSize(findViewById<TextView>(R.id.tv_forget), 22)

        SizeUtils.setTextSize(findViewById<TextView>(R.id.tv_login), 28)
        SizeUtils.setTextSize(findViewById<TextView>(R.id.tv_agree), 24)
        SizeUtils.setTextSize(findViewById<TextView>(R.id.tv_register), 28)
    }

    /**
     * The event bus subscription starts here and is paired with unregisterEventBus in onDestroy.
     */
    override fun initListener() {
        setClickListener(
            findViewById<ImageButton>(R.id.ib_cancel),
            findViewById<ImageView>(R.id.iv_hide),
            findViewById<TextView>(R.id.tv_forget),
            findViewById<TextView>(R.id.tv_login),
            findViewById<ImageView>(R.id.loginWeChatImg),
        )
        // The same presenter instance watches both fields, so an edit to either one reaches a
        // single handler.
        findViewById<EditText>(R.id.et_phone).addTextChangedListener(mPresenter)
        findViewById<EditText>(R.id.et_pwd).addTextChangedListener(mPresenter)
        registerEventBus()
    }

    override fun initData() {
        // The login button starts with the half-transparent yellow, #88 alpha on FED846, because
        // both fields are empty at first. editTextChange later recolours this same drawable.
        findViewById<TextView>(R.id.tv_login).background =
            ShapeUtil.getShape(Color.parseColor("#88FED846"), null, 100f)


        // Span offsets are character indices into this 22-character text: 4 to 8 covers 服务协议, 9 to
        // 13 covers 隐私政策, and 14 to 22 covers 儿童用户隐私政策. Changing the wording means recomputing
        // them.
        val spannableString = SpannableStringBuilder("同意用户服务协议、隐私政策及儿童用户隐私政策")
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#FBAD18") //设置文字颜色
                    ds.isUnderlineText = false //去掉下划线
                }
            }, 4, 8, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#FBAD18") //设置文字颜色
                    ds.isUnderlineText = false //去掉下划线
                }
            }, 9, 13, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#FBAD18") //设置文字颜色
                    ds.isUnderlineText = false //去掉下划线
                }
            }, 14, 22, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.tv_agree).text = spannableString
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpans.
        findViewById<TextView>(R.id.tv_agree).movementMethod = LinkMovementMethod.getInstance()


        // 注册
        val spannableString1 = SpannableStringBuilder("还没有账号？去注册")
        // The range 6 to 9 is 去注册, the last three characters of the 9-character string, so only
        // that part opens RegisterActivity.
        spannableString1.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    IntentUtils.GoActivity(RegisterActivity::class.java)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#FBAD18") //设置文字颜色
                    ds.isUnderlineText = false //去掉下划线
                }
            }, 6, 9, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.tv_register).text = spannableString1
        findViewById<TextView>(R.id.tv_register).movementMethod = LinkMovementMethod.getInstance()
        // This call flips iv_hide's selected flag once, so the password field starts in the state
        // opposite to the flag's initial value.
        hideOrShowPassword()
        
        // 注册微信
        mPresenter.registerWechat()
    }

    override fun onSubClick(v: View, integer: Int?) {
        // The branches match view ids. Any id with no branch is ignored.
        when (integer) {
            R.id.iv_hide -> hideOrShowPassword()
            R.id.tv_forget -> IntentUtils.GoActivity(ForgotPasswordActivity::class.java)
            // Both fields are trimmed before they are sent, and the agreement checkbox state is
            // passed along for the presenter to check.
            R.id.tv_login -> mPresenter.login(
                findViewById<EditText>(R.id.et_phone).text.toString().trim(),
                findViewById<EditText>(R.id.et_pwd).text.toString().trim(),
                findViewById<CheckBox>(R.id.cb_agree).isChecked
            )
            R.id.ib_cancel -> finish()
            R.id.loginWeChatImg -> mPresenter.loginToWechat()
        }
    }

    /**
     * The button is only fully opaque when both fields have text. For example, a phone number with
     * an empty password keeps #88FED846, and filling the password switches it to #FED846.
     */
    override fun editTextChange() {
        // The cast requires the background to be a GradientDrawable, otherwise it throws
        // ClassCastException. The colour is then changed on that drawable in place.
        val drawable: GradientDrawable =
            findViewById<TextView>(R.id.tv_login).background as GradientDrawable
        val colorString =
            if (findViewById<EditText>(R.id.et_phone).text.isNotEmpty()) if (findViewById<EditText>(
                    R.id.et_pwd
                ).text.isNotEmpty()
            ) "#FED846" else "#88FED846" else "#88FED846"
        drawable.setColor(Color.parseColor(colorString))
        findViewById<TextView>(R.id.tv_login).background =
            findViewById<TextView>(R.id.tv_login).background
    }


    /**
     * Selected means the password is visible. The flag is flipped first, so the branch acts on the
     * new state and sets both the transformation and the matching icon.
     */
    override fun hideOrShowPassword() {
        findViewById<ImageView>(R.id.iv_hide).isSelected =
            !findViewById<ImageView>(R.id.iv_hide).isSelected
        if (findViewById<ImageView>(R.id.iv_hide).isSelected) {
            findViewById<EditText>(R.id.et_pwd).transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            findViewById<ImageView>(R.id.iv_hide).setImageResource(R.mipmap.login_show)
        } else {
            findViewById<EditText>(R.id.et_pwd).transformationMethod =
                PasswordTransformationMethod.getInstance()
            findViewById<ImageView>(R.id.iv_hide).setImageResource(R.mipmap.login_hide)
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the Android main thread, whichever thread posted it.
     * It is only received while this activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    fun subscribeFun(event: WXLoginEvent) {
        // The code from the WeChat event is passed straight to the presenter for the login
        // exchange.
        mPresenter.loginToWX(event.code)
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching an activity that is
        // being destroyed.
        unregisterEventBus()//注销事件总线
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Umeng's third-party authorisation results arrive through onActivityResult, so they must
        // be forwarded here for its callbacks to run.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

}
