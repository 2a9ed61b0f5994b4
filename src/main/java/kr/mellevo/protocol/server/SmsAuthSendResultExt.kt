/*
 * Keeps a send result only while its expiresAt passes isFutureMillis, then maps what remains to
 * its token.
 */
package kr.mellevo.protocol.server

import app.format.isFutureMillis

import kr.mellevo.optional.Optional

val Optional<SmsAuthSendResult>.valid: Optional<SmsAuthSendResult>
    get() = filter { it.hasValidToken() }

fun Optional<SmsAuthSendResult>.getValidToken(): Optional<String> = valid.map { it.txnToken }

fun SmsAuthSendResult.hasValidToken() = expiresAt.isFutureMillis()
