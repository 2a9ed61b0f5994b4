/*
 * Fetches the bike promotion banner, retries on network errors, and wraps the possibly absent
 * banner in an Optional, with the work subscribed on the IO scheduler.
 */
package kr.mellevo.socarapp4.common.controller

import bike.api.BikePromotionBannerApi
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.GetPromotionBannerParams
import kr.mellevo.protocol.server.PromotionBanner
import retry.whenRetryNetwork
import rx.single.subscribeOnIo

class BikePromotionRepository(
    private val bikePromotionService: dagger.Lazy<BikePromotionBannerApi>
) {

    fun getBikePromotionBanner(): Single<Optional<PromotionBanner>> {
        // The service is resolved through dagger.Lazy, so it is created on the first get and then
        // reused.
        return bikePromotionService.get().getBikePromotionBanner(GetPromotionBannerParams())
            .retryWhen(Flowables.whenRetryNetwork())
            .map { it.promotionBanner.asOptional() }
            .subscribeOnIo()
    }
}
