/*
 * Declares the roles for a recent study list with a select-and-delete mode: the presenter loads
 * the list by subject, shows or hides select buttons, handles select-all and deletes the chosen
 * items, while the model fetches and deletes through callbacks.
 */
package com.dalmeto.grow.grownote.interfaces.contract.fragment.student

import android.content.Context
import com.example.utilsmodule.bean.RecentStudy

interface RecentStudyContract {

    interface View{
        //刷新列表
        fun refreshList(list: MutableList<RecentStudy>)
        //显示选中按钮
        fun showSelect(isShow: Boolean)
        //全选
        fun selectAll(isSelect: Boolean)
        //批量删除成功
        fun deleteStudy()
    }

    interface Presenter{
        //获取列表
        fun getList()
        //显示隐藏选中按钮
        fun showSelect(isShow: Boolean)
        //检查选中情况
        fun checkSelect()
        //全选
        fun selectAll(isSelect: Boolean)
        //删除所选文件
        fun deleteStudy()
        //item 点击事件
        fun itemClick(id: Int, position: Int)
        //更新列表
        fun updateList()
        //设置数学或语文科目
        fun setSub(tag: Int)
    }

    interface Model{
        /**
         * sub is passed as a String, while Presenter.setSub takes an Int tag.
         */
        fun getRecentStudy(context: Context, sub: String, onComplete: (List<RecentStudy>) -> Unit,
                           onError: (Throwable) -> Unit)
        fun deleteRecentStudy(context: Context, onComplete: (List<Any>) -> Unit, onError: (Throwable) -> Unit)
    }
}
