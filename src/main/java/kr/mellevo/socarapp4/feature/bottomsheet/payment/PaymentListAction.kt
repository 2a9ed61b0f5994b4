/*
 * Drives the card list from the view model's list state. Loading turns the loading state on,
 * success hands the items to the adapter, and every other state is ignored.
 */
package kr.mellevo.socarapp4.feature.bottomsheet.payment

internal class PaymentListAction(
    private val paymentMethod: BottomSheetSelectPaymentMethod
) : (SelectPaymentMethodViewModel.PaymentListUiState) -> Unit {
    override fun invoke(it: SelectPaymentMethodViewModel.PaymentListUiState) {
        with(paymentMethod) {
            when (it) {
                is SelectPaymentMethodViewModel.PaymentListUiState.Loading -> {
                    setLoading(true)
                }
                is SelectPaymentMethodViewModel.PaymentListUiState.Success -> {
                    // Loading is turned off only after the list diff is committed; if no adapter
                    // is attached, nothing runs and loading stays on.
                    adapter?.submitList(
                        it.items,
                        Runnable { paymentMethod.setLoading(false) }
                    )
                }
                else -> {}
            }
        }
    }
}
