/*
 * Emits whether confirm is currently enabled: the first value of the view model's stream, or false
 * if it completes empty.
 */
package kr.mellevo.socarapp4.feature.bottomsheet.payment

import io.reactivex.Single

internal class ConfirmButtonEnabledFirst(
    private val paymentMethod: BottomSheetSelectPaymentMethod
) : (Unit) -> Single<Boolean> {
    override fun invoke(it: Unit): Single<Boolean> =
        paymentMethod.viewModel.isConfirmButtonEnabled().first(false)
}
