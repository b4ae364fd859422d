/*
 * Presenter for the contact customer service activity, adding nothing beyond BasePresenter's view
 * binding.
 */
package com.dalmeto.grow.grownote.presenter.activity

import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.ui.activity.student.ContactCustomerServiceActivity

class ContactCustomerServicePresenter(v: ContactCustomerServiceActivity) : BasePresenter<ContactCustomerServiceActivity>(v) {
}
