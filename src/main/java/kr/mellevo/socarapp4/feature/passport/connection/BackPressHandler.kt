package kr.mellevo.socarapp4.feature.passport.connection

import rx.single.Irrelevant as BackPressEvent

class BackPressHandler(private val activity: PassportConnectActivity) : (BackPressEvent) -> Unit {

  /**
   * Sends the event to the dispatcher so registered back callbacks still run.
   */
  override operator fun invoke(event: BackPressEvent) = activity.onBackPressedDispatcher.onBackPressed()
}
