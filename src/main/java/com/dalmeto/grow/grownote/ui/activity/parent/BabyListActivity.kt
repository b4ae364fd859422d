/*
 * Lists the user's children. initData asks the presenter for them, and the presenter answers
 * through updateChildList, which either fills the RecyclerView or shows an empty placeholder. The
 * title bar's right button opens the scan-code binding screen. Activity results are passed on to
 * the presenter so it can act on what comes back.
 */
package com.dalmeto.grow.grownote.ui.activity.parent

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.utilsmodule.bean.Child
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.parent.BabyListContract
import com.dalmeto.grow.grownote.presenter.activity.BabyListPresenter
import com.dalmeto.grow.grownote.ui.activity.ScanCodeBindingActivity
import com.dalmeto.grow.grownote.ui.adapter.recycler.parent.BabyListAdapter
import com.dalmeto.grow.grownote.util.IntentUtils
import kotlinx.android.synthetic.main.activity_baby_list.*

/**
 * 孩子页面
 */
class BabyListActivity : BaseActivity(), BabyListContract.View {

    private val mPresenter = BabyListPresenter(this)

    override fun getMPresenter() = mPresenter

    override fun getLayoutID() = R.layout.activity_baby_list

    override fun initListener() {
        // The right title button is the only view given a click listener here, so onSubClick only
        // has to handle its id.
        setClickListener(title_bar.findViewById<TextView>(R.id.titleRight))
        setBackEnabled()
    }

    override fun initData() {
        mPresenter.getChild()
        title_bar.findViewById<TextView>(R.id.titleTv).text = getString(R.string.baby_list)
        title_bar.findViewById<TextView>(R.id.titleRight).text = getString(R.string.scan_code_add)
        title_bar.findViewById<TextView>(R.id.titleRight).visibility = View.VISIBLE
        title_bar.findViewById<TextView>(R.id.titleRight).setTextColor(Color.parseColor("#A8A8A8"))
    }

    override fun onSubClick(v: View, tag: Int?) {
        when(tag){
            R.id.titleRight->{
                IntentUtils.GoScanCodeActivity(ScanCodeBindingActivity::class.java)
            }
        }
    }


    override fun updateChildList(list: MutableList<Child>) {
        // A non-empty list swaps the placeholder for the RecyclerView. An empty list does the
        // reverse but leaves any existing adapter holding its old rows.
        if (list.isNotEmpty()) {
            rv_baby.visibility = View.VISIBLE
            babyListLl.visibility = View.GONE
            // The first non-empty result builds the adapter from a copy of the list and sends item
            // clicks to the presenter as id and position. Later results go through
            // notifyDataSetChangedList instead of creating a new adapter.
            if (rv_baby.adapter == null) {
                rv_baby.layoutManager = LinearLayoutManager(this)
                rv_baby.adapter =
                    BabyListAdapter(list.toMutableList()) { _: View, id: Int, position: Int ->
                        mPresenter.itemClick(id, position)
                    }
            } else {
                (rv_baby.adapter as BabyListAdapter).notifyDataSetChangedList(list)
            }
        } else {
            rv_baby.visibility = View.GONE
            babyListLl.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getMPresenter().onActivityResult(requestCode, resultCode, data)
    }

}
