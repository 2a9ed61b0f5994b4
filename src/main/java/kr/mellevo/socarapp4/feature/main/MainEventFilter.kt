/*
 * Rx predicate that passes only events that are MainViewModel.CouponSignal instances.
 */
package kr.mellevo.socarapp4.feature.main

object MainEventFilter : io.reactivex.functions.Predicate<Any> {

    override fun test(obj: Any): Boolean {
        return obj is MainViewModel.CouponSignal
    }
}
