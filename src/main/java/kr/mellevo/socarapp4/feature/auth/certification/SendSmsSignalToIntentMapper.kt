/*
 * Turns a send-SMS signal into an Android intent by delegating to the signal's own toIntent.
 */
package kr.mellevo.socarapp4.feature.auth.certification

import android.content.Intent

object SendSmsSignalToIntentMapper : (SmsCertificationViewModel.SendSmsSignal) -> Intent {
    override fun invoke(signal: SmsCertificationViewModel.SendSmsSignal): Intent = signal.toIntent()
}
