/*
 * Passes a smart key RemoteSpec through unchanged. When one is present, it first waits on the
 * Single that Singles.irrelevant builds around a RentalSessionUpdater for this key id.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.Single
import kr.mellevo.optional.Optional
import remote.RemoteSpec
import rx.single.irrelevant

class SmartKeyItemResolver(private val controller: SmartKeyController, private val smartKeyId: String) : (Optional<RemoteSpec>) -> Single<Optional<RemoteSpec>> {
    override fun invoke(item: Optional<RemoteSpec>): Single<Optional<RemoteSpec>> {
        return if (item.isDefined) {
            io.reactivex.rxkotlin.Singles.irrelevant(RentalSessionUpdater(controller, smartKeyId, item.getOrThrow()))
                .map { item }
        } else {
            // An empty Optional skips the session update entirely.
            Single.just(item)
        }
    }
}
