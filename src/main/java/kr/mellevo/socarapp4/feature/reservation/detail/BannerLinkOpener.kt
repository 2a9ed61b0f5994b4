/*
 * Opens a banner ad's link in a view intent through the reservation activity's host.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.Intent
import android.net.Uri
import kr.mellevo.protocol.server.BannerAd

class BannerLinkOpener(private val activity: ReservationActivity) : (BannerAd) -> Unit {
    override fun invoke(ad: BannerAd) {
        // The link is parsed as a Uri with no checks of its own before the request is made.
        activity.activity.requestActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ad.link))).asDefault()
    }
}
