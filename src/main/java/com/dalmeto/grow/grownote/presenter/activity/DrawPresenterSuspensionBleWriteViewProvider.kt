/*
 * Private factory object that creates a new SuspensionBleWriteView every time it is invoked.
 */
package com.dalmeto.grow.grownote.presenter.activity

import com.dalmeto.grow.grownote.ui.widget.SuspensionBleWriteView

private object DrawPresenterSuspensionBleWriteViewProvider : Function0<SuspensionBleWriteView> {
    override fun invoke() = SuspensionBleWriteView()
}
