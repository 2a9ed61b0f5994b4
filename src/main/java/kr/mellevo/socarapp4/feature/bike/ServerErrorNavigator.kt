/*
 * When the bike server is unavailable, opens BikeServerErrorActivity as a scene.
 */
package kr.mellevo.socarapp4.feature.bike

import android.content.Intent
import kr.mellevo.socarapp4.feature.bike.servererror.BikeServerErrorActivity

class ServerErrorNavigator(private val activity: BikeMapActivity) : (BikeMapViewModel.BikeServerUnavailableSignal) -> Unit {

  override fun invoke(signal: BikeMapViewModel.BikeServerUnavailableSignal) {
    activity.activity
      .requestActivity(
        Intent(activity.context, BikeServerErrorActivity::class.java)
          .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      )
      .asScene()
  }
}
