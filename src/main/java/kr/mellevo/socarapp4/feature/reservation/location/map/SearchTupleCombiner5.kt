/*
 * Packs five stream values into a Tuple5 of origin detail, search detail, interval, car rental
 * option and optional map change reason. Each generic argument is cast to its expected type.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.lib.common.Tuple5
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import app.geo.MapChangeReason

class SearchTupleCombiner5<T1, T2, T3, T4, T5, R> : (T1, T2, T3, T4, T5) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        originDetail: T1,
        searchDetail: T2,
        interval: T3,
        carRentalOption: T4,
        mapChangeReason: T5,
    ): Any {
        // The casts run when invoked, so an argument of the wrong type throws ClassCastException
        // here. The Optional cast checks only the Optional type and not its erased element type.
        return Tuple5(
            (originDetail as PinLocationDetail),
            (searchDetail as PinLocationDetail),
            (interval as Interval),
            (carRentalOption as CarRentalOption),
            (mapChangeReason as Optional<MapChangeReason>),
        )
    }
}
