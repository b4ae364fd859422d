/*
 * Presenter bound to LayCodeActivity with no members beyond those inherited from BasePresenter.
 */
package com.dalmeto.grow.grownote.presenter.activity.teacher

import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.ui.activity.teacher.LayCodeActivity

class LayCodePresenter(v: LayCodeActivity) : BasePresenter<LayCodeActivity>(v) {
}
