/*
 * Converts reservation parameters into a pair of their reservation type and rent map start
 * arguments. The arguments are built from the type, the interval, the keyword value and the
 * converted location. A null keyword or location is passed on as null.
 */
package app.web

import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.ReserveMellevoParams
import kr.mellevo.protocol.toMapLocation
import kr.mellevo.socarapp4.feature.reservation.map.RentMapActivity

object ReserveParamsToMapArgs : Function1<ReserveMellevoParams, Pair<CombinedReservationType, RentMapActivity.StartArgs>> {

    override fun invoke(params: ReserveMellevoParams): Pair<CombinedReservationType, RentMapActivity.StartArgs> {
        return params.reservationType to RentMapActivity.StartArgs(
            params.reservationType,
            params.interval,
            params.keyword?.value,
            params.location?.toMapLocation()
        )
    }
}
