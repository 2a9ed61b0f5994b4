/*
 * Builds a walking route request for an external map app from start and end coordinates and names
 * read from the uri. Five candidate intents are joined with or in a fixed order: nmap, kakaomap,
 * daummaps, the Google Maps activity, and a Kakao map web link. The class keeps no state and skips
 * the app state check.
 */
package app.deeplink

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import app.device2.StateBundler
import app.uri.emptyString

class WalkRouteDeepLink(
    intentExtractor: StateBundler,
    uri: Uri,
) : ChainedIntentComposer(
    intentExtractor = intentExtractor,
    uri = uri,
    parent = MainDeepLink(intentExtractor, uri),
) {

    override fun createIntent(context: Context): Intent {
        // Each parameter defaults to an empty string and is percent-encoded, so names with spaces
        // or commas cannot break the query strings below; for example a start name of City Hall
        // becomes City%20Hall.
        val startLat = Uri.encode(uri.getQueryParameter("startLat").orEmpty())
        val startLng = Uri.encode(uri.getQueryParameter("startLng").orEmpty())
        val startName = Uri.encode(uri.getQueryParameter("startName").orEmpty())
        val endLat = Uri.encode(uri.getQueryParameter("endLat").orEmpty())
        val endLng = Uri.encode(uri.getQueryParameter("endLng").orEmpty())
        val endName = Uri.encode(uri.getQueryParameter("endName").orEmpty())

        return Intent(
            Intent.ACTION_VIEW,
            """nmap://route/walk?option=41&slat=${startLat}&slng=${startLng}&sname=${startName}&dlat=${endLat}&dlng=${endLng}&dname=${endName}&appname=mellevo.Mellevo""".toUri()
        ).addCategory(Intent.CATEGORY_BROWSABLE)
            .or {
                Intent(
                    Intent.ACTION_VIEW,
                    """kakaomap://route?${
                        if (startLat.isNotEmpty() && startLng.isNotEmpty()) "sp=${startLat},${startLng}&" else emptyString()
                    }ep=${endLat},${endLng}&by=FOOT""".toUri()
                ).addCategory(Intent.CATEGORY_BROWSABLE)
            }
            .or {
                // Same url shape as the kakaomap candidate, with only the scheme changed.
                Intent(
                    Intent.ACTION_VIEW,
                    """daummaps://route?${
                        if (startLat.isNotEmpty() && startLng.isNotEmpty()) "sp=${startLat},${startLng}&" else emptyString()
                    }ep=${endLat},${endLng}&by=FOOT""".toUri()
                ).addCategory(Intent.CATEGORY_BROWSABLE)
            }.or {
                // When a coordinate pair is incomplete, the encoded name is used for that end
                // instead, for example saddr=City%20Hall; setComponent targets the Maps activity
                // directly rather than letting the system pick a handler.
                Intent(
                    Intent.ACTION_VIEW,
                    ("""http://maps.google.com/maps?f=d&${
                        if (startLat.isNotEmpty() && startLng.isNotEmpty()) "saddr=$startLat,$startLng" else "saddr=$startName"
                    }&""" + if (endLat.isNotEmpty() && endLng.isNotEmpty()) "daddr=$endLat,$endLng" else "daddr=$endName").toUri()
                ).setComponent(ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity"))
            }.or {
                // The web link always uses the end name and both end coordinates, even when some
                // of them are empty strings.
                Intent(
                    Intent.ACTION_VIEW,
                    """http://map.kakao.com/link/to/${endName},${endLat},${endLng}""".toUri()
                )
            }
    }

    /**
     * Skips the app state check, as HandlerAppDeepLink does.
     */
    override fun skipAppStateCheck() = true

}
