/*
 * Accepts a hostname only when both it and the session's peer host equal one fixed string, and
 * rejects a null session.
 */
package com.dalmeto.grow.grownote.http

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

class SSLHostnameVerifier : HostnameVerifier {

    override fun verify(hostname: String?, session: SSLSession?): Boolean {
        return "" == hostname && "" == session?.peerHost
    }
}
