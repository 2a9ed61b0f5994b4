/*
 * Takes the first banner value from the view model and completes empty when no banner is defined.
 * Otherwise it emits that banner's link as a Maybe subscribed on IO.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import kr.mellevo.protocol.server.BannerAd
import rx.single.subscribeOnIo

internal class BannerLinkSingleProvider(private val activity: VoucherActivity) : (Unit) -> io.reactivex.MaybeSource<out String> {
    override fun invoke(item: Unit) = activity.viewModel.banner
        .first()
        .filter { option -> option.isDefined }
        .map { it.getOrThrow() }
        .map(BannerAd::link)
        .subscribeOnIo()
}
