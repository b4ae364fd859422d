/*
 * Drives the draw-and-upload screen by fetching Draw items through DrawAndUploadModel, showing
 * them in a three-column grid and opening DrawAndUploadListActivity for the tapped item with
 * extras copied from the launching intent. The right title button reports an existing pen
 * connection, or, if there is none, starts a pen scan for teachers and opens BindBlePenActivity
 * for everyone else. Pull-to-refresh calls getBook again, which replaces drawList as a whole,
 * while load-more only closes the footer. The activity is reached through getMView().get(), and
 * the lazy fields that apply !! to it need the activity present when first read.
 */
package com.dalmeto.grow.grownote.presenter.activity.student

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.example.utilsmodule.bean.Draw
import com.example.utilsmodule.util.Utils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.DrawAndUploadContract
import com.dalmeto.grow.grownote.model.activity.student.DrawAndUploadModel
import com.dalmeto.grow.grownote.ui.activity.student.BindBlePenActivity
import com.dalmeto.grow.grownote.ui.activity.student.DrawAndUploadActivity
import com.dalmeto.grow.grownote.ui.activity.student.DrawAndUploadListActivity
import com.dalmeto.grow.grownote.ui.adapter.DrawAndUploadAdapter
import com.dalmeto.grow.grownote.ui.dialog.ScanBlePenDialog
import com.dalmeto.grow.grownote.util.IntentUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.torvanor.blepensdk.MCSDKManagerHelper

/**
 * Acts as the XRecyclerView LoadingListener, so onRefresh and onLoadMore only fire after
 * initListener registers this presenter.
 */
class DrawAndUploadPresenter(v: DrawAndUploadActivity) : BasePresenter<DrawAndUploadActivity>(v), DrawAndUploadContract.Presenter, XRecyclerView.LoadingListener {

    private val mModel: DrawAndUploadModel by lazy { DrawAndUploadModel() }

    /**
     * The adapter is given this same list instance, so clearing and refilling it and then calling
     * notifyDataSetChanged updates the grid without building a new adapter.
     */
    private var drawList = mutableListOf<Draw>()

    /**
     * A single Bundle is reused for every click, and each click overwrites the same keys before
     * the next screen is launched.
     */
    private val editBundle: Bundle by lazy {
        Bundle()
    }

    /**
     * Resolved on first use from the activity, and the cast requires a non-null BluetoothManager
     * result.
     */
    private val mBluetoothAdapter: BluetoothAdapter by lazy { ((getMView().get() as DrawAndUploadActivity?)?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter }

    private val mLocationManager: LocationManager by lazy { (getMView().get() as DrawAndUploadActivity?)?.getSystemService(Context.LOCATION_SERVICE) as LocationManager }

    // Role type 47 marks a teacher account
    private val isTeacher: Boolean by lazy { Utils.getUser(getMView().get()!!)?.role_type == 47 }

    private val scanBlePenDialog: ScanBlePenDialog by lazy {
        ScanBlePenDialog(getMView().get()!!)
    }

    /**
     * setBackEnabled runs first, then the grid gets this presenter as its refresh and load-more
     * listener.
     */
    fun initListener() {
        getMView().get()?.setBackEnabled()
        getMView().get()?.findViewById<XRecyclerView>(R.id.drawAndUploadXr)?.setLoadingListener(this)
    }

    fun initData() {
        // The title text is chosen by isTeacher, which reads the stored user once and keeps the
        // result.
        getMView().get()?.findViewById<TextView>(R.id.tv_title)?.text = if (isTeacher) "书写投屏" else "绘写上传"
        getMView().get()?.findViewById<ImageButton>(R.id.tv_right)?.visibility = View.VISIBLE
    }

    /**
     * i is the clicked view id, and every id other than tv_right is ignored.
     */
    fun onSubClick(v: View?, i: Int?) {
        when (i) {
            R.id.tv_right -> {
                if (MCSDKManagerHelper.getInstance().isConnect) {
                    getMView().get()?.showToast("您已连接蓝牙笔")
                    // When a pen is already connected, the button only shows a toast and switches
                    // to the connected icon.
                    getMView().get()?.findViewById<ImageButton>(R.id.tv_right)?.setImageResource(R.mipmap.ic_connect)
                } else {
                    if (isTeacher) {
                        scanBlePen()
                    } else {
                        IntentUtils.GoActivity(BindBlePenActivity::class.java)
                    }
                }

            }
        }
    }

    override fun getBook() {
        // On success the list is emptied and refilled, so repeated refreshes replace the items
        // instead of appending duplicates. On failure the exception message is shown in a short
        // toast.
        mModel.getBook(getMView().get()!!, {
            drawList.clear()
            drawList.addAll(it)
            updateList(drawList)
        }, {
            Toast.makeText(getMView().get(), it.localizedMessage, Toast.LENGTH_SHORT).show()
        })
    }

    private fun updateList(listDTOList: MutableList<Draw>) {
        // This checks drawList rather than the parameter, and the two are the same instance when
        // the call comes from getBook.
        if (drawList.size > 0) {
            if (getMView().get()!= null) {
                getMView().get()?.findViewById<XRecyclerView>(R.id.drawAndUploadXr)?.refreshComplete()
                getMView().get()?.findViewById<XRecyclerView>(R.id.drawAndUploadXr)?.loadMoreComplete()
                getMView().get()?.findViewById<XRecyclerView>(R.id.drawAndUploadXr)?.setFootViewText(getMView().get()?.getString(R.string.loading), getMView().get()?.getString(R.string.app_data))
                // The grid layout and adapter are created only on the first non-empty result, and
                // later results just notify the existing adapter.
                if (getMView().get()?.findViewById<XRecyclerView>(R.id.drawAndUploadXr)?.adapter == null) {
                    getMView().get()?.findViewById<XRecyclerView>(R.id.drawAndUploadXr)?.layoutManager = GridLayoutManager(getMView().get(), 3)
                    getMView().get()?.findViewById<XRecyclerView>(R.id.drawAndUploadXr)?.adapter = DrawAndUploadAdapter(drawList) { v, id, position ->
                        when (id) {
                            R.id.drawAndUploadImg -> {
                                // listDTOList is drawList here, so position indexes the list as it
                                // stands at click time.
                                editBundle.putString("book_id", listDTOList[position].id)
                                editBundle.putString("avatar", getMView().get()?.intent?.getStringExtra("avatar"))
                                editBundle.putString("name", getMView().get()?.intent?.getStringExtra("name"))
                                // getIntExtra returns 0 when the extra is missing, so TeacherID
                                // and job_id fall back to 0.
                                editBundle.putInt("TeacherID", getMView().get()?.intent?.getIntExtra("TeacherID", 0)!!)
                                editBundle.putInt("job_id", getMView().get()?.intent?.getIntExtra("job_id", 0)!!)
                                editBundle.putString("my", getMView().get()?.intent?.getStringExtra("my"))
                                editBundle.putString("COMPETITION", getMView().get()?.intent?.getStringExtra("COMPETITION"))
                                IntentUtils.GoActivityBundle(DrawAndUploadListActivity::class.java, editBundle)
                            }
                        }
                    }
                } else {
                    getMView().get()?.findViewById<XRecyclerView>(R.id.drawAndUploadXr)?.adapter?.notifyDataSetChanged()
                }
            }
        } else {
            // An empty result hides the grid container and shows the empty-state layout instead.
            getMView().get()?.findViewById<FrameLayout>(R.id.drawAndUploadFl)?.visibility = View.GONE
            getMView().get()?.findViewById<LinearLayout>(R.id.drawAndUploadLl)?.visibility = View.VISIBLE
        }
    }


    override fun onRefresh() {
        getBook()
    }

    /**
     * Only ends the loading footer, because getBook always replaces the whole list.
     */
    override fun onLoadMore() {
        // Loading more only ends the footer, because every fetch replaces the whole list.
        getMView().get()?.findViewById<XRecyclerView>(R.id.drawAndUploadXr)?.loadMoreComplete()
    }


    override fun scanBlePen() {
        if (!MCSDKManagerHelper.getInstance().isConnect) {
            // Scanning needs both Bluetooth enabled and the GPS provider on. For example,
            // Bluetooth on with GPS off leads to the toast branch.
            if (mBluetoothAdapter.isEnabled && mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // The isShowing check stops show from being called on a dialog that is already
                // open.
                if (!scanBlePenDialog.isShowing) {
                    scanBlePenDialog.show()
                }
            } else {
                getMView().get()?.showToast("请打开蓝牙和地理位置")
            }
        } else {
            getMView().get()?.showToast("蓝牙笔已连接")
        }
    }
}
