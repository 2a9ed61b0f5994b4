/*
 * Once the banner result arrives, lifts the loadingSpec UI block and then emits the Optional
 * banner on the model's banner stream.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.BannerAd

internal class BannerHandler(private val model: VoucherViewModel, private val loadingSpec:LoadingSpec) :
    (Optional<BannerAd>) -> Unit {

    override fun invoke(optional: Optional<BannerAd>) {
        model.blockUi(false, loadingSpec)
        model.banner.onNext(optional)
    }
}
