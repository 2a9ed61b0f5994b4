/*
 * Lets through only ShowCardListSignal instances and filters out every other event.
 */
package kr.mellevo.socarapp4.feature.passport.info

object ShowCardListSignalFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is MyPassportInfoViewModel.ShowCardListSignal
    }
}
