/*
 * Shows a paged list of sketch comments in an XRecyclerView whose refresh and load-more events go
 * straight to SketchListPresenter. initData picks the title from the intent extras and asks the
 * presenter for data. Results come back through updateSketchList, and the presenter turns paging
 * off and back on with setNoMore and refreshLoad.
 */
package com.dalmeto.grow.grownote.ui.activity.teacher

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.utilsmodule.bean.HistoricalComments
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.SketchListContract
import com.dalmeto.grow.grownote.presenter.activity.teacher.SketchListPresenter
import com.dalmeto.grow.grownote.ui.adapter.recycler.teacher.SketchListAdapter
import com.jcodecraeer.xrecyclerview.XRecyclerView

class SketchListActivity :BaseActivity(), SketchListContract.View{
    private val mPresenter = SketchListPresenter(this)
    override fun getMPresenter(): SketchListPresenter = mPresenter

    override fun getLayoutID(): Int = R.layout.activity_sketch_list

    override fun onSubClick(v:View, clickChildId:Int?) {

    }

    override fun initListener() {
        setClickListener(arrayOf())
        // The presenter must also implement XRecyclerView.LoadingListener, or this cast throws
        // ClassCastException when the screen starts.
        findViewById<XRecyclerView>(R.id.rv_sketch).setLoadingListener(getMPresenter() as XRecyclerView.LoadingListener)
        setBackEnabled()
    }

    override fun initData() {
        val user=Utils.getUser(this)
        val TAG=intent.getIntExtra("TAG",-1)//是否是查看点评
        val userId=intent.getIntExtra("userId",-1)//传了id就是绘写点评
        val str:String
        // A userId extra takes priority over TAG. For example, userId=5 gives "绘写点评" whatever TAG
        // is. With no userId, a TAG of 0 or more gives "查看点评". Otherwise role_type decides, and a
        // null user falls into the non-47 title because user?.role_type is then null.
        if (userId==-1){
            str = if (TAG>-1){
                "查看点评"
            }else{
                "${if(user?.role_type==47)"历史点评" else "老师点评" }"
            }
        }else{
            str="绘写点评"
        }
        findViewById<View>(R.id.titleBar).findViewById<TextView>(R.id.titleTv).text=str
        // A missing extra is passed on as -1, and the presenter is left to treat that as absent.
        getMPresenter().getSketch(TAG,userId)
    }

    /**
     * Both the refresh and the load-more indicators are stopped first, because either one may have
     * led to this call.
     */
    override fun updateSketchList(list: List<HistoricalComments>) {
        findViewById<XRecyclerView>(R.id.rv_sketch).refreshComplete()
        findViewById<XRecyclerView>(R.id.rv_sketch).loadMoreComplete()
        // A null layout manager marks the first call, and only that call builds the adapter around
        // the given list. Later calls do not pass their list on. They only call
        // notifyDataSetChanged on the adapter that already exists.
        if (findViewById<XRecyclerView>(R.id.rv_sketch).layoutManager==null){
            findViewById<XRecyclerView>(R.id.rv_sketch).layoutManager=LinearLayoutManager(this)
            val adapter=
                SketchListAdapter(list){ view, id, position ->
                    getMPresenter().onItemClick(id,position)
                }
            findViewById<XRecyclerView>(R.id.rv_sketch).adapter=adapter
        }else{
            val adapter=findViewById<XRecyclerView>(R.id.rv_sketch).adapter
            adapter?.notifyDataSetChanged()
        }
        // An empty result hides the list and shows the sketchListLl placeholder instead.
        if(list.size>0){
            findViewById<XRecyclerView>(R.id.rv_sketch).visibility=View.VISIBLE
            findViewById<LinearLayout>(R.id.sketchListLl).visibility=View.GONE
        }else{
            findViewById<XRecyclerView>(R.id.rv_sketch).visibility=View.GONE
            findViewById<LinearLayout>(R.id.sketchListLl).visibility=View.VISIBLE
        }
    }
    /**
     * Called when the presenter has nothing more to page in, so pulling up no longer triggers a
     * load.
     */
    override fun setNoMore() {
        findViewById<XRecyclerView>(R.id.rv_sketch).setLoadingMoreEnabled(false)
    }

    override fun refreshLoad() {
        findViewById<XRecyclerView>(R.id.rv_sketch).setLoadingMoreEnabled(true)
    }
}
