/*
 * Callback that receives the selected color as an Int.
 */
package com.dalmeto.grow.grownote.interfaces.listener

interface WriteColorSelectListener {

    fun onSelect(color: Int)
}
