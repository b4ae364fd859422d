/*
 * Shows the sign-in records of one class, whose id arrives as the TAG string extra;
 * pull-to-refresh and load-more callbacks go straight to the presenter. For role_type 47 the
 * activity also publishes the class id as the application's current draw tag. It then shows a
 * right title button that starts a pen scan through the presenter. onDestroy undoes both: it
 * resets the draw tag to 0 and disconnects the BLE connection through the pen SDK helper.
 */
package com.dalmeto.grow.grownote.ui.activity.parent

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.utilsmodule.bean.SignIn
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.application.GrowNoteApplication
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.parent.SignInContract
import com.dalmeto.grow.grownote.presenter.activity.student.SignInPresenter
import com.dalmeto.grow.grownote.ui.adapter.recycler.teacher.SignInAdapter
import com.torvanor.blepensdk.MCSDKManagerHelper
import kotlinx.android.synthetic.main.activity_sign_in.*

class SignInActivity : BaseActivity(), SignInContract.View {

    private val mPresenter = SignInPresenter(this)

    override fun getMPresenter() = mPresenter


    override fun getLayoutID() = R.layout.activity_sign_in

    override fun initListener() {
        setBackEnabled()
        setClickListener(titleBar.findViewById<TextView>(R.id.titleRight))
        // The presenter itself is the loading listener, so refresh and load-more requests never
        // pass through this activity.
        rv_sign.setLoadingListener(mPresenter)
    }

    override fun initData() {
        titleBar.findViewById<TextView>(R.id.titleTv).text = "原笔迹考勤签到"
        // A missing extra becomes an empty string, so classId is never null.
        mPresenter.classId = intent.getStringExtra("TAG")?:""
        mPresenter.getSignIn()
        when(Utils.getUser(this)?.role_type) {
            47->{
                // This runs only for role_type 47. An empty or non-numeric class id
                // sets the draw tag to 0, the same value used when no screen holds it.
                GrowNoteApplication.currentDrawTag = mPresenter.classId.toIntOrNull() ?: 0
                titleBar.findViewById<TextView>(R.id.titleRight).visibility = View.VISIBLE
                titleBar.findViewById<TextView>(R.id.titleRight).setTextColor(Color.parseColor("#A8A8A8"))
                titleBar.findViewById<TextView>(R.id.titleRight).text = "立即签到"
            }
        }
    }

    override fun onSubClick(v: View, tag: Int?) {
        when(tag){
            R.id.titleRight->{
                mPresenter.scanBlePen()
            }
        }
    }

    override fun updateList(list: MutableList<SignIn.Data>) {
        rv_sign.refreshComplete()
        rv_sign.loadMoreComplete()
        // The adapter keeps the list from the first call, and later calls only redraw. New rows
        // appear only if the presenter changes that same list instance.
        if (rv_sign.adapter == null) {
            rv_sign.layoutManager = LinearLayoutManager(this)
            rv_sign.adapter =
                SignInAdapter(list) { _, _, _ ->
                }
        } else {
            rv_sign.adapter?.notifyDataSetChanged()
        }
    }

    override fun setNoMore(isRefresh: Boolean) {
        // The flag is inverted: when isRefresh is true the list is told there is more to load,
        // otherwise it is marked as having no more.
        rv_sign.setNoMore(!isRefresh)
    }

    override fun onDestroy() {
        GrowNoteApplication.currentDrawTag = 0
        MCSDKManagerHelper.getInstance().disConnectBle()
        super.onDestroy()
    }
}
