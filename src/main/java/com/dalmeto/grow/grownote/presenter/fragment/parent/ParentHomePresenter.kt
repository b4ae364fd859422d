/*
 * Drives the parent home screen. It binds a student from a scanned code, loads a teacher review,
 * and selects the current child, passing model results to the fragment through mView.
 * onActivityResult takes the scanner's contents or, failing that, the "PhotoAlbumReturn" extra,
 * and both go to scanAnalysis. getChild reads a stored index from ACache, saves the child at that
 * index via Utils.saveChild and writes the index back. Each model call dereferences the view's
 * activity with !!.
 */
package com.dalmeto.grow.grownote.presenter.fragment.parent

import android.content.Intent
import com.example.utilsmodule.ACache
import com.example.utilsmodule.util.Utils
import com.google.zxing.integration.android.IntentIntegrator
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.fragment.parent.ParentHomeContract
import com.dalmeto.grow.grownote.model.fragment.parent.ParentHomeModel
import com.dalmeto.grow.grownote.ui.fragment.parent.ParentHomeFragment
import org.json.JSONObject

class ParentHomePresenter(v: ParentHomeFragment) : BasePresenter<ParentHomeFragment>(v), ParentHomeContract.Presenter {

    private val mModel by lazy { ParentHomeModel() }

    private val TAG = "ParentHomePresenter"
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A null Intent ends handling with no scan.
        data?.let {
            val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)

            // Fallback: a code decoded from a photo album image
            var PhotoAlbumReturnResult = data.extras?.getString("PhotoAlbumReturn")
            // The scanner result wins, and the album extra is used only when there are no scan
            // contents.
            if (result != null && result.contents != null) {
                scanAnalysis(result.contents)
            } else {
                if (PhotoAlbumReturnResult != null) {
                    scanAnalysis(PhotoAlbumReturnResult)
                }
            }
        }

    }

    /**
     * The content must be a JSON object with "id", for example {"id":"42"} binds student "42".
     * Non-JSON input is caught and only printed, and JSON without "id" is ignored.
     */
    fun scanAnalysis(content: String) {
        try {
            val json = JSONObject(content)
            if (json.has("id")) {
                mModel.bindStudent(mView?.get()?.activity!!, json.getString("id"), {
                    mView?.get()?.showToast("绑定成功")

                }, {
                    // A failure toast appears only when the error has a message.
                    if (it.localizedMessage != null) {

                        mView?.get()?.showToast(it.localizedMessage)
                    }

                })

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun getTeacherReview() {
        // The failure callback is empty, so an error leaves the shown review unchanged.
        mModel.getTeacherReview(mView?.get()?.activity!!, {
            mView?.get()?.updateTeacherReview(it)
        }, {

        })
    }

    override fun getChild() {
        mModel.getChildList(mView?.get()?.activity!!, {
            // The selected child's index is stored as text and parsed, so a stored "1" picks
            // it[1].
            var current: Int? =
                Integer.parseInt(
                    ACache.get(mView?.get()?.activity).getAsString("current_child_index")
                )
            // An empty child list leaves the saved child and the index untouched.
            if (!it.isEmpty() )
            {
                Utils.saveChild(mView?.get()?.activity!!, it[current!!])
                ACache.get(mView?.get()?.activity)
                    .put("current_child_index", current.toString())
            }


        }, {

        })
    }



}
