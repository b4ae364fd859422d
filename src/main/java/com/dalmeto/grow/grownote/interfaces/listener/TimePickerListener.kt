/*
 * Callback that receives a picked time as a Long value.
 */
package com.dalmeto.grow.grownote.interfaces.listener

interface TimePickerListener {

    fun onTimePicker(time: Long)
}
