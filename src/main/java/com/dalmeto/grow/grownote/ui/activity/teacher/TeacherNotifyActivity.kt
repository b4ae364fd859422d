/*
 * Shows teacher notifications in an XRecyclerView whose refresh and load-more events go to
 * TeacherNotifyPresenter. initData starts the load and sets the title, and the presenter sends
 * results back through updateList.
 */
package com.dalmeto.grow.grownote.ui.activity.teacher

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.utilsmodule.bean.Notify
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.TeacherNotifyContract
import com.dalmeto.grow.grownote.presenter.activity.teacher.TeacherNotifyPresenter
import com.dalmeto.grow.grownote.ui.adapter.recycler.teacher.TeacherNotifyAdapter
import com.jcodecraeer.xrecyclerview.XRecyclerView

class TeacherNotifyActivity :BaseActivity(), TeacherNotifyContract.View{

    private val mPresenter = TeacherNotifyPresenter(this)
    override fun getMPresenter(): TeacherNotifyPresenter = mPresenter

    override fun getLayoutID(): Int = R.layout.activity_teacher_notify

    override fun onSubClick(v:View, clickChildId:Int?) {

    }

    override fun initListener() {
        setClickListener(arrayOf())
        // The presenter must also implement XRecyclerView.LoadingListener, or this cast throws
        // ClassCastException.
        findViewById<XRecyclerView>(R.id.rv_notify).setLoadingListener(getMPresenter() as XRecyclerView.LoadingListener)
        setBackEnabled()
    }

    override fun initData() {
        getMPresenter().getNotify()
       findViewById<View>(R.id.title_bar).findViewById<TextView>(R.id.titleTv).text=getString(R.string.notify)
    }
    /**
     * Only a non-empty list stops the refresh and load-more indicators. An empty list hides the
     * recycler and shows the teacherDetailsLl placeholder. The non-empty branch never sets the
     * recycler's visibility itself.
     */
    override fun updateList(list:List<Notify>){
        if (list.isNotEmpty()){
            // The safe calls skip quietly if the layout has no rv_notify view.
            findViewById<XRecyclerView>(R.id.rv_notify)?.refreshComplete()
            findViewById<XRecyclerView>(R.id.rv_notify)?.loadMoreComplete()
            // The adapter is built once, around the model's list, which later results refill, so
            // they only call notifyDataSetChanged. Item clicks do nothing here.
            if (findViewById<XRecyclerView>(R.id.rv_notify).adapter==null){
                findViewById<XRecyclerView>(R.id.rv_notify).layoutManager=LinearLayoutManager(this)
                val adapter:TeacherNotifyAdapter=
                    TeacherNotifyAdapter(list){ _, _, _ ->
                    }
                findViewById<XRecyclerView>(R.id.rv_notify).adapter=adapter
            }else{
                findViewById<XRecyclerView>(R.id.rv_notify)?.adapter?.notifyDataSetChanged()
            }
        }else{
            findViewById<XRecyclerView>(R.id.rv_notify).visibility=View.GONE
            findViewById<LinearLayout>(R.id.teacherDetailsLl).visibility=View.VISIBLE
        }
    }
}
