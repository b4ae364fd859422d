/*
 * Shows a school list from the bottom of the screen and reports the chosen school's name and id
 * through PickerListener. setPickers must run before show(), because show() reads the lateinit
 * list to build a fresh PickerSchoolAdapter and set the title, while initData only installs the
 * layout manager. A tap on a school row or on 确定 reports through the listener and closes the
 * dialog. The cancel button only closes it.
 */
package com.dalmeto.grow.grownote.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.utilsmodule.bean.SchoolBean
import com.example.utilsmodule.util.ShapeUtil
import com.dalmeto.grow.grownote.R
import com.dalmeto.grow.grownote.databinding.DialogSchoolPickerBinding
import com.dalmeto.grow.grownote.interfaces.listener.PickerListener
import com.dalmeto.grow.grownote.ui.adapter.recycler.student.PickerSchoolAdapter

/**
 * 选择学校 Dialog
 */
class PickerSchoolDialog : BaseDialog<DialogSchoolPickerBinding> {

    private lateinit var pickers: List<SchoolBean.Schoollist>
    private var title: String = ""
    /**
     * Only the two-argument constructor sets this. A dialog built with the one-argument
     * constructor throws on any pick, because the listener is lateinit and was never assigned.
     */
    private lateinit var pickerListener: PickerListener

    constructor(context: Context) : super(context)

    override fun initWindow(window: Window?, params: WindowManager.LayoutParams?) {
        showByBottom()
    }

    constructor(context: Context, pickerListener: PickerListener) : this(context) {
        this.pickerListener = pickerListener
    }


    override fun getLayoutID() = R.layout.dialog_school_picker

    override fun initListener() {
        dialogDataBinding.tvEnter.setOnClickListener(this)
        dialogDataBinding.ibCancel.setOnClickListener(this)
    }


    override fun initData() {
        dialogDataBinding.tvEnter.background = ShapeUtil.getShape(
            Color.parseColor("#FED846"),
            null,
            50f
        )
        dialogDataBinding.flAll.background = ShapeUtil.getShape(
            Color.WHITE,
            floatArrayOf(
                30f,
                30f,
                30f,
                30f,
                0f,
                0f,
                0f,
                0f
            ),
            0f
        )
        dialogDataBinding.pickerGradeRv.layoutManager = LinearLayoutManager(context)
    }

    fun setPickers(pickers: List<SchoolBean.Schoollist>, title: String) {
        this.pickers = pickers
        this.title = title
    }

    override fun show() {
        super.show()
        // The adapter is rebuilt on every show, so calling setPickers again before the next show
        // replaces the rows.
        dialogDataBinding.pickerGradeRv.adapter = PickerSchoolAdapter(pickers) { v, viewType, position ->

            if (viewType==R.id.itemPickerSchoolTv){
                // position indexes the same list that was handed to the adapter, so it names the
                // tapped school. Callbacks whose viewType is not the row text's id are ignored.
                pickerListener.onPicker(pickers[position].school,pickers[position].id)
                dismiss()
            }

        }
        dialogDataBinding.tvTitle.text = title
    }

    override fun onSubClick(v: View, id: Int?) {
        when (id) {

            // pickers[0] needs a non-empty list here.
            R.id.tv_enter -> {
                // Nothing is picked before 确定 (a row tap reports at once), so it takes the first school.
                pickerListener.onPicker(pickers[0].school,pickers[0].id)
                dismiss()
            }

            R.id.ib_cancel -> {
                dismiss()
            }


        }
    }


}
