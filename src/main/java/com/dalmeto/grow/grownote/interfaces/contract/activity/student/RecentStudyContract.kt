/*
 * Hosts recent study fragments in pages, with edit, select-all and delete actions. The Model is
 * empty, so all of this logic sits in the Presenter.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.student

import androidx.fragment.app.Fragment

interface RecentStudyContract {
    interface View{
        fun initPage(list: List<Fragment>)
        fun setEditText(text: String)
        fun setSelectText(text: String)

    }
    interface Presenter{
        fun initPageAdapter()
        fun selectAll()
        fun showEdit()
        fun deleteStudy()
    }
    interface Model{}
}
