package kr.mellevo.socarapp4.common.controller

import app.api.PromotionApi
import io.reactivex.Single as k0_2
import io.reactivex.rxkotlin.Flowables as e_2
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.GetPromotionAdParams
import kr.mellevo.protocol.server.GetPromotionBannerParams
import kr.mellevo.protocol.server.PromotionBanner
import dagger.Lazy as a_2
import retry.whenRetryNetwork
import rx.single.subscribeOnIo

class PromotionController(
    val promotionService: a_2<PromotionApi>
) {

    /**
     * A missing deep link is emitted as an empty Optional, not an error, so subscribers must
     * handle the empty case.
     */
    fun requestPromotionAd(): k0_2<Optional<String>> {
        return promotionService.get()
            .getPromotionAd(GetPromotionAdParams())
            .retryWhen(e_2.whenRetryNetwork())
            .map { it.deepLink?.value.asOptional() }
            .subscribeOnIo()
    }

    /**
     * A missing banner becomes an empty Optional; network failures are retried through
     * whenRetryNetwork before any error reaches the caller.
     */
    fun requestPromotionBanner(): k0_2<Optional<PromotionBanner>> {
        return promotionService.get()
            .getPromotionBanner(GetPromotionBannerParams())
            .retryWhen(e_2.whenRetryNetwork())
            .map { it.promotionBanner.asOptional() }
            .subscribeOnIo()
    }

}
