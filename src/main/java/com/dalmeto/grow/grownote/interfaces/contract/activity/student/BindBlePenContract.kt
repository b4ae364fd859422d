/*
 * Lists MCBleDevice pens for binding. The Presenter checks Bluetooth state and individual devices,
 * adds or unbinds pens by id or position, and the View redraws the list.
 */
package com.dalmeto.grow.grownote.interfaces.contract.activity.student

import com.torvanor.blepensdk.bean.MCBleDevice

interface BindBlePenContract {
    interface View{
        fun refreshBleList(list: MutableList<MCBleDevice>)
    }
    interface Presenter{
        fun checkBleOpen(): Boolean
        fun checkBlePen(mcBleDevice: MCBleDevice): Boolean
        fun addPen(id: Int,position: Int)
        fun unBind(position: Int)
        fun addPen(id: String)
        fun offClear()
    }
    interface Model{

    }
}
