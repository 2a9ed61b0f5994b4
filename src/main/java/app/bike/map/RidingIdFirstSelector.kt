/*
 * Ignores the incoming optional flag and returns the first riding id the view model emits, as a
 * Single of Optional.
 */
package app.bike.map

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel

internal class RidingIdFirstSelector(
    private val model: BikeMapViewModel
) : Function1<Optional<Boolean>, SingleSource<out Optional<String>>> {
    override fun invoke(it: Optional<Boolean>) = model.ridingId.first()
}
