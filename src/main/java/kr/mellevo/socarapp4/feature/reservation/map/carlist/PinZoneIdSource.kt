/*
 * Reads the first pin location as an Optional and maps it to an Optional zone id for callers such
 * as help-icon logging.
 */
package kr.mellevo.socarapp4.feature.reservation.map.carlist

import kr.mellevo.optional.Optional
import io.reactivex.SingleSource
import rx.single.firstOrNone

internal class PinZoneIdSource(
    private val adapter: CarListAdapter,
) : (Unit) -> SingleSource<out Optional<String>> {
    override fun invoke(ignore: Unit) = adapter.carListViewModel.pinLocationDetail
        .firstOrNone().map { optionalPinLocation ->
            optionalPinLocation.let { it.map { pinLocationDetail -> pinLocationDetail.zoneData?.zone?.id } }
        }
}
