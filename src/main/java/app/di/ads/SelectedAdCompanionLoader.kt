/*
 * Flat-map step for SelectedAdPrefetcher. It casts its input to SelectedAdInfo, builds a Single
 * with Singles.irrelevant from a CloseAfter24HoursClickAction for that ad, and maps the result
 * back to the original input. A non-SelectedAdInfo input throws ClassCastException at the cast.
 */
package app.di.ads

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.socarapp4.feature.main.ads.CloseAfter24HoursClickAction
import kr.mellevo.socarapp4.feature.main.ads.PopupAdsViewModel.SelectedAdInfo
import rx.single.irrelevant

internal class SelectedAdCompanionLoader : (Any) -> SingleSource<*> {

    override fun invoke(v: Any): SingleSource<*> {
        val selectedAdInfo = v as SelectedAdInfo
        return Singles.irrelevant(CloseAfter24HoursClickAction(selectedAdInfo))
            .map { v }
    }
}
