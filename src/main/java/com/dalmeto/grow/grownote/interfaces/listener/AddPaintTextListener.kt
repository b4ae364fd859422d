/*
 * Callback that receives text to add along with an Int color.
 */
package com.dalmeto.grow.grownote.interfaces.listener

interface AddPaintTextListener {

    fun onAddText(text: String, color: Int)
}
