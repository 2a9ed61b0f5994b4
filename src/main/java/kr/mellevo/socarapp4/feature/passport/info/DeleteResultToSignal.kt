/*
 * Maps any subscription-deletion result to a new cancel-trial success signal without reading the
 * result's contents.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.protocol.server.subscription.DeleteSubscriptionResult
import kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoViewModel.CancelTrialSuccessSignal

internal val DeleteResultToSignal: (DeleteSubscriptionResult) -> CancelTrialSuccessSignal = {
    CancelTrialSuccessSignal()
}
