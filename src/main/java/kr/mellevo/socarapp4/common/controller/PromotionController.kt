/*
 * Fetches the promotion ad deep link and the promotion banner from the promotion API on the IO
 * scheduler. Both requests retry on network failure and wrap results that may be absent in
 * Optional instead of failing.
 */
package kr.mellevo.socarapp4.common.controller

import app.api.PromotionApi
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.GetPromotionAdParams
import kr.mellevo.protocol.server.GetPromotionBannerParams
import kr.mellevo.protocol.server.PromotionBanner
import dagger.Lazy
import retry.whenRetryNetwork
import rx.single.subscribeOnIo

class PromotionController(
    val promotionService: Lazy<PromotionApi>
) {

    fun requestPromotionAd(): Single<Optional<String>> {
        return promotionService.get()
            .getPromotionAd(GetPromotionAdParams())
            .retryWhen(Flowables.whenRetryNetwork())
            .map { it.deepLink?.value.asOptional() }
            .subscribeOnIo()
    }

    fun requestPromotionBanner(): Single<Optional<PromotionBanner>> {
        return promotionService.get()
            .getPromotionBanner(GetPromotionBannerParams())
            .retryWhen(Flowables.whenRetryNetwork())
            .map { it.promotionBanner.asOptional() }
            .subscribeOnIo()
    }

}
