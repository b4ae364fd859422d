/*
 * Shows one room's timetable as a seven-column grid and lets the teacher start a pen scan from the
 * title bar's right button. The room id comes from the "TAG" extra. It is stored on the presenter
 * and copied into GrowNoteApplication.currentDrawTag, which stays set until onDestroy puts it back
 * to 0 and disconnects the BLE pen. The presenter reloads the timetable on every resume and pushes
 * the result back through updateList.
 */
package com.dalmeto.grow.grownote.ui.activity.teacher

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import com.example.utilsmodule.bean.Curriculum
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.application.GrowNoteApplication
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.CurriculumContract
import com.dalmeto.grow.grownote.presenter.activity.teacher.CurriculumPresenter
import com.dalmeto.grow.grownote.ui.adapter.recycler.teacher.CurriculumAdapter
import com.torvanor.blepensdk.MCSDKManagerHelper
import kotlinx.android.synthetic.main.activity_curriculum.*

class CurriculumActivity : BaseActivity(), CurriculumContract.View {

    private val mPresenter: CurriculumPresenter = CurriculumPresenter(this)

    override fun getMPresenter(): CurriculumPresenter {
        return mPresenter
    }

    override fun initListener() {
        setBackEnabled()
        setClickListener(titleBar.findViewById<TextView>(R.id.titleRight))
    }

    override fun initData() {
        getMPresenter().initDay(ll_curriculum)
        (titleBar.findViewById(R.id.titleTv) as TextView).text = "课程表"
        titleBar.findViewById<TextView>(R.id.titleRight).visibility = View.VISIBLE
        titleBar.findViewById<TextView>(R.id.titleRight).text = "立即签到"
        // The "TAG" extra must hold a decimal integer string; a missing extra is interpolated as
        // "null" and toInt throws.
        getMPresenter().roomId = "${intent.getStringExtra("TAG")}".toInt()
        GrowNoteApplication.currentDrawTag = getMPresenter().roomId
    }

    override fun onResume() {
        super.onResume()
        getMPresenter().getCurriculum()
    }

    override fun onSubClick(v: View, integer: Int?) {
        when(integer) {
            R.id.titleRight->{
                getMPresenter().scanBlePen()
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_curriculum
    }

    override fun updateList(list: List<Curriculum>) {
        // The adapter is built only once, around the first list passed in, so later calls only
        // notify; the presenter has to keep changing that same list instance for updates to show.
        if (rv_curriculum.adapter == null) {
            val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            decoration.setDrawable(resources.getDrawable(R.mipmap.curriculum_decoration))
            rv_curriculum.addItemDecoration(decoration);
            rv_curriculum.layoutManager = GridLayoutManager(this, 7)
            // Only the clicked position is forwarded; the presenter maps it back to its own list.
            rv_curriculum.adapter = CurriculumAdapter(list) { view, clickTag, position ->
                getMPresenter().itemClick(position)
            }
        } else {
            rv_curriculum?.adapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        // Cleared before super so the shared tag no longer points at this room once the screen is
        // gone.
        GrowNoteApplication.currentDrawTag = 0
        MCSDKManagerHelper.getInstance().disConnectBle()
        super.onDestroy()
    }
}
