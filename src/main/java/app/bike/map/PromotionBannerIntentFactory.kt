/*
 * On each signal, takes the current promotion banner once and turns its deep link into a view
 * intent. An empty banner or an empty deep link completes the Maybe with no intent. The work is
 * subscribed on the IO scheduler.
 */
package app.bike.map

import android.content.Intent
import android.net.Uri
import rx.single.Irrelevant
import io.reactivex.MaybeSource
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity
import rx.single.subscribeOnIo

internal class PromotionBannerIntentFactory(private val activity: BikeMapActivity) : Function1<Irrelevant, MaybeSource<out Intent>> {
    override fun invoke(it: Irrelevant): MaybeSource<out Intent> = activity.bikePromotionBannerViewModel
        .promotionBanner
        .first()
        .filter { it.isDefined() }
        .map { it.getOrThrow() }
        .map { it.deepLink }
        .filter { it.isNotEmpty() }
        .map(Uri::parse)
        .map { Intent(Intent.ACTION_VIEW, it) }
        .subscribeOnIo()
}
