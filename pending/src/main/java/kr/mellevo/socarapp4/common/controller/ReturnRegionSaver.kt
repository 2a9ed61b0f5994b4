/*
 * Runs a ReturnRegionCacheEvictor for the old service area and the new return-region result, then
 * passes the input pair on unchanged. It is written as a function that returns a SingleSource, for
 * use in an Rx chain.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetReturnRegionResult
import rx.single.irrelevant

class ReturnRegionSaver(
    private val controller: ReturnRegionRepository,
) : (Pair<Optional<Pair<LatLng, RegionalRectangles>>, GetReturnRegionResult>) -> SingleSource<Pair<Optional<Pair<LatLng, RegionalRectangles>>, GetReturnRegionResult>> {

    /**
     * The input pair is both the data for the evictor and the value that is emitted afterwards.
     */
    override fun invoke(
        insideRectangles: Pair<Optional<Pair<LatLng, RegionalRectangles>>, GetReturnRegionResult>,
    ): SingleSource<Pair<Optional<Pair<LatLng, RegionalRectangles>>, GetReturnRegionResult>> =
        Singles.irrelevant( ReturnRegionCacheEvictor(
            oldServiceArea = insideRectangles.first,
            result = insideRectangles.second,
            controller = controller,
        ) ).map { insideRectangles }
}
