/*
 * Lists review tasks in a paged recycler and lets the user narrow them by school, region, school
 * type, grade and class. The presenter drives the screen. It receives the recycler's refresh and
 * load-more callbacks and the search box's text changes, shows the pickers, and calls back into
 * updateList, setPickerText, updateSchools, noMore and refreshRecycler. Tapping the school label
 * opens a search panel with the keyboard. Results are added as TextViews tagged with the school
 * id, and tapping one reaches the else branch of onSubClick. Reselect resets the filter labels and
 * the presenter, then reloads.
 */
package com.dalmeto.grow.grownote.ui.activity.teacher

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.utilsmodule.bean.MissionHall
import com.example.utilsmodule.bean.SchoolBean
import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.MissionHallContract
import com.dalmeto.grow.grownote.presenter.activity.teacher.MissionHallPresenter
import com.dalmeto.grow.grownote.ui.adapter.recycler.teacher.MissionHallAdapter
import kotlinx.android.synthetic.main.activity_mission_hall.*

/**
 * @func 任务大厅页面
 */
class MissionHallActivity : BaseActivity(), MissionHallContract.View {

    private val mPresenter = MissionHallPresenter(this)
    override fun getMPresenter(): MissionHallPresenter {
        return mPresenter
    }

    override fun getLayoutID(): Int = R.layout.activity_mission_hall

    override fun initListener() {
        setBackEnabled()
        val clickIds = arrayOf<View>(
            tv_school,tv_cancel,tv_address,tv_class,tv_type,tv_reselect,tv_grade
        )
        setClickListener(clickIds)
        // The presenter is passed as both the recycler's loading listener and et_school's text
        // watcher, so it must implement both listener types.
        rv_mission.setLoadingListener(getMPresenter())
        et_school.addTextChangedListener(getMPresenter())
    }

    override fun initData() {
        mPresenter.initSP(et_school)
        titleBar.findViewById<TextView>(R.id.titleTv).text = "点评任务大厅"
        // This is the first list request, and its result arrives through updateList.
        getMPresenter().getMissionHall()
        et_school.background =
            ShapeUtil.getStrokeShape(5, 1, Color.parseColor("#EEEEEE"),0)
        tv_cancel.background =
            ShapeUtil.getShape(Color.parseColor("#EEEEEE"), null, 100f)
    }


    override fun onSubClick(v: View, integer: Int?) {
        when (integer) {
            R.id.tv_class->{
                // The grade popup is anchored on the title's right view, whose text
                // updateSelectGrade sets. Both this picker and the tv_grade dialog are ignored
                // while fl_school is shown.
                if (!fl_school.isShown)mPresenter.showSelectGradePopWindow(titleBar.findViewById(R.id.titleRight))
            }
            R.id.tv_address->{
                getMPresenter().showAddressDialog()
            }
            R.id.tv_school->{
                showSearch()
            }
            R.id.tv_cancel->{
                hideSearch()
            }
            R.id.tv_type->{
                getMPresenter().showSchoolTypeDialog()
            }
            R.id.tv_grade->{
                if(!fl_school.isShown)getMPresenter().showSelectClassDialog()
            }
            R.id.tv_reselect-> {
                // This branch resets the search text and three filter labels. tv_grade and the
                // title's right text keep their current values.
                et_school.setText("")
                tv_address.text="所在地区：请选择学校所在地区"
                tv_type.text="学校类别：请选择"
                tv_class.text="全部年级"
                mPresenter.reselect()
                getMPresenter().getMissionHall()
            }
           else->{
               // 点击搜索结果中的学校
               (v as TextView).apply {
                   getMPresenter().selectSchool(text.toString().trim(),tag.toString())
               }
           }
        }
    }
    override fun updateSelectGrade(grade:String) {
       titleBar.findViewById<TextView>(R.id.titleRight).text=grade
    }
    override fun updateList(list: List<MissionHall>) {
        // Both the refresh and the load-more indicators are stopped on every update, because the
        // same callback serves both.
        rv_mission.refreshComplete()
        rv_mission.loadMoreComplete()
        ll_no_data.visibility=if(list.size==0) View.VISIBLE else View.GONE
        // The adapter is created only on the first call and keeps that first list. Later calls
        // only call notifyDataSetChanged, so new data appears only if it is placed in that same
        // list object.
        if (rv_mission.adapter==null){
            rv_mission.layoutManager=LinearLayoutManager(this)
            // An item click passes the position and the clicked id to itemClick. The view argument
            // is not used.
            rv_mission.adapter=MissionHallAdapter(list,{v,id,position->
              getMPresenter().itemClick(position,id)
            })
        }else{
            rv_mission.adapter!!.notifyDataSetChanged()
        }
    }

    override fun noMore() {
        // This turns off further load-more. refreshRecycler below turns it back on.
        rv_mission.setNoMore(true)
    }

    override fun refreshRecycler() {
        rv_mission.setNoMore(false)
    }

    override fun showSearch() {
        tv_school.setTextColor(Color.parseColor("#272727"))
        // Dark text and a dark arrow mark the school label as active, and hideSearch restores the
        // grey ones.
        val drawable = resources.getDrawable(R.mipmap.icon_hall_xiabiao_hei)
        // setCompoundDrawables does not size drawables itself, so bounds are set first, here to
        // the drawable's minimum width and height.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tv_school.setCompoundDrawables(null, null, drawable, null)
        fl_school.visibility=View.VISIBLE
        val method = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        method.showSoftInput(et_school,0)

    }

    override fun hideSearch() {
        tv_school.setTextColor(Color.parseColor("#A8A8A8"))
        val drawable = resources.getDrawable(R.mipmap.icon_hall_xiabiao_hui)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tv_school.setCompoundDrawables(null, null, drawable, null)
        fl_school.visibility=View.GONE
        val method = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden using et_school's window token.
        method.hideSoftInputFromWindow(et_school.windowToken,0)
    }

    override fun setPickerText(tag: Int, text: String) {
        // tag picks the label to update: 1 region, 2 school type (prefixed), 3 tv_class, 4
        // tv_grade. Any other tag is ignored.
        when(tag){
            1->{
                // Each ':' segment is cut at its first "#&#" and only the part before it is kept.
                // "A#&#1:B#&#2:C#&#3" shows as "所在地区：A:B:C". With only two segments, "A#&#1:B#&#2"
                // shows as "所在地区：A:B:", keeping the trailing ':'. Non-empty text with no ':'
                // throws on index 1.
                tv_address.text=
                    if((text as CharSequence).isEmpty()) "所在地区：请选择学校所在地区" else "所在地区："+text.split(":")[0].split("#&#")[0]+":"+text.split(":")[1].split("#&#")[0]+":"+
                            if(text.split(":").size>2) text.split(":")[2].split("#&#")[0]
                            else ""
            }
            2->{
                tv_type.text="学校类别："+text
            }
            3->{
                tv_class.text=text
            }
            4->{
                tv_grade.text=text
            }
        }
    }

    override fun updateSchools(schoollist: List<SchoolBean.Schoollist>?) {
        // Old results are removed first, so a null or empty list leaves the panel empty.
        ll_school.removeAllViews()
        if(schoollist!=null&&schoollist.size>0){
          schoollist.forEach {
              var school=TextView(this)
              school.setTextColor(Color.parseColor("#2397FF"))
              school.textSize=14f
              school.text=it.school
              // onSubClick reads this tag back with toString() as the id passed to selectSchool.
              school.tag=it.id
              school.setPadding(0,resources.getDimensionPixelOffset(R.dimen.dp_10),0,0)
              // The activity itself is the listener, and the else branch of onSubClick handles
              // these clicks as a school choice.
              school.setOnClickListener(this)
              ll_school.addView(school)
          }
        }
    }
}
