/*
 * Private factory object that builds a fresh DrawModel every time it is invoked.
 */
package com.dalmeto.grow.grownote.presenter.activity

import com.dalmeto.grow.grownote.model.activity.DrawModel

private object DrawPresenterModelProvider : Function0<DrawModel> {
    override fun invoke() = DrawModel()
}
