/*
 * Presenter for ShowQrCodeActivity that adds nothing beyond BasePresenter.
 */
package com.dalmeto.grow.grownote.presenter.activity.student

import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.ui.activity.student.ShowQrCodeActivity

class ShowQrCodePresenter(v: ShowQrCodeActivity) : BasePresenter<ShowQrCodeActivity>(v) {

}
