/*
 * Maps any refund result to a new refund success signal; the result's fields are not read.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.protocol.server.subscription.RefundSubscriptionResult
import kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoViewModel.RefundSuccessSignal

internal val RefundResultToSignal: (RefundSubscriptionResult) -> RefundSuccessSignal = {
    RefundSuccessSignal()
}
