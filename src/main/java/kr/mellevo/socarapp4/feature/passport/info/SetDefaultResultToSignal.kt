/*
 * Maps any set-default-card result to a new change-card success signal, ignoring the result's
 * contents.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.protocol.server.SetDefaultPaymentCardResult
import kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoViewModel.ChangeCardSuccessSignal

internal val SetDefaultResultToSignal: (SetDefaultPaymentCardResult) -> ChangeCardSuccessSignal = {
    ChangeCardSuccessSignal()
}
