/*
 * Runs a barcode scanning screen using zxing-android-embedded's CaptureManager bound to a
 * DecoratedBarcodeView. As an alternative path, the user can pick a gallery image for
 * ScanCodeBindingPresenter to handle. The capture manager is created in initData. After that,
 * resume, pause, destroy, state saving and permission results are all forwarded to it, so the
 * camera follows the activity's lifecycle. Permission results also drive the presenter's
 * setPermissionDialog, which stays shown and cannot be cancelled while checkPermission returns
 * false.
 */
package com.dalmeto.grow.grownote.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.widget.TextView
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.presenter.activity.ScanCodeBindingPresenter
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView

class ScanCodeBindingActivity : BaseActivity() {
    //创建Presenter
    private val mPresenter = ScanCodeBindingPresenter(this)
    /**
     * Null until initData runs, so every forward uses ?. and does nothing before then.
     */
    private var capture: CaptureManager? = null

    override fun getMPresenter(): ScanCodeBindingPresenter {
        return mPresenter
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_scan_code_binding
    }

    override fun initListener() {
        //设置监听控件
        setClickListener(
            findViewById<TextView>(R.id.tv_scan_tip),
            findViewById<TextView>(R.id.scanningCodeAlbumImg)
        )
        //设置返回按钮监听
        setBackEnabled()
    }

    /**
     * Builds the manager and configures it from the launching intent with no saved state; decode()
     * then starts scanning the live preview.
     */
    override fun initData() {
        //生成CaptureManager
        capture = CaptureManager(this, findViewById<DecoratedBarcodeView>(R.id.scanCodeBindingDbv))
        //初始化capture
        capture?.initializeFromIntent(intent, null)
        //启动解码
        capture?.decode()
    }

    override fun onSubClick(v: View, id: Int?) {
        when (id) {
            // Only the album view has a branch; tv_scan_tip is registered for clicks but has none,
            // so tapping it does nothing.
            R.id.scanningCodeAlbumImg -> {
                //打开相册
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.setType("image/*")
                // Request code 233 is the value that onActivityResult checks to recognise the
                // gallery pick.
                startActivityForResult(intent, 233)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        capture?.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture?.onDestroy()
    }

    /**
     * Android calls this overload only for activities in persistable mode; both overloads forward
     * to the same capture state.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        capture?.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture?.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
//启动相册扫码返回码
        if (resultCode == RESULT_OK && requestCode == 233) {
            // data is treated as non-null whenever the gallery pick returns RESULT_OK.
            mPresenter.handleAlbumPic(data!!)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Call the super class so it can do its part.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Calls super first, then forwards the results to the capture manager only when
        // checkPermission passes, and closes the dialog. Otherwise it makes the dialog
        // non-cancelable and shows it, and the isShowing check avoids a second show call.
        if (mPresenter.checkPermission()) {
            capture?.onRequestPermissionsResult(requestCode, permissions, grantResults)
            mPresenter.setPermissionDialog.dismiss()
            mPresenter.setPermissionDialog.cancel()
        } else {
            mPresenter.setPermissionDialog.setCancelable(false)
            if (!mPresenter.setPermissionDialog.isShowing) {
                mPresenter.setPermissionDialog.show()
            }
        }

    }


}
