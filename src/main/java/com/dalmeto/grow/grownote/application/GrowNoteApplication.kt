/*
 * Holds app-wide state that BaseActivity fills in: the list of live activities and the resumed
 * one. onCreate must run first, since it creates activityList before any activity adds itself. The
 * BLE dialog methods build a new dialog on currentActivity, so an activity must already have
 * resumed.
 */
package com.dalmeto.grow.grownote.application

import android.app.Activity
import android.content.res.Configuration
import android.content.res.Resources
import com.example.utilsmodule.BaseApplication
import com.dalmeto.grow.grownote.model.GrowNoteApplicationModel
import com.dalmeto.grow.grownote.ui.dialog.BleLinkDialog

class GrowNoteApplication : BaseApplication() {

    private var bleLinkDialog: BleLinkDialog? = null
    private val mModel by lazy { GrowNoteApplicationModel() }

    companion object {
        var isShowSuspension = false        // 是否显示悬浮球
        /**
         * Lateinit, so reading it before onCreate assigns it throws.
         */
        lateinit var activityList: MutableList<Activity>
        var currentDrawTag = 0
        //当前Activity
        lateinit var currentActivity: Activity
    }

    override fun onCreate() {
        super.onCreate()
        val resources: Resources = super.getResources()
        val configuration = Configuration()
        // Resets fields such as fontScale to defaults before applying them to the app resources.
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        activityList = arrayListOf()
    }

    fun showBlePenConnectDialog() {
        // Tear down any earlier dialog so that at most one exists.
        if (bleLinkDialog != null) {
            bleLinkDialog?.dismiss()
            bleLinkDialog?.cancel()
            bleLinkDialog = null
        }

        // If the activity is finishing, bleLinkDialog stays null, isShowing yields null rather
        // than false, and nothing is shown.
        if (!currentActivity.isFinishing && !currentActivity.isDestroyed) {
            bleLinkDialog = BleLinkDialog(currentActivity)
        }
        if (bleLinkDialog?.isShowing == false) {
            bleLinkDialog?.show()
        }
    }


    fun dismissBlePenConnectDialog() {
        // Does nothing if no dialog was ever created.
        bleLinkDialog?.run {
            if (this.isShowing) {
                this.dismiss()
            }
        }
    }
}
