/*
 * Predicate returning the Optional's isDefined flag; SelectedAdPrefetcher filters the selected-ad
 * stream with it before extracting the value.
 */
package app.di.ads

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.main.ads.PopupAdsViewModel.SelectedAdInfo

internal class HasSelectedAdPredicate : (Optional<SelectedAdInfo>) -> Boolean {

    override fun invoke(selectedAdOption: Optional<SelectedAdInfo>): Boolean {
        return selectedAdOption.isDefined
    }
}
