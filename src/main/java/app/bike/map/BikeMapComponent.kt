/*
 * Injection component for the bike map view model and the promotion banner view model; adding a
 * provider with plus returns a BikeMapInjector.
 */
package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel
import app.inject.activity.PromotionBannerViewModel

interface BikeMapComponent {
    operator fun plus(provider: BikeMapViewModelProvider): BikeMapInjector
    fun inject(viewModel: BikeMapViewModel)
    fun inject(promotionBannerViewModel: PromotionBannerViewModel)
}
