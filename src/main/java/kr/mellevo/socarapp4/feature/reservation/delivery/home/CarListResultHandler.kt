/*
 * Applies one loaded car list to the delivery home view model. If a link text came back, it is
 * shown as a snackbar. On an initializing load the first segment's name is recorded. Then the car
 * classes are published with their banners and the loading flag is cleared.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.protocol.server.delivery.GetCarClassesResult

class CarListResultHandler(
    private val viewModel: DeliveryHomeViewModel
) : Function1<Tuple4<GetCarClassesResult, List<BannerAd>, Optional<String>, Boolean>, Unit> {

    override fun invoke(tuple: Tuple4<GetCarClassesResult, List<BannerAd>, Optional<String>, Boolean>) {
        val (result, bannerAds, linkUrl, isInitialized) = tuple
        linkUrl.getOrNull()?.let {
            viewModel.sendSignal(DeliveryHomeViewModel.ShowSnackBarSignal(it))
        }

        // The first segment name is written only on an initializing load, so later loads leave the
        // previous name in place.
        if (isInitialized) {
            viewModel.firstSegmentName.onNext(
                result.carSegments.firstOrNull()?.segmentName.asOptional()
            )
        }

        viewModel.carClassesWithBanner.onNext((result to bannerAds).asOptional())
        viewModel.isCarListLoading.onNext(false)
    }
}
