/*
 * Packs four combined stream values into the Tuple4 shape that RentTimeModifySignalMapper
 * destructures.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.functions.Function4
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.LongRange
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class RentTimeInputCombiner<T1, T2, T3, T4, R> : Function4<T1, T2, T3, T4, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4): R {
        // Only the PinLocationDetail cast is checked here; the generic Optional and Triple element
        // types are erased.
        return Tuple4(
            t1 as Optional<Interval>,
            t2 as Optional<Boolean>,
            t3 as PinLocationDetail,
            t4 as Triple<LongRange?, LongRange?, LongRange?>
        ) as R
    }
}
