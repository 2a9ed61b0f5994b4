package kr.mellevo.socarapp4.feature.main

/**
 * Passes only CouponSignal items through.
 */
object MainEventFilter : ll.q_2<Any> {

    override fun test(obj: Any): Boolean {
        return obj is MainViewModel.CouponSignal
    }
}
