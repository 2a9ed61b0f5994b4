/*
 * Reads a stored SmsAuthVerifyResult preference, clearing it when it is absent or when expiresAt
 * is not in the future, and can map the result down to its token.
 */
package kr.mellevo.protocol.server

import io.reactivex.Single as k0_2
import kr.mellevo.optional.Optional
import app.pref.transfer.OptionalPref as NullablePrefItem
import rx.single.mapOption
import rx.single.subscribeOnIo
import app.format.isFutureMillis
import app.format.isPastMillis

fun NullablePrefItem<SmsAuthVerifyResult>.getValidOrClear(): k0_2<Optional<SmsAuthVerifyResult>> = get()
    .flatMap { authResult ->
        k0_2.fromCallable<Optional<SmsAuthVerifyResult>> {
            // A missing value yields null rather than true here, so clear() also runs on an empty
            // preference.
            if (authResult.getOrNull()?.hasValidKey() != true) {
                clear()
            }
            authResult
        }
    }
    .subscribeOnIo()

fun NullablePrefItem<SmsAuthVerifyResult>.getValidKeyOrClear(): k0_2<Optional<String>> =
    getValidOrClear().mapOption { Optional(it?.verifiedToken) }

val SmsAuthVerifyResult.isExpired: Boolean
    get() = expiresAt.isPastMillis()

fun SmsAuthVerifyResult.hasValidKey(): Boolean = expiresAt.isFutureMillis()
