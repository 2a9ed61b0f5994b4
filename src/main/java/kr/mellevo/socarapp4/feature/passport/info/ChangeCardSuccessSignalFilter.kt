package kr.mellevo.socarapp4.feature.passport.info

/**
 * Passes only ChangeCardSuccessSignal events down the stream.
 */
object ChangeCardSuccessSignalFilter : ll.q_2<Any> {
    override fun test(it: Any): Boolean {
        return it is MyPassportInfoViewModel.ChangeCardSuccessSignal
    }
}
