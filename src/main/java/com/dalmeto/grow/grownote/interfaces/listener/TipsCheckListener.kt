/*
 * Callback that reports a yes or no choice as a Boolean.
 */
package com.dalmeto.grow.grownote.interfaces.listener

interface TipsCheckListener {
    fun onCheckClick(isYes: Boolean)
}
