/*
 * Turns raw usage text into the view model's refineUsage Single, with subscription moved by the
 * subscribeOnIo helper.
 */
package app.discount.usebind

import io.reactivex.SingleSource
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity
import rx.single.subscribeOnIo

class FragmentProvider(private val activity: UseExtraDiscountActivity) :
    (String) -> SingleSource<out Int> {
    override fun invoke(p1: String): SingleSource<out Int> = activity.viewModel.refineUsage(p1).subscribeOnIo()
}
