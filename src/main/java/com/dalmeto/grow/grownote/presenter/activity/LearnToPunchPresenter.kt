/*
 * Drives a study check-in screen. initData fills the title, loads check-in data through the model
 * and builds a month pager in which each page stands for one month offset from the current one. It
 * also adds a row of weekday headers and shows the totals returned by the model. The pager starts
 * at Int.MAX_VALUE/2, which getDay treats as the current month, so onPageSelected can turn any
 * page into a year-month label. The model's callbacks write into the duration and page-count text
 * views.
 */
package com.dalmeto.grow.grownote.presenter.activity

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.viewpager.widget.ViewPager

import com.example.utilsmodule.bean.TrainingPlan
import com.example.utilsmodule.util.ShapeUtil
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.model.LearnToPunchModel
import com.dalmeto.grow.grownote.ui.activity.LearnToPunchActivity
import com.dalmeto.grow.grownote.ui.adapter.viewpager.TrainingPlanAdapter

import java.util.Calendar
import java.util.HashMap
import java.util.TimeZone

import kotlin.math.abs

class LearnToPunchPresenter (v: LearnToPunchActivity) : BasePresenter<LearnToPunchActivity>(v), ViewPager.OnPageChangeListener {

    private val mModel : LearnToPunchModel by lazy {
        LearnToPunchModel()
    }

    /**
     * Current month (1 to 12) and year, set in initData; getDay counts from them, so it gives
     * meaningful labels only after initData has run.
     */
    private var mainMonth=0
    private var mainYear=0
    /**
     * Pager position last selected; other classes can read it, but only this presenter writes it.
     */
    var currentPosition=0
        private set
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Keeps currentPosition in step with the pager and shows the year-month label for the newly
     * selected page.
     */
    override fun onPageSelected(position: Int) {
        currentPosition=position
        mView.get()?.let {
            it.findViewById<TextView>(R.id.tv_time)?.text=getDay(position)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    fun initListener(){
        mView.get()?.let {
            it.setBackEnabled()
        }
        mView.get()?.let {
            it.findViewById<ViewPager>(R.id.vp_tp)?.setOnPageChangeListener(this)
        }
    }

    fun initData(){
        mView.get()?.let {
            it.findViewById<View>(R.id.titleBar)?.findViewById<TextView>(R.id.titleTv)?.text="学习打卡"
        }
        // Called with the current time and an empty success callback, so only a failure is shown,
        // as a toast.
        mModel.getLearnToPunch(mView.get()!!,Utils.getTime(),{},{
            Toast.makeText(mView.get(),it.localizedMessage,Toast.LENGTH_SHORT).show()
        })
        mView.get()?.let {
            it.findViewById<LinearLayout>(R.id.ll_study)?.background=ShapeUtil.getShape(Color.WHITE, floatArrayOf(0f,0f,0f,0f,20f,20f,20f,20f),0f)
        }

        var screenWidth=Utils.getScreenWidth(mView.get()!!)
        var layoutParams=mView.get()?.findViewById<ViewPager>(R.id.vp_tp)?.layoutParams
        // Height fits six rows of cells, each a seventh of the screen wide; for example, a width
        // of 1080 gives 154 * 6 = 924.
        layoutParams?.height=(screenWidth/7)*6
        mView.get()?.findViewById<ViewPager>(R.id.vp_tp)?.setLayoutParams(layoutParams)
        //现在时间
        val calendar= Calendar.getInstance()
        // A fixed GMT+8 zone picks the starting month and year, whatever the device's own zone is.
        calendar.timeZone= TimeZone.getTimeZone("GMT+8:00")
        mainMonth=calendar.get(Calendar.MONTH)+1
        mainYear=calendar.get(Calendar.YEAR)
        mView.get()?.let {
            it.findViewById<ViewPager>(R.id.vp_tp)?.adapter= TrainingPlanAdapter(mView.get()!!.supportFragmentManager,mainYear,mainMonth,mView.get()!!)
        }
        mView.get()?.let {
            it.findViewById<ViewPager>(R.id.vp_tp)?.offscreenPageLimit=5
        }
        mView.get()?.let {
            // Starting in the middle of the int range lets the user swipe far in both directions;
            // this position stands for the current month.
            it.findViewById<ViewPager>(R.id.vp_tp)?.currentItem= Int.MAX_VALUE/2
        }
        //日期封装
        for (i in 0..6){
            var mTv=TextView(mView.get()!!)
            when(i){
                0->{
                    mTv.text="M"
                }
                1->{
                    mTv.text="T"
                }
                2->{
                    mTv.text="W"
                }
                3->{
                    mTv.text="T"
                }
                4->{
                    mTv.text="F"
                }
                5->{
                    mTv.text="S"
                }
                6->{
                    mTv.text="S"
                }
            }
            mTv.setTextColor(Color.parseColor("#989DB3"))
            mTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,15f)
            mView.get()?.let {
                it.findViewById<LinearLayout>(R.id.ll_day)?.addView(mTv)
            }
            // The cast relies on addView having given the new child LinearLayout params.
            val layoutParams=mTv.layoutParams as LinearLayout.LayoutParams
            layoutParams.width=screenWidth/7
            layoutParams.gravity=Gravity.CENTER
            mTv.setLayoutParams(layoutParams)
            mTv.gravity=Gravity.CENTER
        }
        currentPosition=Int.MAX_VALUE/2
        mView.get()?.let {
            it.findViewById<TextView>(R.id.tv_time)?.text=getDay(currentPosition)
        }
        getLearnToPunch("")
    }

    /**
     * Builds "YYYY-MM" by adding the position's distance from Int.MAX_VALUE/2 to mainMonth and
     * folding the sum into a year and month. With mainMonth 3: three pages back gives 0, which is
     * December of the previous year. Five back gives -2, so the year is mainYear-1 and the month
     * is 12-2 = 10. Eleven ahead gives 14, so the year is mainYear+1 and the month is 2.
     * Twenty-one ahead gives 24, so the year is mainYear+1 and the month is 12.
     */
    private fun getDay(position: Int):String{
        var MM=0
        var YYYY=mainYear
        val month=mainMonth+(position-(Int.MAX_VALUE/2))
        if (month<=12){
            if (month>0){
                MM=month
            }else if(month==0){
                YYYY=mainYear-1
                MM=12
            }else {
                if (12-abs(month)%12==0){
                    YYYY=mainYear-abs(month)/12+1
                }else{
                    YYYY=mainYear-abs(month)/12-1
                }
                if (12-abs(month)%12==0){
                    MM=12
                }else{
                    MM=12-abs(month)%12
                }
            }
        }else{
            if (abs(month)%12==0){
                YYYY=mainYear+(month/12)-1
            }else{
                YYYY=mainYear+(month/12)
            }
            if (abs(month)%12==0){
                MM=12
            }else{
                MM=abs(month)%12
            }
        }
        // Zero-pads single-digit months, so month 3 becomes "03".
        return "$YYYY-"+(if (MM<10) "0" else "")+"$MM"
    }

    fun getDataMap():HashMap<String,MutableList<TrainingPlan>>{
        return mModel.dataMap
    }

    /**
     * Loads totals for the given day string; initData passes an empty string. On success the
     * duration and page count are shown, and a failure shows a toast only when it carries a
     * message.
     */
    fun getLearnToPunch(day:String){
        mModel.getLearnToPunch(mView.get()!!,day,{ punch ->
            mView.get()?.let {
                it.findViewById<TextView>(R.id.tv_duration)?.text=punch.time_long.toString()
            }
            mView.get()?.let {
                it.findViewById<TextView>(R.id.tv_page)?.text=punch.count.toString()
            }
        },{
            if (it.localizedMessage!=null){
                mView.get()?.showToast(it.localizedMessage)
            }
        })
    }
}
