/*
 * Passes only NotFoundRentalSignal items through an Rx filter.
 */
package kr.mellevo.socarapp4.feature.drive

object SmartKeyEventFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is SmartKeyViewModel.NotFoundRentalSignal
    }
}
