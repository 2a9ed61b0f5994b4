package app.discount.usebind

import io.reactivex.SingleSource as q0_2
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity
import rx.single.subscribeOnIo

/**
 * The refined usage Single is subscribed on the IO scheduler, so refineUsage's work does not run
 * on the caller's thread.
 */
class FragmentProvider(private val activity: UseExtraDiscountActivity) :
    (String) -> q0_2<out Int> {
    override fun invoke(p1: String): q0_2<out Int> = activity.viewModel.refineUsage(p1).subscribeOnIo()
}
