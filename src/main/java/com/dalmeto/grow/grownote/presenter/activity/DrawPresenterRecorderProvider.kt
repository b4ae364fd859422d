/*
 * Private factory object that returns a new RecorderUtils instance on each invocation.
 */
package com.dalmeto.grow.grownote.presenter.activity

import com.dalmeto.grow.grownote.util.RecorderUtils

private object DrawPresenterRecorderProvider : Function0<RecorderUtils> {
    override fun invoke() = RecorderUtils()
}
