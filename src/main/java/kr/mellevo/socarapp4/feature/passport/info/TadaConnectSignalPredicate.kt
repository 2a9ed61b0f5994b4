package kr.mellevo.socarapp4.feature.passport.info

/**
 * Accepts only TadaConnectSignal instances.
 */
object TadaConnectSignalPredicate : ll.q_2<Any> {
    override fun test(it: Any): Boolean {
        return it is MyPassportInfoViewModel.TadaConnectSignal
    }
}
