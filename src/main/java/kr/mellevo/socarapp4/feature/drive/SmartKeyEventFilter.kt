package kr.mellevo.socarapp4.feature.drive

/**
 * Lets only NotFoundRentalSignal events pass.
 */
object SmartKeyEventFilter : ll.q_2<Any> {
    override fun test(it: Any): Boolean {
        return it is SmartKeyViewModel.NotFoundRentalSignal
    }
}
