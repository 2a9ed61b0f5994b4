/*
 * Parses the string as a URI, wraps it in an ACTION_VIEW intent, and starts it through the
 * activity's requestActivity helper.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.Intent
import android.net.Uri

class OpenLinkHandler(
  private val activity: ReservationActivity,
) : Function1<String, Unit> {

  override fun invoke(it: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
    activity.activity.requestActivity(intent).asDefault()
  }
}
