package kr.mellevo.socarapp4.feature.discount.voucher

import kr.mellevo.protocol.server.BannerAd
import streams.subscribeOnIo

/**
 * Supplies the current banner's link once for a click.
 */
internal class BannerLinkSingleProvider(private val activity: VoucherActivity) : (Unit) -> el.y_2<out String> {
    override fun invoke(item: Unit) = activity.viewModel.banner
        .first()
        .filter { option -> option.isDefined }
        .map { it.getOrThrow() }
        .map(BannerAd::link)
        .subscribeOnIo()
}
