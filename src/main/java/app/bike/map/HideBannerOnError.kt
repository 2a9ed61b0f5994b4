/*
 * On any error, animates the promotion full banner out of view if it has been inflated. If there
 * is no banner, nothing happens.
 */
package app.bike.map

import app.relay.onNextIrrelevant
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity

internal class HideBannerOnError(private val activity: BikeMapActivity) : Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        activity.promotionFullBanner?.let { banner ->
            activity.animateVisible(banner, false, { activity.unitRelay.onNextIrrelevant() }, 300L)
        }
    }
}
