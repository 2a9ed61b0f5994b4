/*
 * Returns the view model's first available amount as a single, or 0 if the stream completes with
 * no item, wrapped by subscribeOnIo.
 */
package app.discount.usebind

import rx.single.subscribeOnIo
import io.reactivex.SingleSource
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity

class AvailableAmountProvider(private val activity: UseExtraDiscountActivity) : (Unit) -> SingleSource<out Int> {

    override operator fun invoke(it: Unit): SingleSource<out Int> {
        return activity.viewModel.availableAmount.first(0).subscribeOnIo()
    }

}
