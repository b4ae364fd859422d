/*
 * Shows a teacher's class page: a class selector, a notice banner and two switchable tabs, one
 * listing tasks and one listing students. Clicks are sent to onSubClick, which switches tabs,
 * hides the notice, opens other screens or hands the action to TeacherClassPresenter. The
 * presenter also receives the task list's pull and load-more events. It calls back into initClass
 * and updateClass through the contract's View interface. Data is reloaded on every onResume, and
 * the adapters are built on the first update and refreshed on later ones.
 */
package com.dalmeto.grow.grownote.ui.fragment.teacher

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.utilsmodule.bean.ClassBean
import com.example.utilsmodule.bean.ClassDetail
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseFragment
import com.dalmeto.grow.grownote.interfaces.contract.fragment.teacher.TeacherClassContract
import com.dalmeto.grow.grownote.presenter.fragment.teacher.TeacherClassPresenter
import com.dalmeto.grow.grownote.ui.activity.student.DrawAndUploadActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.AddClassActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.SketchListActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.TeacherClassActivity
import com.dalmeto.grow.grownote.ui.adapter.recycler.teacher.TeacherClassStudentAdapter
import com.dalmeto.grow.grownote.ui.adapter.recycler.teacher.TeacherClassTaskAdapter
import com.dalmeto.grow.grownote.util.IntentUtils
import com.jcodecraeer.xrecyclerview.XRecyclerView

/**
 * 教师班级详情
 */
class TeacherClassFragment: BaseFragment(),TeacherClassContract.View {

    /**
     * The presenter is built with this fragment as its view, so it exists as soon as the fragment
     * is constructed and lives as long as the fragment.
     */
    private val mPresenter = TeacherClassPresenter(this)
    private val TAG ="TeacherClassFragment"
    /**
     * Set only in updateClass. The student click handler reads it, and that handler only exists
     * after updateClass has run at least once.
     */
    private lateinit var mDetail: ClassDetail
    override fun getMPresenter(): TeacherClassPresenter {
        return mPresenter
    }

    override fun getLayoutID() = R.layout.fragment_teacher_class

    override fun initListener() {
        val view = arrayOf<View>(
            requireView().findViewById<View>(R.id.tv_task),
            requireView().findViewById<View>(R.id.tv_student),
            requireView().findViewById<View>(R.id.iv_notice_cancel),
            requireView().findViewById<View>(R.id.cv_create),
            requireView().findViewById<View>(R.id.iv_group),
            requireView().findViewById<View>(R.id.tv_announcement),
            requireView().findViewById<View>(R.id.tv_work),
            requireView().findViewById<View>(R.id.tv_schedule),
            requireView().findViewById<View>(R.id.tv_analysis),
            requireView().findViewById<View>(R.id.tv_class),
            requireView().findViewById<View>(R.id.tv_invite),
            requireView().findViewById<View>(R.id.tv_sign)
        )
        // Registers all twelve views with the base class, which routes their clicks to onSubClick.
        setClickListener(*view)
        // Pull-to-refresh and load-more events on the task list go straight to the presenter.
        requireView().findViewById<XRecyclerView>(R.id.rv_task).setLoadingListener(mPresenter)
    }

    /**
     * Silences the lint warning about calling findViewById repeatedly with the same ID.
     */
    @SuppressLint("CutPasteId")
    override fun initData() {
        // Only load-more stays active on the task list; the pull-down refresh gesture is turned
        // off.
        requireView().findViewById<XRecyclerView>(R.id.rv_task).setPullRefreshEnabled(false)
        // Opens on the task tab.
        select(1)
        requireView().findViewById<TextView>(R.id.tv_notice).requestFocus()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the class data each time the fragment returns to the foreground, including after
        // any activity launched from here is closed.
        mPresenter.loadClasses()
    }

    /**
     * The integer is compared with the view IDs registered in initListener. A null or unlisted
     * value matches no branch and does nothing.
     */
    override fun onSubClick(v: View, integer: Int?) {
        when(integer){
            R.id.tv_task->{
                select(1)
            }
            R.id.tv_student->{
                select(2)
            }
            R.id.iv_notice_cancel->{
                // Hides only the notice card. It stays hidden until the view is recreated, because
                // updateClass toggles tv_notice rather than cv_notice.
                requireView().findViewById<CardView>(R.id.cv_notice).visibility = View.GONE
            }
            R.id.cv_create->{
                IntentUtils.GoActivity(AddClassActivity::class.java)
            }
            R.id.iv_group->{
                IntentUtils.GoActivity(TeacherClassActivity::class.java)
            }
            R.id.tv_announcement->{
                getMPresenter().enterAnnouncement()
            }
            R.id.tv_work->{
                getMPresenter().enterAssignWork()
            }
            R.id.tv_schedule->{
                mPresenter.enterCurriculum()
            }
            R.id.tv_analysis->{
                IntentUtils.GoActivity(DrawAndUploadActivity::class.java)
            }
            R.id.tv_class->{
                // Passes the tapped label itself, so the presenter can use it as an anchor.
                mPresenter.showSelectClass(requireView().findViewById<View>(R.id.tv_class))
            }
            R.id.tv_invite->{
                mPresenter.inviteStudent()
            }
            R.id.tv_sign->{
                mPresenter.enterSignIn()
            }
        }
    }

    /**
     * 根据任务或者学生选项显隐布局
     * @param tag :  1 - 任务选中  2 - 学生选中
     */
    override fun select(tag:Int){
        // Tag 1 shows only the task list and tag 2 only the student list; any other value hides
        // both. For tag 2: rv_task is GONE and rv_student is VISIBLE.
        requireView().findViewById<XRecyclerView>(R.id.rv_task).visibility = if (tag==1)View.VISIBLE else View.GONE
        requireView().findViewById<RecyclerView>(R.id.rv_student).visibility = if (tag==2)View.VISIBLE else View.GONE
        // The underline indicators use INVISIBLE instead of GONE, so the unselected one keeps its
        // space and the tab row does not shift.
        requireView().findViewById<View>(R.id.v_task).visibility = if (tag==1)View.VISIBLE else View.INVISIBLE
        requireView().findViewById<View>(R.id.v_student).visibility = if (tag==2)View.VISIBLE else View.INVISIBLE
        // The selected label turns dark and the other turns grey.
        requireView().findViewById<TextView>(R.id.tv_task).setTextColor(Color.parseColor(if (tag==1)"#272727" else "#A8A8A8"))
        requireView().findViewById<TextView>(R.id.tv_student).setTextColor(Color.parseColor(if (tag==2)"#272727" else "#A8A8A8"))
        // The selected label is 16sp and the other 12sp. For tag 1, tv_task is 16sp and tv_student
        // is 12sp.
        requireView().findViewById<TextView>(R.id.tv_task).setTextSize(TypedValue.COMPLEX_UNIT_SP,if(tag==1) 16F else 12F)
        requireView().findViewById<TextView>(R.id.tv_student).setTextSize(TypedValue.COMPLEX_UNIT_SP,if(tag==2) 16F else 12F)

    }

    /**
     * 初始化班级相关内容
     */
    override fun initClass(classBean:ClassBean?){
        // A non-null class hides ll_create and puts its room_name on the selector label.
        if(classBean!= null){
            requireView().findViewById<LinearLayout>(R.id.ll_create).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_class).text = classBean.room_name
        }else{
            // With no class, ll_create is shown and the selector text is left unchanged.
            requireView().findViewById<LinearLayout>(R.id.ll_create).visibility = View.VISIBLE
        }
    }

    /**
     * 更新班级详情页面
     */
    override fun updateClass(detail: ClassDetail, list:MutableList<ClassDetail.Job>){
        mDetail = detail
        // An empty class_check hides the notice text; otherwise the text is shown.
        if(detail.class_check.isNotEmpty()){
            requireView().findViewById<TextView>(R.id.tv_notice).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_notice).text = detail.class_check
        }else{
            requireView().findViewById<TextView>(R.id.tv_notice).visibility = View.GONE
        }
        // The adapter is created once; later updates replace its data through
        // notifyDataSetChangedList instead of rebuilding the list.
        if(requireView().findViewById<RecyclerView>(R.id.rv_student).adapter == null){
            requireView().findViewById<RecyclerView>(R.id.rv_student).layoutManager = LinearLayoutManager(activity)
            // The adapter gets a copy of study_list, while the click handler looks up the user_id
            // by position in mDetail.study_list, which each update replaces.
            requireView().findViewById<RecyclerView>(R.id.rv_student).adapter = TeacherClassStudentAdapter(detail.study_list.toMutableList()
            ) { _, _, position ->
                IntentUtils.GoActivityInt(SketchListActivity::class.java,"userId",mDetail.study_list.get(position).user_id)
            }
        }else{
            (requireView().findViewById<RecyclerView>(R.id.rv_student).adapter as TeacherClassStudentAdapter).notifyDataSetChangedList(detail.study_list.toMutableList())
        }
        // Ends any pull or load-more state the XRecyclerView is showing, whichever one triggered
        // this update.
        requireView().findViewById<XRecyclerView>(R.id.rv_task).refreshComplete()
        requireView().findViewById<XRecyclerView>(R.id.rv_task).loadMoreComplete()
        if(requireView().findViewById<XRecyclerView>(R.id.rv_task).adapter == null){
            requireView().findViewById<XRecyclerView>(R.id.rv_task).layoutManager = LinearLayoutManager(activity)
            requireView().findViewById<XRecyclerView>(R.id.rv_task).adapter = TeacherClassTaskAdapter(list
            ) { _, id, position ->
                mPresenter.taskItemClick(id,position)
            }
        }else{
            (requireView().findViewById<XRecyclerView>(R.id.rv_task).adapter as TeacherClassTaskAdapter).notifyDataSetChangedList(list)
        }
        // The count comes from the student adapter's itemCount after the refresh above. With three
        // students this gives "学生(3)".
        requireView().findViewById<TextView>(R.id.tv_student).text = "学生(${requireView().findViewById<RecyclerView>(R.id.rv_student).adapter?.itemCount})"
    }

}
