/*
 * Wraps one mutable integer controlState, which equality and copy() use.
 */
package com.example.utilsmodule.bean.event

data class WriteControlVideoEvent(var controlState: Int)
