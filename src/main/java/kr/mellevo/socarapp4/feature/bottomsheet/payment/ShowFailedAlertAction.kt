/*
 * Shows an alert that carries the failed-cards signal's message under a fixed title. The sheet is
 * informed through a DialogDismissListener when the alert closes.
 */
package kr.mellevo.socarapp4.feature.bottomsheet.payment

import app.resources5.StyledAlertBuilder
import kr.mellevo.common.view.widget.DialogDismissListener
import mellevo.Mellevo.R

internal class ShowFailedAlertAction(
    private val paymentMethod: BottomSheetSelectPaymentMethod
) : (SelectPaymentMethodViewModel.GetPaymentCardsFailedSignal) -> Unit {
    override fun invoke(it: SelectPaymentMethodViewModel.GetPaymentCardsFailedSignal) {
        paymentMethod.apply {
            StyledAlertBuilder(requireContext(), R.style.MellevoAlertDialogTheme)
                .setTitle(R.string.alert_title_oh)
                .setMessage(it.message)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(DialogDismissListener(paymentMethod, 7))
                .show()
        }
    }
}
