/*
 * Logs a click event for the virtual zone confirm action, labelled from the uri.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import android.net.Uri
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class VirtualZoneConfirmClickLogger(private val uri: Uri): () -> Unit {
    override operator fun invoke() {
                // getQueryParameter returns null when log is absent, so the label may be null.
                AnalyticsEvent.Click(
            name = "virtual_zone_confirm",
            objectId = "virtual_zone_marker",
            label = uri.getQueryParameter("log")
        ).logAnalytics()
    }
}
