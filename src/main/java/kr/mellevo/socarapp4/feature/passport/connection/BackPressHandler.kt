/*
 * Forwards each incoming event to the activity's back-press dispatcher, as a back press would.
 */
package kr.mellevo.socarapp4.feature.passport.connection

import rx.single.Irrelevant

class BackPressHandler(private val activity: PassportConnectActivity) : (Irrelevant) -> Unit {

  override operator fun invoke(event: Irrelevant) = activity.onBackPressedDispatcher.onBackPressed()
}
