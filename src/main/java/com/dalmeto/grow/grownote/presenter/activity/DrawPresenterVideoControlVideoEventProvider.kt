/*
 * Private factory object that produces a WriteControlVideoEvent with the fixed argument 0 on each
 * call.
 */
package com.dalmeto.grow.grownote.presenter.activity

import com.example.utilsmodule.bean.event.WriteControlVideoEvent

private object DrawPresenterVideoControlVideoEventProvider : Function0<WriteControlVideoEvent> {
    override fun invoke() = WriteControlVideoEvent(0)
}
