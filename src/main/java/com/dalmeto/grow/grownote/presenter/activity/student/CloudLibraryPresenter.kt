/*
 * Sets up the cloud library screen by enabling back navigation, setting the toolbar title and
 * handling clicks by view id.
 */
package com.dalmeto.grow.grownote.presenter.activity.student

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.student.CloudLibraryContract
import com.dalmeto.grow.grownote.ui.activity.student.CloudLibraryActivity

class CloudLibraryPresenter(v:CloudLibraryActivity):BasePresenter<CloudLibraryActivity>(v), CloudLibraryContract.Presenter {
    fun initListener() {
        mView.get()?.setBackEnabled()
    }

    fun initData() {
        // The title view is looked up inside the toolbar, not from the activity root.
        mView.get()?.findViewById<Toolbar>(R.id.toolbar)?.findViewById<TextView>(R.id.titleTv)
                ?.text = "云图书馆"
    }

    fun onSubClick(v: View?, id: Int?) {
        // The back_main click closes the activity, drawAndUploadIv has no action, and any other id
        // is ignored.
        when (id) {
            R.id.drawAndUploadIv -> {}
            R.id.back_main->mView.get()?.finish()
        }
    }

}
