/*
 * Fetches a page's playback records and decodes each record's JSON data field into a list of pen
 * write events held in playBackList. getJsonData refills that shared list before onComplete runs,
 * so it should be read only after the callback.
 */
package com.dalmeto.grow.grownote.model.activity

import android.content.Context

import com.example.utilsmodule.bean.PlayBack
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.WritingDemonstrationContract
import com.dalmeto.grow.grownote.model.NetWorkModel
import com.torvanor.blepensdk.bean.BleWriteInfo

class WritingDemonstrationModel : NetWorkModel(),WritingDemonstrationContract.Model {

    val playBackList: MutableList<List<BleWriteInfo>> by lazy {
        ArrayList<List<BleWriteInfo>>()
    }

    private val mGson: Gson by lazy {
        Gson()
    }

    override fun getJsonData(
            context: Context,
            pageId: String,
            onComplete: (List<PlayBack>) -> Unit,
            onError: (Throwable) -> Unit
    ) {
        request(
            {
                NetworkService.getHeadApi(context).getCommentPlayBackData(0, pageId)
            }, {
                onError.invoke(it)
            }, {
                // Cleared first so that a repeated call does not append to the strokes from an
                // earlier one.
                playBackList.clear()
                it?.forEach { data ->
                    playBackList.add(
                        mGson.fromJson(data.data, object : TypeToken<List<BleWriteInfo>>() {}.type)
                    )
                }
                // Reversed, so records A, B, C give C, B, A, while the PlayBack list passed to
                // onComplete keeps the server's order.
                playBackList.reverse()
                onComplete.invoke(it)
            }
        )
    }
}
