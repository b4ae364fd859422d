/*
 * Private factory object that creates a new SuspensionImageView every time it is invoked.
 */
package com.dalmeto.grow.grownote.presenter.activity

import com.dalmeto.grow.grownote.ui.widget.SuspensionImageView

private object DrawPresenterSuspensionImageViewProvider : Function0<SuspensionImageView> {
    override fun invoke() = SuspensionImageView()
}
