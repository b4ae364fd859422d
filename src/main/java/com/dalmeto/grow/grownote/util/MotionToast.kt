/*
 * Declares an empty class with no members or behaviour.
 */
package com.dalmeto.grow.grownote.util

class MotionToast
