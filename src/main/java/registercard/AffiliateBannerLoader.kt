/*
 * Supplies the affiliate banner as a single result. It takes only the first value of the view
 * model's affiliateBanner stream and subscribes on the IO scheduler.
 */
package registercard

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.socarapp4.feature.register.card.guide.RegisterCardGuideActivity
import rx.single.subscribeOnIo

class AffiliateBannerLoader(
    private val activity: RegisterCardGuideActivity,
) : (Unit) -> SingleSource<out Optional<BannerAd>> {

    override fun invoke(it: Unit): SingleSource<out Optional<BannerAd>> {
        return activity.viewModel.affiliateBanner
            .first()
            .subscribeOnIo()
    }
}
