package app.api

import kr.mellevo.protocol.server.HasMellevoPassSubscriptionParams
import kr.mellevo.protocol.server.HasMellevoPassSubscriptionResult

interface MellevoPassApi {
    /**
     * Method says subscribing; endpoint and types say subscription.
     */
    @z00.o_2("HasMellevoPassSubscription")
    fun hasMellevoPassSubscribing(@z00.a_2 params: HasMellevoPassSubscriptionParams): el.k0_2<HasMellevoPassSubscriptionResult>
}
