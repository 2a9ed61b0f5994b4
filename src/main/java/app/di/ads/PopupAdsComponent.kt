/*
 * Component contract: plus builds a PopupAdsSubcomponent from a PopupAdsModule, and inject fills a
 * PopupAdsViewModel.
 */
package app.di.ads

import kr.mellevo.socarapp4.feature.main.ads.PopupAdsViewModel

interface PopupAdsComponent {
    operator fun plus(module: PopupAdsModule): PopupAdsSubcomponent

    fun inject(popupAdsViewModel: PopupAdsViewModel)
}
