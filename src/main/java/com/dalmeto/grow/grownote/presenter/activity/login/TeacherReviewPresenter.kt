/*
 * Supplies the teacher review screen with a presenter that adds nothing to BasePresenter's
 * behaviour.
 */
package com.dalmeto.grow.grownote.presenter.activity.login

import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.ui.activity.login.TeacherReviewActivity

class TeacherReviewPresenter(v:TeacherReviewActivity):BasePresenter<TeacherReviewActivity>(v) {
}
