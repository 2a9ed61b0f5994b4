/*
 * Maps a GetJaltaLixInfoResult to its riding id for use in a stream.
 */
package app.bike.map

import kr.mellevo.protocol.server.bike.v1.GetJaltaLixInfoResult

internal object RidingIdMapper : Function1<GetJaltaLixInfoResult, String> {
    override fun invoke(it: GetJaltaLixInfoResult): String = it.ridingId
}
