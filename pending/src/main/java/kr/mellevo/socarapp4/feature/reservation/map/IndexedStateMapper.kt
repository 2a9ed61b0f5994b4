/*
 * Wraps a lambda as an RxJava Function and casts its result to the type expected for the slot
 * number fixed at construction. The index never changes what the lambda computes. It only picks
 * which cast runs. A result of the wrong class throws ClassCastException, and a null result throws
 * on every branch that casts. Indexes 1 and 3 return whatever the lambda gives, null included.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Function
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition

/**
 * [index]와 관계없이 람다 [function]의 결과를 돌려주는 Function. 분기마다 결과의 타입을 확인한다.
 */
class IndexedStateMapper(val index: Int, val function: (Any) -> Any?) : Function<Any, Any?> {
    override fun apply(t: Any): Any? {
        // Negative indexes also skip every numbered branch and reach the else cast. For example,
        // index 7 with a lambda returning a String throws, while index 3 with the same lambda
        // returns the String.
        return when (index) {
            0 -> function.invoke(t) as Optional<*>
            1 -> function.invoke(t)
            2 -> function.invoke(t) as Optional<*>
            3 -> function.invoke(t)
            4 -> function.invoke(t) as ReturnMapViewModel.CameraToShow
            5 -> function.invoke(t) as ReturnMapViewModel.CameraToShow
            // io.reactivex.SingleSource and io.reactivex.MaybeSource are checked by class only; their type arguments are erased at
            // runtime.
            6 -> function.invoke(t) as io.reactivex.SingleSource<*>
            7 -> function.invoke(t) as Boolean
            8 -> function.invoke(t) as io.reactivex.MaybeSource<*>
            9 -> function.invoke(t) as Optional<*>
            10 -> function.invoke(t) as Optional<*>
            11 -> function.invoke(t) as Optional<*>
            12 -> function.invoke(t) as Optional<*>
            // Set, List and Pair casts check the class alone, so their element types are never
            // verified here.
            13 -> function.invoke(t) as Set<*>
            14 -> function.invoke(t) as Set<*>
            15 -> function.invoke(t) as Set<*>
            16 -> function.invoke(t) as io.reactivex.SingleSource<*>
            17 -> function.invoke(t) as Boolean
            18 -> function.invoke(t) as io.reactivex.SingleSource<*>
            19 -> function.invoke(t) as Optional<*>
            20 -> function.invoke(t) as MapMarkerCondition
            21 -> function.invoke(t) as Pair<*, *>
            22 -> function.invoke(t) as Optional<*>
            23 -> function.invoke(t) as List<*>
            24 -> function.invoke(t) as Optional<*>
            25 -> function.invoke(t) as io.reactivex.SingleSource<*>
            26 -> function.invoke(t) as List<*>
            27 -> function.invoke(t) as Optional<*>
            // Any index above 28 falls to the else branch and is cast to io.reactivex.SingleSource.
            28 -> function.invoke(t) as io.reactivex.MaybeSource<*>
            else -> function.invoke(t) as io.reactivex.SingleSource<*>
        }
    }
}
