/*
 * Callback that receives a picked address as one String.
 */
package com.dalmeto.grow.grownote.interfaces.listener

interface AddressPickerListener {

    fun onAddressPicker(address: String)
}
