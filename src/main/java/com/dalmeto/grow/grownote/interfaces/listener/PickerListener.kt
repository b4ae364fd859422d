/*
 * Callback that receives the picked String together with its index.
 */
package com.dalmeto.grow.grownote.interfaces.listener

interface PickerListener {

    fun onPicker(picker: String, index: Int)
}
