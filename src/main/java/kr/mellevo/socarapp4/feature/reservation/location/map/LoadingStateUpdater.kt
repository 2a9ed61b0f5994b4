/*
 * Turns each pin and service-type emission into a call that blocks the map screen's UI with the
 * given loading spec.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.ServiceType
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item

class LoadingStateUpdater(private val viewModel: LocationMapViewModel, private val loadingSpec: LoadingSpec) : (Pair<Optional<MapMarkerV2Item>, ServiceType>) -> Unit {
    /**
     * The pair is ignored, so every emission blocks the UI, whether the pin is present or not.
     */
    override fun invoke(pair: Pair<Optional<MapMarkerV2Item>, ServiceType>) = viewModel.blockUi(true, loadingSpec)
}
