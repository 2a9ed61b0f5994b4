/*
 * Builds the input for the date-time picker from a chosen car class, pin and interval. It takes
 * the first value of three timeViewModel streams, the start range, the end range and whether the
 * user picked the time, and packs them with the inputs into a Tuple6 in the order StartArgsMapper2
 * reads it.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.lib.common.Tuple6
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.LongRange
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import rx.single.subscribeOnIo

class ReservationArgsZipper(
    private val activity: RentMapActivity,
) : (Triple<CarClass, PinLocationDetail, Interval>) -> SingleSource<out Tuple6<Interval, Optional<LongRange>, Optional<LongRange>, Boolean, CarClass, PinLocationDetail>> {
    /**
     * zip emits only once all three first values have arrived, and subscribeOnIo is applied to the
     * zipped single.
     */
    override fun invoke(p1: Triple<CarClass, PinLocationDetail, Interval>) = p1.let { (carClass, pinData, interval) ->
        Single.zip(
            activity.timeViewModel.startAtRange.first(),
            activity.timeViewModel.endAtRange.first(),
            activity.timeViewModel.isUserSelected.first()
        ) { timeRangeMinMax, dateRangeMinMax, selectedByUser ->
            Tuple6(interval, timeRangeMinMax, dateRangeMinMax, selectedByUser, carClass, pinData)
        }.subscribeOnIo()
    }
}
