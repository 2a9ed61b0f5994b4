/*
 * Lets through only stream items that are TadaConnectSignal instances.
 */
package kr.mellevo.socarapp4.feature.passport.info

object TadaConnectSignalPredicate : io.reactivex.functions.Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is MyPassportInfoViewModel.TadaConnectSignal
    }
}
