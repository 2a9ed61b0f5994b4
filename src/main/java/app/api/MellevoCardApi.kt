package app.api

import kr.mellevo.protocol.server.GetMellevoCardStateParams
import kr.mellevo.protocol.server.GetMellevoCardStateResult

interface MellevoCardApi {
    /**
     * One call returning the card state for the params.
     */
    @z00.o_2("GetMellevoCardState")
    fun getMellevoCardState(
        @z00.a_2 params: GetMellevoCardStateParams
    ): el.k0_2<GetMellevoCardStateResult>
}
