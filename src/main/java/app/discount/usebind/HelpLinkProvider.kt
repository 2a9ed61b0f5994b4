/*
 * Returns the view model's first help link for the extra charge as a single, falling back to
 * emptyString() when the stream completes with no item.
 */
package app.discount.usebind

import rx.single.subscribeOnIo
import app.uri.emptyString
import io.reactivex.SingleSource
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity

class HelpLinkProvider(private val activity: UseExtraDiscountActivity) : (Unit) -> SingleSource<out String> {

    override operator fun invoke(it: Unit): SingleSource<out String> {
        return activity.viewModel.helpExtraChargeLink.first(emptyString()).subscribeOnIo()
    }

}
