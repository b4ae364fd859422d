/*
 * Fetches LearnToPunch data for a given day through the inherited request helper, passing the
 * callbacks straight through, and separately keeps TrainingPlan lists in dataMap under keys the
 * caller chooses.
 */
package com.dalmeto.grow.grownote.model

import android.content.Context
import com.example.utilsmodule.bean.LearnToPunch
import com.example.utilsmodule.bean.TrainingPlan
import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.LearnToPunchContract

open class LearnToPunchModel : NetWorkModel(), LearnToPunchContract.Model {

    val dataMap: HashMap<String, MutableList<TrainingPlan>> by lazy { hashMapOf() }

    override fun getLearnToPunch(
        context: Context,
        day: String,
        onComplete: (LearnToPunch) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Called with false before this request, whereas the other models here leave the inherited
        // setting as it is.
        setLoading(false)
        request({ NetworkService.getHeadApi(context).getLearnToPunch(day) }, onError, onComplete)
    }

    fun saveTrainingPlan(key: String, list: MutableList<TrainingPlan>) {
        // An existing key is overwritten, and the map holds this same list object rather than a
        // copy.
        dataMap[key] = list
    }
}
