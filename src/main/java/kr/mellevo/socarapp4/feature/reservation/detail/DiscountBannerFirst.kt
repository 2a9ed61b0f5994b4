/*
 * Reads one discount-section banner Optional from the reservation view model.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.BannerAd
import rx.single.subscribeOnIo

class DiscountBannerFirst(private val activity: ReservationActivity) :
    (Unit) -> io.reactivex.SingleSource<out Optional<BannerAd>> {
    override fun invoke(it: Unit): io.reactivex.SingleSource<out Optional<BannerAd>> {
        // The Unit argument is unused; first() takes one value from the view-model stream, and
        // subscribeOnIo sets where that subscription runs.
        return activity.viewModel.discountSectionBanner.first().subscribeOnIo()
    }
}
