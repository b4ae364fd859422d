/*
 * Holds a school list whose entries carry the school name, status and string region ids.
 */
package com.example.utilsmodule.bean

/**
 * 学校bean类
 */

data class SchoolBean(

    val schoollist: List<Schoollist>
) {
    /**
     * As an inner class, each entry needs an enclosing SchoolBean instance to be constructed.
     */
    inner class Schoollist(
        val city_id: String,
        val dist_id: String,
        val id: Int,
        val prov_id: String,
        val school: String,
        val status: String
    ) {
        override fun toString(): String {
            return "Schoollist(city_id='$city_id', dist_id='$dist_id', id='$id', prov_id='$prov_id', school='$school', status='$status')"
        }
    }

}
