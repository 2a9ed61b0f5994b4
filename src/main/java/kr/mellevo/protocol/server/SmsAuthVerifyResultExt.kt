package kr.mellevo.protocol.server

import io.reactivex.Single
import kr.mellevo.optional.Optional
import app.pref.transfer.OptionalPref
import rx.single.mapOption
import rx.single.subscribeOnIo
import app.format.isFutureMillis
import app.format.isPastMillis

/**
 * Reads the stored result and clears the preference when it is absent or no longer in the future;
 * the original value is still emitted, even if expired.
 */
fun OptionalPref<SmsAuthVerifyResult>.getValidOrClear(): Single<Optional<SmsAuthVerifyResult>> = get()
    .flatMap { authResult ->
        Single.fromCallable<Optional<SmsAuthVerifyResult>> {
            // A missing result also triggers clear, since the null comparison is not true.
            if (authResult.getOrNull()?.hasValidKey() != true) {
                clear()
            }
            authResult
        }
    }
    .subscribeOnIo()

fun OptionalPref<SmsAuthVerifyResult>.getValidKeyOrClear(): Single<Optional<String>> =
    getValidOrClear().mapOption { Optional(it?.verifiedToken) }

/**
 * isExpired and hasValidKey can both be false at the exact expiry instant, depending on how each
 * bound is checked.
 */
val SmsAuthVerifyResult.isExpired: Boolean
    get() = expiresAt.isPastMillis()

fun SmsAuthVerifyResult.hasValidKey(): Boolean = expiresAt.isFutureMillis()
