/*
 * Edits a class name. initData fills the field from the "name" extra and stores the "id" extra on
 * the presenter, and the save button sends the trimmed text to the presenter's saveEdit.
 */
package com.dalmeto.grow.grownote.ui.activity.teacher

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.base.BaseActivity
import com.dalmeto.grow.grownote.interfaces.contract.activity.teacher.TeacherEditClassContract
import com.dalmeto.grow.grownote.presenter.activity.teacher.TeacherEditClassPresenter

class TeacherEditClassActivity :BaseActivity(), TeacherEditClassContract.View{
    private val mPresenter = TeacherEditClassPresenter(this)
    override fun getMPresenter(): TeacherEditClassPresenter= mPresenter

    override fun getLayoutID(): Int = R.layout.activity_teacher_edit_class

    override fun onSubClick(v:View, clickChildId:Int?) {
        when(clickChildId){
            R.id.tv_save ->{
                // Trimming turns "  Art  " into "Art". A blank field reaches saveEdit as an empty
                // string, and the presenter is left to reject it.
                getMPresenter().saveEdit(findViewById<EditText>(R.id.et_class).text.toString().trim())
            }
            R.id.ib_back ->{
                onBackPressed()
            }
        }
    }

    override fun initListener() {
        val array= arrayOf<View>(
            findViewById<ImageButton>(R.id.ib_back),
            findViewById<TextView>(R.id.tv_save)
        )
        setClickListener(array)
    }

    override fun initData() {
        findViewById<EditText>(R.id.et_class).setText(intent.getStringExtra("name"))
        // getStringExtra returns null when the extra is absent, and Kotlin's toString on null
        // gives the four-letter text "null", not a null value.
        getMPresenter().classId = intent.getStringExtra("id").toString()

    }
}
