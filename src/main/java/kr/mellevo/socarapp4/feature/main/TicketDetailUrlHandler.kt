/*
 * Builds a ticket detail URL from the received value and opens it through the activity.
 */
package kr.mellevo.socarapp4.feature.main

import app.web.WebUrls

class TicketDetailUrlHandler(
    val activity: MainActivity
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        activity.openLinkUrl(WebUrls.toTicketDetailUrl(p1))
    }
}
