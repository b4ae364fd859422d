/*
 * Callback that hands over the selected ClassBean as a non-null value.
 */
package com.dalmeto.grow.grownote.interfaces.listener

import com.example.utilsmodule.bean.ClassBean

interface SelectClassListener {

    fun onClassSelect(classBean: ClassBean)
}
