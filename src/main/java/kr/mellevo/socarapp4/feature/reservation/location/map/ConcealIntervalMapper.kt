/*
 * Decides whether a detail page may be shown by checking the current time against a conceal
 * interval stored in account preferences under the page's conceal name. The result is a Single of
 * an Optional that keeps the page type when the time falls outside that interval, and is empty
 * otherwise.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrTrue
import kr.mellevo.protocol.mobile.webbridge.feature.conceal.PageType
import app.format.currentMillis

internal class ConcealIntervalMapper(private val viewModel: LocationMapViewModel) : 
    (LocationMapViewModel.DetailPageType) -> SingleSource<out Optional<LocationMapViewModel.DetailPageType>> {

    override fun invoke(detailPageType: LocationMapViewModel.DetailPageType): SingleSource<out Optional<LocationMapViewModel.DetailPageType>> {
        val conceal: PageType? = detailPageType.toConcealPageType()
        val conceKey = conceal?.name
        // A page type with no conceal page type is dropped at once, without reading preferences.
        return if (conceKey != null) {
            // Example: with startAt 100 and endAt 200, a time of 150 gives false and the page is
            // dropped, while 250 gives true and the page is kept. A time equal to either bound
            // counts as inside.
            viewModel.accountPref.get().concealPageInterval.get(conceKey)
                // true when the current time lies outside the stored conceal interval
                .map { it.map { intervalValue -> Long.currentMillis().run { this < intervalValue.startAt || intervalValue.endAt < this } } }
                .map { it.getOrTrue() }
                .map { isNotShow ->
                    when (isNotShow) {
                        true -> detailPageType.asOptional()
                        false -> Optional.none<LocationMapViewModel.DetailPageType>()
                    }
                }
        } else {
            Single.just(Optional.none<LocationMapViewModel.DetailPageType>())
        }
    }
}
