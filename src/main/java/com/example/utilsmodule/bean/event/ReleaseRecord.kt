/*
 * Carries one mutable integer tag; instances with equal tags compare equal.
 */
package com.example.utilsmodule.bean.event

data class ReleaseRecord(var tag: Int)
