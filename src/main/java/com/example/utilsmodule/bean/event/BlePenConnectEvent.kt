/*
 * Wraps one mutable integer state; data-class equality compares that value.
 */
package com.example.utilsmodule.bean.event

data class BlePenConnectEvent(var state: Int)
