package kr.mellevo.socarapp4.feature.passport.info

/**
 * Passes only SyncTadaSignal events down the stream.
 */
object SyncTadaSignalFilter : ll.q_2<Any> {
    override fun test(it: Any): Boolean {
        return it is MyPassportInfoViewModel.SyncTadaSignal
    }
}
