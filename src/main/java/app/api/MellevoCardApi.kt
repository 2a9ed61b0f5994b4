/*
 * One Retrofit POST fetches the card state, sending the params as the body and returning the
 * result as an RxJava Single.
 */
package app.api

import kr.mellevo.protocol.server.GetMellevoCardStateParams
import kr.mellevo.protocol.server.GetMellevoCardStateResult

interface MellevoCardApi {
    @retrofit2.http.POST("GetMellevoCardState")
    fun getMellevoCardState(
        @retrofit2.http.Body params: GetMellevoCardStateParams
    ): io.reactivex.Single<GetMellevoCardStateResult>
}
