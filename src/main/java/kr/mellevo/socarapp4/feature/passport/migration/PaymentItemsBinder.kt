/*
 * Submits payment item holders to the payment adapter; skipped while the adapter is null.
 */
package kr.mellevo.socarapp4.feature.passport.migration

internal class PaymentItemsBinder(private val activity: PassportMigrationActivity) :
    (List<PassportMigrationViewModel.PaymentItemHolder>) -> Unit {
    override fun invoke(
        items: List<PassportMigrationViewModel.PaymentItemHolder>
    ) {
        activity.paymentViewAdapter?.submitList(items)
    }
}
