/*
 * Shows a fixed retry-please dialog when the view model reports a subscription is unavailable.
 */
package kr.mellevo.socarapp4.feature.passport.guide

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

/**
 * 재시도 팝업 표시
 */
class RetrySignalHandler(private val activity: WelroLioActivity) : (WelroLioViewModel.SubscribeUnavailableSignal) -> Unit {
  /**
   * Nothing is read from the signal, so every occurrence shows the same text.
   */
  override fun invoke(signal: WelroLioViewModel.SubscribeUnavailableSignal) {
    StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
      .setMessage(R.string.retry_please)
      .setPositiveButton(R.string.confirm, null)
      .show()
  }
}
