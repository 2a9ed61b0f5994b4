/*
 * Combines two Optional values from paired streams into one flag; the unchecked casts assume both
 * inputs are Optionals and that R is declared as Boolean by the caller.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse

class LocationEqualityCombiner<T1, T2, R> : io.reactivex.functions.BiFunction<T1, T2, R> {

    @Suppress(names = ["UNCHECKED_CAST"])
    override fun apply(t1: T1, t2: T2): R {
        // 두 값이 모두 있고, 변환한 위치가 같으며, t2의 조건이 참일 때만 true
        val latLng1 = (t1 as Optional<Any?>)
        val latLng2 = (t2 as Optional<Any?>)
        // Because && short-circuits, the zoom check on the second value runs only when the
        // location comparison passes, and an empty second value yields false through getOrFalse.
        return (
            latLng1.let { p1 -> latLng2.let { p2 ->
                p1.isDefined && p2.isDefined &&
                    p1.map(PinDetailToLatLng as (Any?) -> Any?) == p2.map(MapStateToLatLng as (Any?) -> Any?)
            } } &&
                (latLng2.map(MapZoomThreshold as (Any?) -> Boolean)).getOrFalse()
        ) as R
    }
}
