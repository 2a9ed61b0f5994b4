/*
 * Extracts the riding id from a GetJaltaLixInfoResult for use in a stream.
 */
package app.bike.map

import kr.mellevo.protocol.server.bike.v1.GetJaltaLixInfoResult

internal object RidingIdExtractor : Function1<GetJaltaLixInfoResult, String> {
    override fun invoke(it: GetJaltaLixInfoResult) = it.ridingId
}
