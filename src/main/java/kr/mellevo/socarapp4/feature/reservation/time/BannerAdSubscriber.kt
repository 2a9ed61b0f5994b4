/*
 * Each time it is invoked, it turns the view model's bannerAd stream into its first() value and
 * subscribes through subscribeOnIo.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerViewModel.BannerData
import rx.single.subscribeOnIo

class BannerAdSubscriber(
    private val activity: DateTimePickerActivity
) : (Unit) -> SingleSource<out Optional<BannerData>> {

    override fun invoke(
        unit: Unit
    ): SingleSource<out Optional<BannerData>> = activity.viewModel.bannerAd
        .first()
        .subscribeOnIo()
}
