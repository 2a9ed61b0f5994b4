/*
 * Passes only events that are CheckRefundSignal instances and drops all other events.
 */
package kr.mellevo.socarapp4.feature.passport.info

object CheckRefundSignalFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is MyPassportInfoViewModel.CheckRefundSignal
    }
}
