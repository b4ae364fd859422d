/*
 * Presenter for the competition detail fragment that adds nothing to what BasePresenter gives it.
 */
package com.dalmeto.grow.grownote.presenter.fragment.student

import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.ui.fragment.student.CompetitionDetailFragment

class CompetitionDetailPresenter constructor(v:CompetitionDetailFragment) :
    BasePresenter<CompetitionDetailFragment>(v) {
}
