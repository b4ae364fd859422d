/*
 * Drives the main screen: it builds role-specific tab pages and bottom navigation, and holds back
 * view setup until the storage plus location or Bluetooth runtime permissions are granted. It runs
 * the smart-pen connection loop through the SDK callbacks. Scanning auto-connects only to devices
 * whose id is in the cached binding list, and a scan that finishes with no attempt pending and no
 * live link starts another; a failed connection or a disconnect also restarts scanning. Pen-down
 * can open the drawing screen, pen-up strokes are saved through the model, and voice commands
 * become video-control events. initData must run before onActivityResult because it fills the
 * lateinit fragment list.
 */
package com.dalmeto.grow.grownote.presenter.activity

import android.Manifest
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.example.utilsmodule.ACache
import com.example.utilsmodule.bean.event.BlePenConnectEvent
import com.example.utilsmodule.bean.event.WriteControlVideoEvent
import com.example.utilsmodule.util.DialogUtils
import com.example.utilsmodule.util.ItemViewUtils
import com.example.utilsmodule.util.Utils
import com.example.utilsmodule.view.ControlScrollViewPagerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.google.gson.Gson
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.application.GrowNoteApplication
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.MainContract
import com.dalmeto.grow.grownote.model.activity.MainModel
import com.dalmeto.grow.grownote.ui.activity.DrawActivity
import com.dalmeto.grow.grownote.ui.activity.MainActivity
import com.dalmeto.grow.grownote.ui.fragment.parent.ParentHomeFragment
import com.dalmeto.grow.grownote.ui.fragment.student.CompetitionFragment
import com.dalmeto.grow.grownote.ui.fragment.student.FrontPageFragment
import com.dalmeto.grow.grownote.ui.fragment.student.MineFragment
import com.dalmeto.grow.grownote.ui.fragment.student.StudyFragment
import com.dalmeto.grow.grownote.ui.fragment.student.WorkCircleFragment
import com.dalmeto.grow.grownote.ui.fragment.teacher.TeacherClassFragment
import com.dalmeto.grow.grownote.ui.fragment.teacher.TeacherHomeFragment
import com.dalmeto.grow.grownote.util.HtmlService
import com.dalmeto.grow.grownote.util.IntentUtils
import com.dalmeto.grow.grownote.util.ObtainAppUtil
import com.torvanor.blepensdk.MCSDKManagerHelper
import com.torvanor.blepensdk.bean.BleWriteInfo
import com.torvanor.blepensdk.bean.MCBleDevice
import com.torvanor.blepensdk.listener.OnBleConnectListener
import com.torvanor.blepensdk.listener.OnBleDeviceScanListener
import com.torvanor.blepensdk.listener.OnBleWriteListener
import com.torvanor.blepensdk.listener.OnVoiceCheckListener
import com.torvanor.blepensdk.util.LogUtil

import java.io.File

// 角色类型：48 学生，47 老师，其余为家长
class MainPresenter(v: MainActivity) : BasePresenter<MainActivity>(v), MainContract.Presenter,
    OnBleDeviceScanListener, OnBleConnectListener, OnBleWriteListener, OnVoiceCheckListener, DialogUtils.OnViewCreatedListener {
    private val TAG = "MainPresenter"
    /**
     * One event instance is reused for every disconnect post.
     */
    private val disConnectEvent by lazy { BlePenConnectEvent(3) }
    private val mModel by lazy { MainModel() }
    /**
     * True between onBleConnectStart and the next success or startScanBle; while it is set, a
     * finished scan does not start a new one.
     */
    private var connectStart = false
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult rechecks the live
     * permissions without comparing it.
     */
    private val INSPECT_PERMISSION = 333
    /**
     * Holds the last binding string that checkBlePen read from the cache.
     */
    private var pen: String? = ""

    //播放 暂停 重新播放
    private val videoControlVideoEvent by lazy { WriteControlVideoEvent(0) }

    /**
     * Loaded on first access; every role_type check in this class reads this same instance.
     */
    private val mUser by lazy { Utils.getUser(mView.get()!!) }
    /**
     * Directory under the app's private files dir; deleteTeacherJson empties it.
     */
    private val jsonFile by lazy { File("${mView.get()?.filesDir?.absolutePath}${File.separator}bleWriteJson") }
    /**
     * The receiver holds this presenter so it can reach the activity when it starts a scan.
     */
    private val bluetoothChangeReceiver by lazy { BluetoothChangeReceiver(this) }
    /**
     * Prevents double registration, and prevents unregistering a receiver that was never
     * registered, which throws IllegalArgumentException.
     */
    private var isRegisterBluetooth = false
    /**
     * Filled per role by initData; the pager adapter and onActivityResult read it, so reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mainFragmentList: List<Fragment>

    /**
     * First-stage dialog. This presenter is its view listener, so onCreatedView wires its buttons
     * to request the permissions in-app.
     */
    private val permissionDialog by lazy { DialogUtils.createCustomDialog(mView.get()!!, R.layout.dialog_choose_loginout, R.style.dialog_style, this) }
    private val setPermissionDialog by lazy {
        // Second-stage dialog, shown when a request still leaves permissions missing; confirm
        // opens the system app-details screen so the user can grant them by hand.
        DialogUtils.createCustomDialog(mView.get()!!, R.layout.dialog_choose_loginout, R.style.dialog_style) { dialog, utils ->
            utils?.getTextView(R.id.mTvMessage)?.text = "缺失对应权限，可能无法正常使用请点击确定前往打开？"
            utils.getButton(R.id.mBtnCancel).setOnClickListener {
                DialogUtils.dismissDialog(dialog)
            }
            utils.getButton(R.id.mBtnConfirm).setOnClickListener {
                Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.parse("package:${mView.get()?.packageName}")
                }.also { intent ->
                    mView.get()?.startActivity(intent)
                }
            }
        }
    }

    override fun onBleScanStart() {
        LogUtil.logE(TAG, "-------------onBleScanStart")
    }

    override fun onScaning(mcBleDevice: MCBleDevice?) {
        //自动连接指定的设备，可以判断是否为指定的设备
        //智能笔名称设备
        if (mView.get() != null && !mView.get()!!.isFinishing) {
            if (mcBleDevice != null) {
                // Connects only when the SDK accepts the device name and checkBlePen finds its id
                // in the bound list; other devices are just logged.
                if (MCSDKManagerHelper.getInstance().checkBle(mcBleDevice.name)) {
                    val binding = checkBlePen(mcBleDevice)
                    if (binding) {
                        MCSDKManagerHelper.getInstance().connectBle(mcBleDevice, this)
                    }
                }
            }
        }
        LogUtil.logE(TAG, "--------------onScaning = ${mcBleDevice?.deviceId}")
    }

    override fun onBleScanFinish(mcBleDeviceList: MutableList<MCBleDevice>?) {
        // Keeps scanning until a link exists: no new scan starts while an attempt is pending or
        // the SDK reports a connection, nor when the activity is gone or finishing.
        if (!connectStart) {
            if (!MCSDKManagerHelper.getInstance().isConnect) {
                if (mView.get() != null && !mView.get()!!.isFinishing) {
                    MCSDKManagerHelper.getInstance().scanBleDevice(mView.get())
                }
            }
        }
    }

    override fun onBleConnectStart() {
        LogUtil.logE(TAG, "--------------onBleConnectStart")
        // Marks an attempt in progress so that onBleScanFinish does not restart scanning
        // mid-connect.
        connectStart = true
    }

    override fun onBleConnectSuccess() {
        connectStart = false
        // One pen is now linked, so the pending flag is cleared and the search is stopped.
        MCSDKManagerHelper.getInstance().stopSearchBltDevice()
        // The UI refresh and the connected dialog are handed to the activity's addJob rather than
        // run inline here.
        mView.get()?.addJob {
            mView.get()?.updateBle()
            (mView.get()?.application as GrowNoteApplication).showBlePenConnectDialog()
        }
        // Stores the page-size result as JSON under the BBBBookInfo preference; commit writes
        // synchronously, and the empty error callback drops any failure.
        mModel.getAllPageSize(mView.get()!!, {
            mView.get()?.getSharedPreferences("BBBBookInfo", Context.MODE_PRIVATE)?.edit()?.putString("BBBBookInfo",Gson().toJson(it))?.commit()
        }) {}
        // Teacher accounts wipe the local stroke JSON files on every new connection.
        when (mUser?.role_type) {
            47 -> {
                deleteTeacherJson()
            }
        }
    }

    override fun onBleConnectFail(error: String?) {
        // startScanBle resets connectStart, so a scan that ends without a link can loop again.
        startScanBle()
    }

    override fun onBleDisConnect() {
        // Subscribers learn the link dropped before the presenter scans for the pen again.
        mView.get()?.postEventBus(disConnectEvent)
        startScanBle()
    }

    override fun checkBlePen(mcBleDevice: MCBleDevice): Boolean {
        if (mView.get() != null && !mView.get()!!.isFinishing) {
            // The cache keeps every bound pen id in one string joined by __&&__. For example,
            // A__&&__B splits to [A, B], and a device with id B matches.
            pen = ACache.get(mView.get()).getAsString("binding_ble_pen")
            pen?.let {
                val list = it.split("__&&__")
                for (str in list) {
                    if (mcBleDevice.deviceId == str) {
                        return true
                    }
                }
            }
        }
        // Also reached when the activity is gone or finishing, or when no binding is cached.
        return false
    }

    override fun startScanBle() {
        // Clearing the flag first lets the next onBleScanFinish start another scan if this one
        // ends without a connection.
        connectStart = false
        MCSDKManagerHelper.getInstance().scanBleDevice(mView.get())
    }

    fun initListener() {
        // role_type must be present here, or the !! throws.
        MCSDKManagerHelper.getInstance().setRoleType(mUser?.role_type!!)
        mView.get()?.findViewById<ControlScrollViewPagerView>(R.id.mainVp)?.apply {
            // The pager neither saves nor restores its own state, so after recreation it does not
            // bring back the page that was showing.
            setSaveEnabled(false)
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    // Keeps the bottom bar in step with swipes; this relies on the menu item order
                    // matching the page order for the current role.
                    mView.get()?.findViewById<BottomNavigationView>(R.id.mBnvNavigation)?.menu?.getItem(position)?.isChecked =
                        true
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }
        mView.get()?.findViewById<BottomNavigationView>(R.id.mBnvNavigation)?.setOnNavigationItemSelectedListener { menuItem ->
            when (mUser?.role_type) {
                48 -> when (menuItem.itemId) {
                    R.id.mainFrontPage -> mView.get()?.findViewById<ControlScrollViewPagerView>(R.id.mainVp)?.setCurrentItem(0)
                    R.id.mainWorkCircle -> mView.get()?.findViewById<ControlScrollViewPagerView>(R.id.mainVp)?.setCurrentItem(1)
                    R.id.mainCompetition -> mView.get()?.findViewById<ControlScrollViewPagerView>(R.id.mainVp)?.setCurrentItem(2)
                    R.id.mainStudy -> mView.get()?.findViewById<ControlScrollViewPagerView>(R.id.mainVp)?.setCurrentItem(3)
                    R.id.mainMine -> mView.get()?.findViewById<ControlScrollViewPagerView>(R.id.mainVp)?.setCurrentItem(4)
                }
                // After initData's removals the teacher menu keeps front page, study and mine,
                // which map to pages 0, 1 and 2.
                47 -> when (menuItem.itemId) {
                    R.id.mainFrontPage -> mView.get()?.findViewById<ControlScrollViewPagerView>(R.id.mainVp)?.setCurrentItem(0)
                    R.id.mainStudy -> mView.get()?.findViewById<ControlScrollViewPagerView>(R.id.mainVp)?.setCurrentItem(1)
                    R.id.mainMine -> mView.get()?.findViewById<ControlScrollViewPagerView>(R.id.mainVp)?.setCurrentItem(2)
                }
                else -> when (menuItem.itemId) {
                    // The parent menu keeps front page, work circle and mine, which match
                    // ParentHomeFragment, WorkCircleFragment and MineFragment.
                    R.id.mainFrontPage -> mView.get()?.findViewById<ControlScrollViewPagerView>(R.id.mainVp)?.setCurrentItem(0)
                    R.id.mainWorkCircle -> mView.get()?.findViewById<ControlScrollViewPagerView>(R.id.mainVp)?.setCurrentItem(1)
                    R.id.mainMine -> mView.get()?.findViewById<ControlScrollViewPagerView>(R.id.mainVp)?.setCurrentItem(2)
                }
            }
            // Returning false leaves the item unchecked here; the page change then fires
            // onPageSelected, which checks it.
            return@setOnNavigationItemSelectedListener false
        }
    }

    fun initData() {
        // Shows the update dialog when the installed version code is below the version stored on
        // the user; both the user and its version must be present.
        if (ObtainAppUtil.getVersionCode(mView.get()) < mView.get()!!.let { Utils.getUser(it) }?.version!!) {
            DialogUtils.createCustomDialog(mView.get(), R.layout.dialog_update, R.style.dialog_style) { dialog, utils ->
                utils.getTextView(R.id.mTvMessageUpdate).text =
                    Utils.getUser(mView.get()!!)?.version_ext
                utils.getButton(R.id.mBtnConfirmUpdate).setOnClickListener {
                    utils.getProgressBar(R.id.mPbMessageUpdate).visibility = View.VISIBLE
                    // Download progress drives the dialog's bar and message text; the URL appends
                    // the user's download_url to the fixed host.
                    ObtainAppUtil.getInstance().doDownload(
                        mView.get(),
                        HtmlService.url("https://downloads.example/${Utils.getUser(mView.get()!!)?.download_url}"),
                        utils.getProgressBar(R.id.mPbMessageUpdate),
                        utils.getTextView(R.id.mTvMessageUpdate), dialog
                    )
                }
                utils.getButton(R.id.mBtnCancelUpdate).setOnClickListener {
                    DialogUtils.dismissDialog(dialog)
                }
            }.show()
        }
        // A null tint lets the menu icons keep their own drawable colors.
        mView.get()?.findViewById<BottomNavigationView>(R.id.mBnvNavigation)?.itemIconTintList = null
        // The permission gate runs before the pages are built; viewInit is called only once every
        // required permission is granted.
        applyPermission()
        // Each branch also trims the menu so its remaining items line up one-to-one with the
        // returned pages.
        mainFragmentList = when (mUser?.role_type) {
            48 -> mutableListOf(
                FrontPageFragment(),
                WorkCircleFragment(),
                CompetitionFragment(),
                StudyFragment(),
                MineFragment()
            )
            47 -> {
                mView.get()?.findViewById<BottomNavigationView>(R.id.mBnvNavigation)?.menu?.removeItem(R.id.mainWorkCircle)
                mView.get()?.findViewById<BottomNavigationView>(R.id.mBnvNavigation)?.menu?.removeItem(R.id.mainCompetition)
                // After the two removals this is the second remaining item, which the navigation
                // listener routes to page 1, the class page.
                mView.get()?.findViewById<BottomNavigationView>(R.id.mBnvNavigation)?.menu?.getItem(1)?.title = "班级"
                mutableListOf(
                    TeacherHomeFragment(),
                    TeacherClassFragment(),
                    MineFragment()
                )
            }
            else -> {
                mView.get()?.findViewById<BottomNavigationView>(R.id.mBnvNavigation)?.menu?.removeItem(R.id.mainStudy)
                mView.get()?.findViewById<BottomNavigationView>(R.id.mBnvNavigation)?.menu?.removeItem(R.id.mainCompetition)
                mutableListOf(
                    ParentHomeFragment(),
                    WorkCircleFragment(),
                    MineFragment()
                )
            }
        }

        mView.get()?.findViewById<ControlScrollViewPagerView>(R.id.mainVp)?.apply {
            // Pages come straight from mainFragmentList, and only the visible page reaches
            // RESUMED.
            adapter = object : FragmentPagerAdapter(mView.get()?.supportFragmentManager!!, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(position: Int): Fragment {
                    return mainFragmentList[position]
                }

                override fun getCount(): Int {
                    return mainFragmentList.size
                }
            }
        }
        mView.get()?.findViewById<BottomNavigationView>(R.id.mBnvNavigation)
            ?.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED

        // A limit of 4 keeps up to four pages on either side alive, so every page of a list with
        // at most five stays created.
        mView.get()?.findViewById<ControlScrollViewPagerView>(R.id.mainVp)?.offscreenPageLimit = 4

    }

    /*监听蓝牙变化*/
    fun registerBluetoothChangeReceiver() {
        if (!isRegisterBluetooth) {
            isRegisterBluetooth = true
            // Listens for adapter on/off broadcasts; pair each call with
            // unRegisterBluetoothChangeReceiver.
            mView.get()?.registerReceiver(bluetoothChangeReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        }
    }

    fun unRegisterBluetoothChangeReceiver() {
        if (isRegisterBluetooth) {
            mView.get()?.unregisterReceiver(bluetoothChangeReceiver)
            isRegisterBluetooth = false
        }
    }

    override fun onWriteDown() {
        // Pen touchdown opens the drawing screen unless it is already in front or the suspension
        // window is showing.
        if (GrowNoteApplication.currentActivity !is DrawActivity && !GrowNoteApplication.isShowSuspension) {
            IntentUtils.GoActivity(DrawActivity::class.java)
        }
    }

    override fun onWriteMove(bleWriteInfo: BleWriteInfo?) {
    }

    override fun onWriteUp(bleWriteInfoList: MutableList<BleWriteInfo>?) {
        // Each pen-up delivers the finished stroke batch, which the model saves locally;
        // onWriteMove ignores intermediate points.
        mModel.saveBleWriteDataToLocal(mView.get()!!, bleWriteInfoList)
    }


    override fun applyPermission() {
        // When everything is granted, any open permission dialog closes and the activity builds
        // its views. Otherwise the non-cancelable first-stage dialog is shown, and the isShowing
        // check avoids a repeated show.
        if (checkPermission()) {
            cancelPermissionDialog()
            mView.get()?.viewInit()
        } else {
            permissionDialog.let {
                it.setCancelable(false)
                if (!it.isShowing) {
                    it.show()
                }
            }
        }
    }

    private fun checkPermission(): Boolean {
        // Storage read and write are always required. On SDK 30 and below, fine and coarse
        // location are required too; above it, Bluetooth scan, advertise and connect are required
        // instead.
        return if (ContextCompat.checkSelfPermission(
                mView.get()!!, Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                mView.get()!!, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            && if (Build.VERSION.SDK_INT <= 30)run {
               ContextCompat.checkSelfPermission(
                   mView.get()!!, Manifest.permission.ACCESS_FINE_LOCATION
               ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                   mView.get()!!, Manifest.permission.ACCESS_COARSE_LOCATION
               ) == PackageManager.PERMISSION_GRANTED } else run { ContextCompat.checkSelfPermission(
                   mView.get()!!, Manifest.permission.BLUETOOTH_SCAN
               ) == PackageManager.PERMISSION_GRANTED &&  ContextCompat.checkSelfPermission(
                   mView.get()!!, Manifest.permission.BLUETOOTH_ADVERTISE
               ) == PackageManager.PERMISSION_GRANTED &&  ContextCompat.checkSelfPermission(
                   mView.get()!!, Manifest.permission.BLUETOOTH_CONNECT
               ) == PackageManager.PERMISSION_GRANTED}
        ) {
            true
        } else false
    }

    override fun reCheckPermission() {
        // Unlike applyPermission, a successful recheck only closes the dialogs and does not call
        // viewInit again.
        if (checkPermission()) {
            cancelPermissionDialog()
        } else {
            applyPermission()
        }
    }

    override fun checkShareAddClass() {
        when (mUser?.role_type) {
            48 -> {
                // Only student accounts look in the clipboard for a shared class invitation.
                val cmb = mView.get()?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = cmb.primaryClip
                clipData?.let {
                    val item = it.getItemAt(0)
                    item?.let {
                        // The invitation must carry the fixed prefix followed by *#. Stripping the
                        // prefix, then every # and *, leaves the class code; for example,
                        // prefix*#ABC123 becomes ABC123.
                        if (it.coerceToText(mView.get()!!).toString().contains("我在妙笔智联创建了班级，请大家加入。复制该段文字后打开APP，加入我的班级！*#")) {
                            mModel.addClass(mView.get()!!, item.coerceToText(mView.get()!!).toString().replace("我在妙笔智联创建了班级，请大家加入。复制该段文字后打开APP，加入我的班级！","").replace("#","").replace("*",""), mUser?.nick_name.toString(), {
                                mView.get()?.showToast("加入班级成功")
                            }, {
                                mView.get()?.showToast("加入班级失败:${it.localizedMessage}")
                            })
                            // The clipboard is emptied right after the join request is sent,
                            // whatever its outcome, so the same text is not used again. Below API
                            // 28 an empty clip overwrites it instead.
                            if (Build.VERSION.SDK_INT >= 28) cmb.clearPrimaryClip() else cmb.setPrimaryClip(ClipData.newPlainText("", ""))
                        }
                    }
                }
            }
        }
    }

    override fun deleteTeacherJson() {
        // Deletes only the entries directly inside the directory; the directory itself remains.
        if (jsonFile.exists()) jsonFile.listFiles().forEach { it.delete() }
    }

    /*权限*/
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // requestCode and grantResults are ignored, and the live permission state decides. If
        // permissions are still missing, the settings-redirect dialog is shown instead of asking
        // again.
        if (checkPermission()) {
            cancelPermissionDialog()
            mView.get()?.viewInit()
        } else {
            setPermissionDialog.let {
                it.setCancelable(false)
                if (!it.isShowing) {
                    it.show()
                }
            }
        }
    }

    private fun cancelPermissionDialog() {
        // Reading both lazy dialogs builds any that was not yet created; each is then dismissed
        // and cancelled.
        permissionDialog.dismiss()
        setPermissionDialog.dismiss()
        permissionDialog.cancel()
        setPermissionDialog.cancel()
    }
    /*权限*/

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results reach only the first page of the current role.
        mainFragmentList[0].onActivityResult(requestCode, resultCode, data)
    }

    override fun detachView() {
        // Releases the model and ends the pen session by disconnecting and stopping the search,
        // then lets the base class detach the view.
        mModel.destroy()
        MCSDKManagerHelper.getInstance().disConnectBle()
        MCSDKManagerHelper.getInstance().stopSearchBltDevice()
        super.detachView()
    }

    override fun onCreatedView(dialog: Dialog?, itemViewUtils: ItemViewUtils?) {
        val textView = itemViewUtils?.getTextView(R.id.mTvMessage)
        textView?.text = "缺失对应权限，可能无法正常使用请点击确定前往打开？"
        itemViewUtils?.getButton(R.id.mBtnCancel)?.setOnClickListener {
            DialogUtils.dismissDialog(dialog)
        }
        // Confirm requests the permission set that matches checkPermission's SDK split, using
        // INSPECT_PERMISSION, then closes the dialog; the answer arrives in
        // onRequestPermissionsResult.
        itemViewUtils?.getButton(R.id.mBtnConfirm)?.setOnClickListener {
            val list = ArrayList<String>()
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            list.add(Manifest.permission.ACCESS_FINE_LOCATION)

            if (Build.VERSION.SDK_INT <= 30) {
                list.add(Manifest.permission.ACCESS_FINE_LOCATION)
                list.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            } else {
                list.add(Manifest.permission.BLUETOOTH_SCAN)
                list.add(Manifest.permission.BLUETOOTH_CONNECT)
                list.add(Manifest.permission.BLUETOOTH_ADVERTISE)
            }

            //发起申请
            ActivityCompat.requestPermissions(mView.get()!!, list.toTypedArray(), INSPECT_PERMISSION)
            DialogUtils.dismissDialog(dialog)
        }
    }

    fun isLocServiceEnable(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // True when either the GPS or the network location provider is enabled.
        return gps || network
    }

    /*播放 暂停 重新播放*/
    override fun check(assetsPath: String?) {
        LogUtil.logE(TAG, "------------check = ${assetsPath}")
        assetsPath?.let {
            // Voice commands set controlState on the shared event: 0 for play, 1 for pause, 2 for
            // replay. Any other string returns without posting.
            when (it) {
                "play" ->videoControlVideoEvent.controlState = 0
                "pause" ->videoControlVideoEvent.controlState = 1
                "replay" ->videoControlVideoEvent.controlState = 2
                else ->return
            }
            mView.get()?.postEventBus(videoControlVideoEvent)
        }
    }
}
