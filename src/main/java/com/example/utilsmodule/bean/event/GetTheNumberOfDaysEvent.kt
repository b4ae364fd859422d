/*
 * Carries the day value as a mutable String, not a number.
 */
package com.example.utilsmodule.bean.event

data class GetTheNumberOfDaysEvent(var day: String)
