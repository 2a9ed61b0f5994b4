/*
 * Takes the first map state from the view model and maps it to an optional location. The incoming
 * change reason is not read.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.SingleSource
import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import app.geo.MapChangeReason

internal class ReturnMapLocationLoader(
    private val viewModel: ReturnMapViewModel,
) : (Optional<MapChangeReason>) -> SingleSource<out Optional<Location>> {
    override fun invoke(
        it: Optional<MapChangeReason>,
    ) = viewModel.mapState.first()
        .map(FirstMapStateLocationMapper)
}
