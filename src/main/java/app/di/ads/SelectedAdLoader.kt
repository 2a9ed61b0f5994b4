/*
 * Flat-map step for SelectedAdOnStartLoader. It casts its input to SelectedAdInfo, wraps a
 * CloseClickAction for it in Singles.irrelevant, and maps the outcome back to the original input.
 * Any other input type throws ClassCastException.
 */
package app.di.ads

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.socarapp4.feature.main.ads.CloseClickAction
import kr.mellevo.socarapp4.feature.main.ads.PopupAdsViewModel.SelectedAdInfo
import rx.single.irrelevant

internal class SelectedAdLoader : (Any) -> SingleSource<*> {

    override fun invoke(v: Any): SingleSource<*> {
        val selectedAdInfo = v as SelectedAdInfo
        return Singles.irrelevant(CloseClickAction(selectedAdInfo))
            .map { v }
    }
}
