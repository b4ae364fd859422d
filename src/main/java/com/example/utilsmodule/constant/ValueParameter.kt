/*
 * Holds SharedPreferences keys for flags about first entry and device binding, kept apart from
 * SpConstant.
 */
package com.example.utilsmodule.constant

/**
 * SharedPreferences中涉及到的参数
 */
object ValueParameter {
    const val USER_ENTERING_FOR_THE_FIRST_TIME = "user_entering_for_the_first_time"
    const val USER_GET_CURRENT_DEVICE = "user_get_current_device"
    const val USER_IS_THE_DEVICE_BOUND = "user_is_the_device_bound"
}
