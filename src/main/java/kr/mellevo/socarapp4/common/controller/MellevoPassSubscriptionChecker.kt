/*
 * Asks the server whether the account has a pass subscription and stores the answer in
 * mellevoPassSubscription, on the IO scheduler. Callers receive the Optional that setSingle
 * returns. retryWhen sits before the write, so only the server call is retried.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.HasMellevoPassSubscriptionParams
import kr.mellevo.protocol.server.HasMellevoPassSubscriptionResult
import dagger.Lazy as Provider
import app.api.MellevoPassApi as MellevoPassService
import app.pref.AccountPreferences
import retry.whenRetryNetwork
import rx.single.subscribeOnIo

class MellevoPassSubscriptionChecker(
    private val accountPref: Provider<AccountPreferences>,
    private val mellevoPassService: Provider<MellevoPassService>
) {
    fun hasSubscription(): Single<Optional<HasMellevoPassSubscriptionResult>> {
        return mellevoPassService.get().hasMellevoPassSubscribing(HasMellevoPassSubscriptionParams())
            .retryWhen(Flowables.whenRetryNetwork())
            .flatMap { accountPref.get().mellevoPassSubscription.setSingle(it) }
            .subscribeOnIo()
    }
}
