/*
 * Callback with no arguments for a class disband event.
 */
package com.dalmeto.grow.grownote.interfaces.listener

interface ClassDisbandListener {
    fun onDisband()
}
