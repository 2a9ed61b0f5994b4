/*
 * Reads a stored MobileVerificationResult from an OptionalPref and keeps it only while its expiry
 * is still ahead. getValidOrClear loads the value, clears the preference when the value is absent
 * or expired, and runs through subscribeOnIo. getValidKeyOrClear maps that result to the key
 * alone, and validKey applies the same expiry check without touching storage.
 */
package kr.mellevo.protocol.server

import io.reactivex.Single
import app.pref.transfer.OptionalPref
import java.util.concurrent.TimeUnit
import kr.mellevo.optional.Optional
import app.format.isFutureMillis
import rx.single.subscribeOnIo

fun OptionalPref<MobileVerificationResult>.getValidKeyOrClear(): Single<Optional<String>> {
    return getValidOrClear().map { authResult ->
        Optional(authResult.getOrNull()?.authConfirmKey)
    }
}

fun OptionalPref<MobileVerificationResult>.getValidOrClear(): Single<Optional<MobileVerificationResult>> {
    return get()
        .flatMap { authResult ->
            when {
                // An absent value also reaches the else branch, so clearing runs even when nothing
                // was stored.
                authResult.getOrNull()?.hasValidKey() == true -> {
                    Single.just(authResult)
                }
                else -> {
                    clearSingle().map { Optional.none() }
                }
            }
        }
        .subscribeOnIo()
}

// expiresAt is in seconds
fun MobileVerificationResult.hasValidKey(): Boolean = TimeUnit.SECONDS.toMillis(expiresAt).isFutureMillis()

fun MobileVerificationResult?.validKey(): Optional<String> {
    return Optional(this?.takeIf { it.hasValidKey() }?.authConfirmKey)
}
