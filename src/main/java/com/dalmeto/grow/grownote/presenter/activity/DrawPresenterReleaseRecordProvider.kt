/*
 * Private factory object that creates a ReleaseRecord event with the fixed argument 2 on each
 * call.
 */
package com.dalmeto.grow.grownote.presenter.activity

import com.example.utilsmodule.bean.event.ReleaseRecord

private object DrawPresenterReleaseRecordProvider : Function0<ReleaseRecord> {
    override fun invoke() = ReleaseRecord(2)
}
