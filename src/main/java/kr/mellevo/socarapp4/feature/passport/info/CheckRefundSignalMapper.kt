package kr.mellevo.socarapp4.feature.passport.info

/**
 * Cast without a check; relies on CheckRefundSignalFilter running first.
 */
object CheckRefundSignalMapper :
    ll.o_2<Any, MyPassportInfoViewModel.CheckRefundSignal> {
    override fun apply(it: Any): MyPassportInfoViewModel.CheckRefundSignal {
        return it as MyPassportInfoViewModel.CheckRefundSignal
    }
}
