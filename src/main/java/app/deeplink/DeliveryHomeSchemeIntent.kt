/*
 * Turns delivery home deep link query parameters into a start location, an optional rental
 * interval and a segment name, then opens the delivery home screen with them as scheme arguments.
 * Each parameter is optional, and any value that does not parse becomes null instead of failing.
 */
package app.deeplink

import app.deeplink.MainDeepLink
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.device2.StateBundler
import app.format.currentMillis
import kotlin.reflect.jvm.jvmName
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.Location
import kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryHomeActivity
import java.util.concurrent.TimeUnit

class DeliveryHomeSchemeIntent(
    intentExtractor: StateBundler,
    uri: Uri
) : ChainedIntentComposer(
    intentExtractor = intentExtractor,
    uri = uri,
    parent = MainDeepLink(intentExtractor, uri)
) {

    override fun createIntent(context: Context): Intent {
        val startLat = uri.getQueryParameter("startLat")
        val startLng = uri.getQueryParameter("startLng")
        val segmentName = uri.getQueryParameter("segmentName")
        val rentFromNow = uri.getQueryParameter("fromNow")
        val duration = uri.getQueryParameter("duration")
        // Both coordinates must parse as doubles or the location is dropped entirely; note that
        // Location takes longitude first.
        val lng = startLng?.toDoubleOrNull()
        val lat = startLat?.toDoubleOrNull()
        val location = if (lng != null && lat != null) {
            Location(lng, lat)
        } else {
            null
        }
        // fromNow is an offset in the same units as Long.currentMillis(), and an unparseable value
        // means no interval at all.
        val fromNowMillis = rentFromNow?.toLongOrNull()
        val startEndTime = if (fromNowMillis != null) {
            val startTime = Long.currentMillis() + fromNowMillis
            // A missing or unparseable duration defaults to one day; for example fromNow=3600000
            // gives start = now + 3600000 and end = start + 86400000.
            val endTime = startTime + (
                    duration?.toLongOrNull()
                        ?: TimeUnit.DAYS.toMillis(1L)
                )
            Interval(startTime, endTime)
        } else {
            null
        }
        return Intent(context, DeliveryHomeActivity::class.java).also {
            // CLEAR_TOP together with NEW_TASK brings an existing delivery home instance forward,
            // dropping the activities above it, instead of stacking a second copy.
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val argsClass = DeliveryHomeActivity.SchemeArgs::class
            intentExtractor.putToStartIntent(
                it,
                (argsClass.qualifiedName ?: argsClass.jvmName) + "<scheme-intent-args>",
                DeliveryHomeActivity.SchemeArgs(
                    startLocation = location,
                    interval = startEndTime,
                    segmentName = segmentName
                ),
                argsClass
            )
        }
    }
}
