/*
 * Ties a ClassAnnouncementActivity to BasePresenter and the contract's Presenter role, declaring
 * no members of its own.
 */
package com.dalmeto.grow.grownote.presenter.activity.teacher

import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.ClassAnnouncementContract
import com.dalmeto.grow.grownote.ui.activity.teacher.ClassAnnouncementActivity

class ClassAnnouncementPresenter( v: ClassAnnouncementActivity) : BasePresenter<ClassAnnouncementActivity>(v), ClassAnnouncementContract.Presenter {
}
