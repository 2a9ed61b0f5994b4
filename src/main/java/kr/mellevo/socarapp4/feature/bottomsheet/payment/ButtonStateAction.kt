/*
 * Applies the button state to the sheet. While a cancel button is shown, the sheet cannot be
 * hidden by dragging, and the confirm button shows the given text.
 */
package kr.mellevo.socarapp4.feature.bottomsheet.payment

import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.extensions.setVisible

internal class ButtonStateAction(
    private val paymentMethod: BottomSheetSelectPaymentMethod
) : (SelectPaymentMethodViewModel.ButtonUiState) -> Unit {
    override fun invoke(it: SelectPaymentMethodViewModel.ButtonUiState) {
        with(paymentMethod) {
            (dialog as? BottomSheetDialog)?.let { dialog ->
                dialog.behavior.isHideable = it.hasCancelButton.not()
            }
            binding.buttonCancel.setVisible(it.hasCancelButton)
            binding.buttonConfirm.text = it.confirmText
        }
    }
}
