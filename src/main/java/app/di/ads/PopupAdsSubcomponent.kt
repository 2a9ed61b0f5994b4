/*
 * Subcomponent contract whose inject method fills the dependencies of a PopupAdsDialogFragment.
 */
package app.di.ads

import kr.mellevo.socarapp4.feature.main.ads.PopupAdsDialogFragment

interface PopupAdsSubcomponent {
    fun inject(target: PopupAdsDialogFragment)
}
