/*
 * Lists the user's classes and reloads them from TeacherClassPresenter on every onResume, so
 * changes made on other screens appear on return. The role read in initData sets the title bar's
 * right-button text and chooses which screen that button opens. The role is also handed to the
 * adapter. Results arrive through updateClassList, which builds the adapter on the first non-empty
 * list and afterwards passes each new list to it.
 */
package com.dalmeto.grow.grownote.ui.activity.teacher

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.utilsmodule.bean.ClassBean
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.TeacherClassContract
import com.dalmeto.grow.grownote.presenter.activity.teacher.TeacherClassPresenter
import com.dalmeto.grow.grownote.ui.activity.student.JoinClassActivity
import com.dalmeto.grow.grownote.ui.adapter.recycler.teacher.TeacherClassAdapter
import com.dalmeto.grow.grownote.util.IntentUtils

class TeacherClassActivity :BaseActivity(), TeacherClassContract.View{
    private val mPresenter = TeacherClassPresenter(this)
    private val TAG="TeacherClassActivity"
    override fun getMPresenter(): TeacherClassPresenter =  mPresenter

    override fun getLayoutID(): Int= R.layout.activity_teacher_class

    override fun onSubClick(v:View, clickChildId:Int?) {
        when(clickChildId){
            com.dalmeto.grow.grownote.R.id.titleRight ->{
                //47为老师角色
                IntentUtils.GoActivity((if(roleType==47){AddClassActivity::class.java}else{ JoinClassActivity::class.java }))
            }
            com.dalmeto.grow.grownote.R.id.ib_back ->{
                onBackPressed()
            }
        }
    }
    /**
     * The default of 0 stays until initData runs. onSubClick and updateClassList read it, so
     * reaching them earlier would take the non-47 branches.
     */
    private var roleType:Int=0

    override fun initListener() {
        setBackEnabled()
        val array= arrayOf<View>(findViewById<View>(R.id.title_bar).findViewById<TextView>(R.id.titleRight))
        setClickListener(array)

    }

    override fun initData() {
        val user=Utils.getUser(this)
        // The !! throws NullPointerException if there is no stored user or its role_type is null.
        roleType=user?.role_type!!
        findViewById<View>(R.id.title_bar).findViewById<TextView>(R.id.titleRight).visibility=View.VISIBLE
        findViewById<View>(R.id.title_bar).findViewById<TextView>(R.id.titleRight).setTextColor(Color.parseColor("#A8A8A8"))
        findViewById<View>(R.id.title_bar).findViewById<TextView>(R.id.titleTv).text=getString(R.string.my_class)
        // The same role check as onSubClick, so the label always matches the screen the button
        // opens.
        findViewById<View>(R.id.title_bar).findViewById<TextView>(R.id.titleRight).text=getString(if(roleType==47)R.string.add_class else R.string.insert_class)
    }

    /**
     * Runs on the first resume as well, so this is also the screen's initial load.
     */
    override fun onResume() {
        super.onResume()
        getMPresenter().loadClasses()
    }


    /**
     * The first non-empty list is copied with toMutableList for the adapter, and later ones go
     * through notifyDataSetChangedList. An empty list only swaps in the teacherClassLl placeholder
     * and leaves the adapter's old items in place. For example, 3 classes followed by 0 shows the
     * placeholder over 3 hidden rows.
     */
    override  fun updateClassList(list:List<ClassBean>){
        if (list.isNotEmpty()){
            // The layout manager is set only while the adapter is still null, so it is attached
            // once.
            if (findViewById<RecyclerView>(R.id.rv_class).adapter==null){
                findViewById<RecyclerView>(R.id.rv_class).layoutManager=LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.rv_class).visibility=View.VISIBLE
                findViewById<LinearLayout>(R.id.teacherClassLl).visibility=View.GONE
                val adapter=
                    TeacherClassAdapter(roleType,list.toMutableList()){ view, id, position ->
                        getMPresenter().itemClick(id,position)
                    }
                findViewById<RecyclerView>(R.id.rv_class).adapter=adapter
            }else{
                findViewById<RecyclerView>(R.id.rv_class).visibility=View.VISIBLE
                findViewById<LinearLayout>(R.id.teacherClassLl).visibility=View.GONE
                val adapter=findViewById<RecyclerView>(R.id.rv_class).adapter
                (adapter as TeacherClassAdapter).notifyDataSetChangedList(list)
            }
        }else{
            findViewById<RecyclerView>(R.id.rv_class).visibility=View.GONE
            findViewById<LinearLayout>(R.id.teacherClassLl).visibility=View.VISIBLE
        }
    }
}
