/*
 * For a chosen pin location, reads one value from each of five time view model streams and packs
 * them with the pin into a single Tuple6. Single.zip pairs selectedInterval, startAtRange,
 * endAtRange, isUserSelected and duration, and FiveWayCombiner places the pin detail captured at
 * construction in the fifth slot, which moves duration to the sixth. subscribeOnIo is applied to
 * the zipped Single before it is returned to the caller.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function5
import kr.mellevo.lib.common.Tuple6
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.LongRange
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import rx.single.subscribeOnIo

class PinLocationTimeZipper(private val activity: RentMapActivity) : (PinLocationDetail) -> SingleSource<Tuple6<Optional<Interval>, Optional<LongRange>, Optional<LongRange>, Boolean, PinLocationDetail, Optional<LongRange>>> {
    class FiveWayCombiner<T1, T2, T3, T4, T5, R>(private val detail: PinLocationDetail) : Function5<T1, T2, T3, T4, T5, R> {
        override fun apply(t1: T1, t2: T2, t3: T3, t4: T4, t5: T5): R {
            // This argument order fixes the tuple layout that consumers read: the first four slots
            // mirror the first four streams, slot five is always the pin detail and slot six holds
            // duration.
            return Tuple6(t1 as Optional<Interval>,
                          t2 as Optional<LongRange>,
                          t3 as Optional<LongRange>,
                          t4 as Boolean,
                          detail,
                          t5 as Optional<LongRange>) as R
        }
    }
    override fun invoke(pinLocation: PinLocationDetail): SingleSource<Tuple6<Optional<Interval>, Optional<LongRange>, Optional<LongRange>, Boolean, PinLocationDetail, Optional<LongRange>>> {
        // Single.zip emits only after every one of the five sources has produced its value, then
        // calls the combiner once.
        return Single.zip(
            activity.timeViewModel.selectedInterval.first(),
            activity.timeViewModel.startAtRange.first(),
            activity.timeViewModel.endAtRange.first(),
            activity.timeViewModel.isUserSelected.first(),
            activity.timeViewModel.duration.first(),
            FiveWayCombiner<Optional<Interval>, Optional<LongRange>, Optional<LongRange>, Boolean, Optional<LongRange>, Tuple6<Optional<Interval>, Optional<LongRange>, Optional<LongRange>, Boolean, PinLocationDetail, Optional<LongRange>>>(pinLocation)
        ).subscribeOnIo()
    }
}
