/*
 * Turns a pair of requested geoblock items and the server's geoblock result into (url, id) pairs.
 * The requested set is ignored, and geoblocks without a url value are filtered out first, so
 * getOrThrow never meets an empty value.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.bike.v1.GetBikeGeoBlockParams
import kr.mellevo.protocol.server.bike.v1.GetBikeGeoBlockResult

object GeoBlockedUrlMapper : (Pair<Set<GetBikeGeoBlockParams.BikeClientGeoBlockItem>, GetBikeGeoBlockResult>) -> List<Pair<String, String>> {
    override fun invoke(request: Pair<Set<GetBikeGeoBlockParams.BikeClientGeoBlockItem>, GetBikeGeoBlockResult>): List<Pair<String, String>> {
        return request.second.geoblocks
            .filter { it.url?.value.asOptional().isDefined }
            .map { it.url?.value.asOptional().getOrThrow() to it.id }
    }
}
