/*
 * Presenter for the invite-student screen; it adds nothing beyond BasePresenter holding the
 * activity.
 */
package com.dalmeto.grow.grownote.presenter.activity.teacher

import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.ui.activity.teacher.InviteStudentActivity

class InviteStudentPresenter(v: InviteStudentActivity) : BasePresenter<InviteStudentActivity>(v)
