/*
 * Shows a class's teacher and its members. initData asks the presenter for the members of classId,
 * and the presenter answers through updateClassMembers. That method fills the teacher header,
 * stores teacherId and builds a five-column member grid. Tapping the teacher avatar opens teacher
 * details, and tapping a member opens that member's sketch list; both go through one shared
 * editBundle.
 */
package com.dalmeto.grow.grownote.ui.fragment.teacher

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.example.utilsmodule.glide.GlideUtils
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseFragment
import com.dalmeto.grow.grownote.interfaces.contract.fragment.teacher.ClassMembersContract
import com.dalmeto.grow.grownote.presenter.fragment.teacher.ClassMembersPresenter
import com.dalmeto.grow.grownote.ui.activity.student.TeacherDetailsActivity
import com.dalmeto.grow.grownote.ui.activity.teacher.SketchListActivity
import com.dalmeto.grow.grownote.ui.adapter.recycler.teacher.ClassMembersAdapter
import com.dalmeto.grow.grownote.util.IntentUtils
import com.torvanor.blepensdk.bean.ClassMember
import kotlinx.android.synthetic.main.fragment_class_members.*

/**
 *@describe： 班级成员 Fragment
 */
class ClassMembersFragment : BaseFragment, ClassMembersContract.View {

    private var classId: String = ""
    // Stays 0 until updateClassMembers runs, so a tap on the avatar before data arrives only shows
    // a toast.
    private var teacherId = 0

    // Reused for every navigation, so keys put earlier (userId or TAG) remain in later launches.
    private val editBundle by lazy {
        Bundle()
    }

    private val mPresenter = ClassMembersPresenter(this)

    override fun getMPresenter() = mPresenter

    constructor()

    constructor(classId: String) {
        this.classId = classId
        // Copying classId into arguments lets it survive when the system recreates the fragment
        // through the empty constructor.
        arguments = Bundle().apply { putString("classId", classId) }
    }

    override fun getLayoutID() = R.layout.fragment_class_members

    override fun initListener() {
        setClickListener(iv_user)
    }

    override fun initData() {
        classId = arguments?.getString("classId") ?: classId
        mPresenter.getClassMembers(classId)
    }

    override fun onSubClick(v: View, integer: Int?) {
        when (integer) {
            R.id.iv_user -> {
                if (teacherId != 0) {
                    editBundle.putInt("TAG", teacherId)
                    IntentUtils.GoActivityBundle(TeacherDetailsActivity::class.java, editBundle)
                } else {
                    showToast("无法获取老师ID")
                }
            }
            else -> {
            }
        }
    }

    override fun updateClassMembers(classMember: ClassMember) {
        teacherId = classMember.teacher_id
        tv_name.text = classMember.teacher_name
        GlideUtils.loadCircleImage(activity, iv_user, classMember.teacher_head, false)
        // The adapter and layout manager are set only on the first call. Later calls refresh just
        // the teacher header, and the click handler keeps reading the first call's class_list.
        if (rv_members.adapter == null) {
            rv_members.layoutManager = GridLayoutManager(activity, 5)
            rv_members.adapter = ClassMembersAdapter(classMember.class_list.toMutableList()) { _, _, selectPosition ->
                editBundle.putInt("userId", classMember.class_list[selectPosition].user_id)
                IntentUtils.GoActivityBundle(SketchListActivity::class.java, editBundle)
            }
        }
    }
}
