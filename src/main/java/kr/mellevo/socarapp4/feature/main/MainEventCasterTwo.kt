/*
 * Rx mapping function that casts any event to CouponSignal; any other type throws
 * ClassCastException.
 */
package kr.mellevo.socarapp4.feature.main

object MainEventCasterTwo : io.reactivex.functions.Function<Any, MainViewModel.CouponSignal> {

    override fun apply(obj: Any): MainViewModel.CouponSignal {
        return obj as MainViewModel.CouponSignal
    }
}
