/*
 * Turns a missing-active-subscription API error into a CheckRefundSignal sent to the view model,
 * and reports whether the error was handled.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.protocol.ErrorCode
import kr.mellevo.retrofit.api2.model.Api2Exception

/**
 * 활성 구독 정보 없음 응답 처리
 */
class ActiveSubscriptionErrorHandler(private val viewModel: MyPassportInfoViewModel) : (Throwable) -> Boolean {
    override fun invoke(it: Throwable): Boolean {
        // The result is true only when a CheckRefundSignal was built and sent; any other exception
        // or return code yields null, so false.
        return when {
            it is Api2Exception -> {
                when (it.returnCode) {
                    ErrorCode.ACTIVE_SUBSCRIPTION_DOES_NOT_EXIST -> {
                        MyPassportInfoViewModel.CheckRefundSignal().also {
                            viewModel.sendSignal(it)
                        }
                    }
                    else -> null
                }
            }
            else -> null
        } != null
    }
}
