/*
 * Carries the server's error text as a non-null message and is thrown by the response converter.
 */
package com.dalmeto.grow.grownote.http

class ServerResponseException : RuntimeException {
    private val msg: String

    constructor(message: String) {
        this.msg = message
    }

    override val message: String
        get() = msg
}
