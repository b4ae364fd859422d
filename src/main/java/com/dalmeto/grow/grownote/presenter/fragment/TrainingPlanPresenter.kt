/*
 * Shows one month's training plan in the fragment. It keeps the plan list in a model that is
 * created on first use. The list is filled either by loading the month from the model or from a
 * list passed in, and the model's list is then pushed to the view. Tapping a row posts an event
 * with that row's date and moves the highlight from the last tapped row, which is held in
 * clickPosition. detachView destroys the model before the base detach.
 */
package com.dalmeto.grow.grownote.presenter.fragment

import com.example.utilsmodule.bean.TrainingPlan
import com.example.utilsmodule.bean.event.GetTheNumberOfDaysEvent
import com.dalmeto.grow.grownote.base.BasePresenter
import com.dalmeto.grow.grownote.interfaces.contract.fragment.TrainingPlanContract
import com.dalmeto.grow.grownote.model.fragment.TrainingPlanModel
import com.dalmeto.grow.grownote.ui.fragment.TrainingPlanFragment

class TrainingPlanPresenter(v: TrainingPlanFragment) : BasePresenter<TrainingPlanFragment>(v), TrainingPlanContract.Presenter {

    private val mModel by lazy { TrainingPlanModel() }
    /**
     * One event object is reused, and its day is overwritten before each post.
     */
    private val getTheNumberOfDaysEvent by lazy { GetTheNumberOfDaysEvent("") }
    /**
     * -1 means nothing has been tapped yet, and it is passed as the previous position on the first
     * tap.
     */
    private var clickPosition = -1
    private val TAG = "TrainingPlanPresenter"

    override fun initAdapter(year: Int, month: Int) {
        // Loading runs only while the list is empty, so later calls do nothing. The month is
        // zero-padded: 3 becomes "-03", and 11 stays "-11".
        if (mModel.trainingPlanList.size == 0) {
            mModel.initList(year, month) {
                mModel.getStudyCalendar(
                    mView?.get()?.activity!!,
                    "$year-${if (month < 10) "0" else ""}$month",
                    {

                        this.mView?.get()?.updateList(mModel.trainingPlanList)
                    }, {

                    })
            }
        }

    }

    override fun initAdapter(list: MutableList<TrainingPlan>) {
        // Fills the existing list instead of replacing it, so getList keeps returning the same
        // object.
        mModel.trainingPlanList.clear()
        mModel.trainingPlanList.addAll(list)
        mView?.get()?.updateList(mModel.trainingPlanList)
    }


    override fun refreshClick(position: Int) {
        // Rows with an empty day are ignored.
        if (mModel.trainingPlanList[position].day.isNotEmpty()) {
            getTheNumberOfDaysEvent.day = mModel.trainingPlanList[position].studyCalendar?.date!!
            mView?.get()?.postEventBus(getTheNumberOfDaysEvent)
            // Tapping the same row again still posts the event but skips the highlight refresh.
            if (clickPosition == position) return
            mModel.refreshClick(clickPosition, position)
            mView?.get()?.refreshAdapter(clickPosition, position)
            clickPosition = position
        }
    }

    fun getList(): List<TrainingPlan> {
        return mModel.trainingPlanList
    }

    override fun detachView() {

        mModel.destroy()
        super.detachView()
    }

    fun sendSaveEvent(key: String) {

    }
}
