/*
 * Runs the parent's child list screen. It loads children through BabyListModel and handles item
 * clicks for unbinding, opening a QR code screen or switching the current child. Scan and photo
 * album results are read as JSON, and content with an "id" binds that child and reloads the list.
 * Every view refresh reads mModel.childList.
 */
package com.dalmeto.grow.grownote.presenter.activity

import android.content.Intent
import android.os.Bundle
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.UiOperation
import com.dalmeto.grow.grownote.interfaces.contract.activity.parent.BabyListContract
import com.dalmeto.grow.grownote.model.activity.parent.BabyListModel
import com.dalmeto.grow.grownote.ui.activity.parent.BabyListActivity
import com.dalmeto.grow.grownote.ui.activity.student.ShowQrCodeActivity
import com.dalmeto.grow.grownote.util.IntentUtils
import org.json.JSONException
import org.json.JSONObject

class BabyListPresenter(v: BabyListActivity) : BasePresenter<BabyListActivity>(v), BabyListContract.Presenter {

    private val mModel: BabyListModel by lazy { BabyListModel() }

    /**
     * One Bundle is reused for every QR click, and its three keys are overwritten on each click.
     */
    private val codeBundle: Bundle by lazy {
        Bundle()
    }

    override fun getChild() {
        // The `!!` throws if the activity is gone, and the empty error callback makes load
        // failures silent.
        mModel.getChildList(mView.get()!!, {
            mView.get()?.updateChildList(mModel.childList)
        }, {})
    }

    override fun itemClick(id: Int, position: Int) {

        when (id) {

            R.id.tv_unbind -> {

                // With 2 children either one can be unbound, but with 1 child only the toast is
                // shown.
                if (mModel.childList.size > 1) {//如果大于一个孩子，则解绑
                    mModel.unBind(mView.get()!!, mModel.childList[position].user_id, {

                        // The view is refreshed from the current list right away, and getChild
                        // then reloads it from the server.
                        mView.get()?.updateChildList(mModel.childList)

                        getChild()

                    }) {

                        if (it.localizedMessage != null)
                            mView.get()?.showToast(it.localizedMessage)
                    }
                } else {//如果只有一个孩子，则提示

                    mView.get()?.showToast("至少一个宝贝")

                }
            }

            R.id.iv_qr_code ->{

                // position must be a valid index into childList, and user_id is stored as text
                // under "id".
                codeBundle.putString("id",mModel.childList[position].user_id.toString())
                codeBundle.putString("img",mModel.childList[position].head_img)
                codeBundle.putString("name",mModel.childList[position].nick_name)

                IntentUtils.GoActivityBundle(ShowQrCodeActivity::class.java,codeBundle)

            }

            else -> {
                // Any other clicked view id switches the active child to the item at position.
                mModel.changeChild(mView.get()!!, mModel.childList[position].user_id, {

                    mView.get()?.updateChildList(mModel.childList)

                }
                ) {

                    if (it.localizedMessage != null)
                        mView.get()?.showToast(it.localizedMessage)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // A null Intent, for example from a cancelled screen, is ignored.
        data?.let {

            //解析二维码
            val result: IntentResult? = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
            //解析相册
            val extras = data.getExtras()
            val path: String? = extras?.getString("PhotoAlbumReturn")

            // Scanner contents take priority, and the album path is tried only when no scan
            // contents exist.
            if (result != null && result.contents != null) {

                val jsonObject = try {
                    JSONObject(result.contents)
                } catch (e: JSONException) {
                    // Text that is not valid JSON ends handling without any message.
                    return@let
                }

                // JSON without an "id" key is ignored.
                if (jsonObject.has("id")) {

                    mModel.bindStudent(mView.get()!!,jsonObject.getString("id"),{
                        // A successful bind reloads the list so the new child appears.
                        getChild()
                    }){

                        if (it.localizedMessage != null)
                            mView.get()?.showToast(it.localizedMessage)
                    }
                }
            } else if (path != null) {
                // The album extra is parsed the same way as scanned text.
                val jsonObject = try {
                    JSONObject(path)
                } catch (e: JSONException) {
                    return@let
                }
                if (jsonObject.has("id")) {
                    mModel.bindStudent(mView.get()!!,jsonObject.getString("id"),{
                        getChild()
                    }){

                        if (it.localizedMessage != null)
                            mView.get()?.showToast(it.localizedMessage)
                    }
                }
            }
        }
    }
}
