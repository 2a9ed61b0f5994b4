/*
 * Converts the received value with WebUrls.toStayMyReservationUrl and opens the resulting URL.
 */
package kr.mellevo.socarapp4.feature.main

import app.web.WebUrls

class StayReservationUrlHandler(
    val activity: MainActivity
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        activity.openLinkUrl(WebUrls.toStayMyReservationUrl(p1))
    }
}
