/*
 * One Retrofit POST asks whether a pass subscription exists; the method name ends in Subscribing,
 * but the path ends in Subscription.
 */
package app.api

import kr.mellevo.protocol.server.HasMellevoPassSubscriptionParams
import kr.mellevo.protocol.server.HasMellevoPassSubscriptionResult

interface MellevoPassApi {
    @retrofit2.http.POST("HasMellevoPassSubscription")
    fun hasMellevoPassSubscribing(@retrofit2.http.Body params: HasMellevoPassSubscriptionParams): io.reactivex.Single<HasMellevoPassSubscriptionResult>
}
