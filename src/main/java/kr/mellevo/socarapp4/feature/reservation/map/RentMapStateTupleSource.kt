/*
 * Takes a one-shot snapshot of the reservation state when invoked with Unit. It reads the first
 * value of timeViewModel's selected interval, start and end ranges, isUserSelected flag and
 * duration, plus rentMapViewModel's map state. The six values are zipped into a Tuple6 through
 * TupleCombiner6, and the work is subscribed on the io scheduler. Because each stream is cut to
 * its first value, the result emits once and completes.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.lib.common.Tuple6
import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.LongRange
import rx.single.subscribeOnIo

internal class RentMapStateTupleSource(private val activity: RentMapActivity) :
    (Unit) -> SingleSource<out Tuple6<
        Optional<Interval>,
        Optional<LongRange>,
        Optional<LongRange>,
        Optional<Location>,
        Boolean,
        Optional<LongRange>>> {

    override fun invoke(unit: Unit): SingleSource<out Tuple6<
        Optional<Interval>,
        Optional<LongRange>,
        Optional<LongRange>,
        Optional<Location>,
        Boolean,
        Optional<LongRange>>> {

        return with(activity) {
            // zip emits one tuple only after all six sources have produced a value, and it fails
            // as soon as any source fails. The fourth slot is the map state reduced to an optional
            // location, and it is empty when there is no map state.
            Single.zip(
                timeViewModel.selectedInterval.first(),
                timeViewModel.startAtRange.first(),
                timeViewModel.endAtRange.first(),
                rentMapViewModel.mapState.first().map(OptionalMapStateToLocation),
                timeViewModel.isUserSelected.first(),
                timeViewModel.duration.first(),
                TupleCombiner6<
                    Optional<Interval>,
                    Optional<LongRange>,
                    Optional<LongRange>,
                    Optional<Location>,
                    Boolean,
                    Optional<LongRange>,
                    Tuple6<
                        Optional<Interval>,
                        Optional<LongRange>,
                        Optional<LongRange>,
                        Optional<Location>,
                        Boolean,
                        Optional<LongRange>>>()
            ).subscribeOnIo()
        }
    }
}
