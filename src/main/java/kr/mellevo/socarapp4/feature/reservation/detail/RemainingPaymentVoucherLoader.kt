/*
 * Reads the first remainingPaymentWithoutVoucher value from the activity's view model. When it
 * holds an amount, emits voucher screen start arguments for it, subscribed on the IO scheduler.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.MaybeSource
import kr.mellevo.socarapp4.feature.discount.voucher.VoucherActivity
import rx.single.firstOrNone
import rx.single.subscribeOnIo

internal class RemainingPaymentVoucherLoader(private val activity: ReservationActivity) : (Unit) -> MaybeSource<out VoucherActivity.StartArgs> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(unit: Unit): MaybeSource<out VoucherActivity.StartArgs> {
        val maybe = activity.viewModel.remainingPaymentWithoutVoucher.firstOrNone()
        // An empty Optional is filtered out, so the Maybe completes with no value. A present
        // amount such as 5000 becomes StartArgs(true, 5000) through FunctionAdapter kind 18.
        return maybe.filter { it.isDefined }.map { it.getOrThrow() }.map(FunctionAdapter(18, VoucherArgsFactory)).subscribeOnIo() as MaybeSource<out VoucherActivity.StartArgs>
    }

    private object VoucherArgsFactory : (Int) -> VoucherActivity.StartArgs {
        override fun invoke(amount: Int): VoucherActivity.StartArgs = VoucherActivity.StartArgs(true, amount)
    }
}
