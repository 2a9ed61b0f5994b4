/*
 * Opens a URL by passing an ACTION_VIEW intent for the parsed URI to the host's requestActivity,
 * using the default handling.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.Intent
import android.net.Uri

class UrlOpener(private val activity: ReservationActivity) : Function1<String, Unit> {
	override fun invoke(url: String) {
		val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
		activity.activity.requestActivity(intent).asDefault()
	}
}
