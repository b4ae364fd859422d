/*
 * Presenter for AboutActivity that adds no members of its own to BasePresenter.
 */
package com.dalmeto.grow.grownote.presenter.activity.student

import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.ui.activity.student.AboutActivity

class AboutPresenter(v:AboutActivity):BasePresenter<AboutActivity>(v)
