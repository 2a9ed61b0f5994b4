/*
 * Packs four values into a Tuple4 of three optionals and a Boolean, and any input of another type
 * fails its cast with ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import io.reactivex.functions.Function4

class LocationOptionalCombiner4<T1, T2, T3, T4, R : Any> : Function4<T1, T2, T3, T4, R> {
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4): R {
        return Tuple4(t1 as Optional<*>, t2 as Optional<*>, t3 as Optional<*>, t4 as Boolean) as R
    }
}
