/*
 * Wraps a flat list of area entries, each carrying id, pid and level.
 */
package com.example.utilsmodule.bean

class AddressBean(val addressList: List<AddressBeanItem>) {
    /**
     * Inner, so items need an AddressBean instance.
     */
    inner class AddressBeanItem(
        val id: Int,
        val area: String,
        val pid: Int,
        val level: Int
    ) {
        override fun toString(): String {
            return "AddressBeanItem(id=$id, area='$area', pid=$pid, level=$level)"
        }
    }
}
