/*
 * Casts an event to CheckRefundSignal and throws ClassCastException for any other type, so the
 * input must already be of that type.
 */
package kr.mellevo.socarapp4.feature.passport.info

object CheckRefundSignalMapper :
    io.reactivex.functions.Function<Any, MyPassportInfoViewModel.CheckRefundSignal> {
    override fun apply(it: Any): MyPassportInfoViewModel.CheckRefundSignal {
        return it as MyPassportInfoViewModel.CheckRefundSignal
    }
}
