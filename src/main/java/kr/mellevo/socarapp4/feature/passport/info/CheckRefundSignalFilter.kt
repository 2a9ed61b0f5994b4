package kr.mellevo.socarapp4.feature.passport.info

/**
 * Keeps only CheckRefundSignal, ahead of CheckRefundSignalMapper.
 */
object CheckRefundSignalFilter : ll.q_2<Any> {
    override fun test(it: Any): Boolean {
        return it is MyPassportInfoViewModel.CheckRefundSignal
    }
}
