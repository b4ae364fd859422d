/*
 * Drives a weekly grid screen: it builds the weekday header, loads the grid for roomId through
 * CurriculumModel, and handles cell taps and the pen scan action. The model's curriculumList is
 * the shared state, since taps flip its isClick flags and the view redraws from it.
 */
package com.dalmeto.grow.grownote.presenter.activity.teacher

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.graphics.Color
import android.location.LocationManager
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.CurriculumContract
import com.dalmeto.grow.grownote.model.activity.teacher.CurriculumModel
import com.dalmeto.grow.grownote.ui.activity.teacher.CurriculumActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.EditCurriculumActivity
import com.dalmeto.grow.grownote.ui.dialog.CurriculumDetailDialog
import com.dalmeto.grow.grownote.ui.dialog.ScanBlePenDialog
import com.dalmeto.grow.grownote.util.IntentUtils

class CurriculumPresenter(v: CurriculumActivity) : BasePresenter<CurriculumActivity>(v), CurriculumContract.Presenter {
    private val mModel by lazy { CurriculumModel() }
    /**
     * Index of the currently selected cell, or -1 when none, so the previous selection can be
     * cleared.
     */
    private var clickPosition = -1
    /**
     * One Bundle is reused for every editor launch, and its keys are overwritten each time.
     */
    private val addBundle by lazy { Bundle() }
    private val TAG = "CurriculumPresenter"

    private val curriculumDetailDialog by lazy { CurriculumDetailDialog(mView!!.get()!!) }

    private val mBluetoothAdapter: BluetoothAdapter by lazy {
        (mView?.get()?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }

    private val mLocationManager: LocationManager by lazy {
        mView?.get()?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }
    /**
     * Adds seven equal-width labels: indexes 0 to 5 take the first six labels and index 6 falls to
     * else.
     */
    override fun initDay(view: LinearLayout) {
        view.removeAllViews()
        var i = 0
        while (true) {
            val text = TextView(mView?.get()!!)
            text.textSize = 12f
            text.setTextColor(Color.parseColor("#272727"))
            text.text = when (i) {
                0 -> "一"
                1 -> "二"
                2 -> "三"
                3 -> "四"
                4 -> "五"
                5 -> "六"
                else -> "日"
            }
            text.gravity = Gravity.CENTER
            view.addView(text)
            // The cast holds only after addView, which gives the child LinearLayout params; width
            // 0 with weight 1 splits the row evenly.
            val params: LinearLayout.LayoutParams = text.layoutParams as LinearLayout.LayoutParams
            params.weight = 1F
            params.width = 0
            params.height = LinearLayout.LayoutParams.MATCH_PARENT
            // The pre-increment stops the loop once i reaches 7, after the seventh label.
            if (++i > 6) break
        }
    }

    override fun getCurriculum() {
        mModel.getCurriculum(mView?.get()!!, roomId,{
            mView?.get()?.updateList(mModel.curriculumList)
        },{
            // Errors without a message are dropped without a toast.
            if (it.localizedMessage != null) {
                mView?.get()?.showToast(it.localizedMessage)
            }
        })
    }

    override fun itemClick(position: Int) {
        // A first tap selects a cell, and a tap on the already selected cell acts on it.
        if (mModel.curriculumList[position].isClick) {
            // A positive id marks an existing entry, which the detail dialog shows; otherwise the
            // editor opens for an empty slot.
            if (mModel.curriculumList[position].id > 0) {
                curriculumDetailDialog.setData(mModel.curriculumList[position])
                if (!curriculumDetailDialog.isShowing)
                    curriculumDetailDialog.show()
            } else {
                // Cells run seven per row, with day as the column 1 to 7 and sorts as the row, so
                // position 13 gives day 7, sorts 2.
                addBundle.putInt("day", if ((position + 1) % 7 == 0) 7 else (position + 1) % 7)
                addBundle.putInt("roomId", roomId)
                addBundle.putInt("sorts", position / 7 + 1)
                IntentUtils.GoActivityBundle(EditCurriculumActivity::class.java, addBundle)
            }
        } else {
            if (clickPosition > -1) {
               mModel.curriculumList[clickPosition].isClick = false
            }
            mModel.curriculumList[position].isClick = true
            clickPosition = position
            mView?.get()?.updateList(mModel.curriculumList)
        }
    }

    private val scanBlePenDialog by lazy {
        ScanBlePenDialog(mView?.get()!!)
    }
    override fun scanBlePen() {
        // Scanning needs both Bluetooth and the GPS provider enabled; otherwise only a toast is
        // shown.
        if (!mBluetoothAdapter.isEnabled || !mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            mView?.get()?.showToast("请打开蓝牙和地理位置")
            return
        }
        if (!scanBlePenDialog.isShowing)
            scanBlePenDialog.show()
    }
    /**
     * Stays 0 until the view sets it, and both loading and the editor bundle use it.
     */
    var roomId:Int = 0
}
