/*
 * Lets through only SyncTadaSignal instances and filters out all other events.
 */
package kr.mellevo.socarapp4.feature.passport.info

object SyncTadaSignalFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is MyPassportInfoViewModel.SyncTadaSignal
    }
}
