/*
 * Fills today's task rows from User.Task, showing the task name, its bean count, an icon and a
 * status button. is_true picks the button's look and its click behaviour. A pending task opens an
 * activity based on its type, and a finished task shows a toast.
 */
package com.dalmeto.grow.grownote.ui.adapter.recycler.student

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.example.utilsmodule.bean.User
import com.example.utilsmodule.glide.GlideUtils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.ItemTodaySTaskBinding
import com.dalmeto.grow.grownote.ui.activity.student.DrawAndUploadActivity
import com.dalmeto.grow.grownote.ui.activity.student.SynchronizedClassroomActivity
import com.dalmeto.grow.grownote.ui.adapter.BaseAdapter
import com.dalmeto.grow.grownote.util.IntentUtils
import com.torvanor.blepensdk.util.LogUtil

/**
 * @Description 今日任务的
 */
class TodaySTaskAdapter(
    list: List<User.Task>,
    onHolderItemClickListener: (view: View, id: Int, position: Int) -> Unit
) :
    BaseAdapter<ItemTodaySTaskBinding, User.Task>(list, onHolderItemClickListener) {

    override fun getLayoutID(): Int = R.layout.item_today_s_task

    /**
     * One Bundle is created on first use and shared by every row of this adapter. Each launch
     * overwrites its "type" key just before the intent is sent.
     */
    private val bundle: Bundle by lazy {
        Bundle()
    }

    override fun initData(dataBinding: ItemTodaySTaskBinding, data: User.Task, position: Int,itemViewType:Int) {
        //设置今日签到数据
        dataBinding.itemTodaySignInTv.text = data.name
        //设置数量
        dataBinding.itemTodayQuantityTv.text = data.bean.toString()
        //今日头像
        GlideUtils.loadImage(
            dataBinding.itemTodayAvatarImg.context,
            dataBinding.itemTodayAvatarImg,
            data.ico,
            false
        )

        // Only is_true == 0 counts as pending. Any other value renders the grey "已完成" state.
        if (data.is_true == 0) {

            //设置去完成背景，和文字颜色
            dataBinding.itemTodayFinishTv.setBackgroundResource(R.drawable.front_page_but_rounded_corners_light_yellow)
            dataBinding.itemTodayFinishTv.text = "去完成"
            dataBinding.itemTodayFinishTv.setTextColor(Color.parseColor("#FD5F02"))

            //设置点击事件
            dataBinding.itemTodayFinishTv.setOnClickListener {
                // Type 1 opens DrawAndUploadActivity. Types 2 and 3 both open
                // SynchronizedClassroomActivity, telling them apart only by the "type" extra. Any
                // other type shows a "testing, not yet open" toast.
                when (data.type) {
                    1 -> {
                        // The value is written into the shared bundle just before the launch, so
                        // the extra always matches the task that was tapped.
                        bundle.putInt("type", 1)
                        IntentUtils.GoActivityBundle(DrawAndUploadActivity::class.java, bundle)
                    }
                    2 -> {
                        LogUtil.logE("fgggg--2", data.type.toString())
                        bundle.putInt("type", 2)
                        IntentUtils.GoActivityBundle(SynchronizedClassroomActivity::class.java, bundle)
                    }
                    3 -> {
                        LogUtil.logE("fgggg--3", data.type.toString())
                        bundle.putInt("type", 3)
                        IntentUtils.GoActivityBundle(SynchronizedClassroomActivity::class.java, bundle)
                    }
                    else -> Toast.makeText(dataBinding.itemTodayFinishTv.context, "测试中，暂无开放", Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            //设置已完成背景，和文字颜色
            dataBinding.itemTodayFinishTv.setBackgroundResource(R.drawable.front_page_but_rounded_corners_light_grey)
            // The finished state still sets a click listener, so a tap shows a "come back
            // tomorrow" toast instead of doing nothing.
            dataBinding.itemTodayFinishTv.text = "已完成"
            dataBinding.itemTodayFinishTv.setTextColor(Color.parseColor("#4B4B4B"))

            //设置点击事件
            dataBinding.itemTodayFinishTv.setOnClickListener {
                Toast.makeText(
                    dataBinding.itemTodayFinishTv.context,
                    "今日已完成，请明天再来",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    /**
     * A View keeps only one click listener. Whichever of this method and initData sets the
     * listener on itemTodayFinishTv last decides which handler the button uses.
     */
    override fun initListener(holder: ViewHolder) {
        holder.dataBinding.itemTodayFinishTv.setOnClickListener(holder as View.OnClickListener)
    }

}
