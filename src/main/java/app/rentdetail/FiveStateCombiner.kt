/*
 * RxJava Function5 that packs five map-related inputs into a Tuple5 after casting each one to
 * Optional or List.
 */
package app.rentdetail

import kr.mellevo.lib.common.Tuple5
import kr.mellevo.optional.Optional
import io.reactivex.functions.Function5

class FiveStateCombiner<T1, T2, T3, T4, T5, R> : Function5<T1, T2, T3, T4, T5, R> {
    /**
     * The casts are checked at run time, so an input of another type throws ClassCastException
     * when the combiner runs.
     */
    override fun apply(mapStateOptional: T1, pinLocationOptional: T2, shuffledList: T3, mapMarkerHashMapOptional: T4, zoneList: T5): R =
        Tuple5(
            mapStateOptional as Optional<*>,
            pinLocationOptional as Optional<*>,
            shuffledList as List<*>,
            mapMarkerHashMapOptional as Optional<*>,
            zoneList as List<*>
        ) as R
}
