/*
 * Picks the freshly fetched return region from a pair of cached and latest results. The optional
 * cached value is never inspected.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetReturnRegionResult

object ReturnRegionResultSelector : (Pair<Optional<GetReturnRegionResult>, GetReturnRegionResult>) -> GetReturnRegionResult {
    override fun invoke(requests: Pair<Optional<GetReturnRegionResult>, GetReturnRegionResult>): GetReturnRegionResult {
        return requests.second
    }
}
