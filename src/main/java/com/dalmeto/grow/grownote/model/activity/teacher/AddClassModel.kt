/*
 * Creates a class by calling createClass on the head API with the given name and sub, routing the
 * outcome to the caller's callbacks through request.
 */
package com.dalmeto.grow.grownote.model.activity.teacher

import android.content.Context

import com.dalmeto.grow.grownote.http.NetworkService
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.AddClassContract
import com.dalmeto.grow.grownote.model.NetWorkModel

/*
*    desc   : 添加班级的model层
*/
class AddClassModel : NetWorkModel(), AddClassContract.Model {

    /**
     * 创建班级
     */
    override fun createClass(context: Context, name: String, sub: String, onComplete: (List<Any>) -> Unit, onError: (Throwable) -> Unit) {
        // The API call is wrapped in a lambda and passed to request with onError before
        // onComplete, the reverse of this method's own parameter order.
        request(
                { NetworkService.getHeadApi(context).createClass(name, sub) },
                onError,
                onComplete
        )
    }
}
