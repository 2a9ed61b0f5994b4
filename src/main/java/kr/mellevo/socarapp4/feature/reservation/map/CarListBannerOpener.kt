/*
 * Opens the banner's link with an ACTION_VIEW intent through the activity's requestActivity and
 * ignores the String half of the pair. If no activity can handle the link, a new
 * ActivityNotFoundException goes to the dialog error handler instead of propagating.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import kr.mellevo.protocol.server.marketing.ads.CarListBanner

class CarListBannerOpener(private val activity: RentMapActivity) : Function1<Pair<CarListBanner, String>, Unit> {
    override fun invoke(pair: Pair<CarListBanner, String>) {
        val (carListBanner, _) = pair

        try {
            activity.activity.requestActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(carListBanner.link))
            ).asDefault()
        } catch (e: ActivityNotFoundException) {
            activity.dialogErrorFunctions.onError(ActivityNotFoundException())
        }
    }
}
