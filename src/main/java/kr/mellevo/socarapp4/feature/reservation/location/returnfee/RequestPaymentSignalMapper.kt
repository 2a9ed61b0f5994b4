/*
 * Builds a payment request signal whose flag is true only when the price is zero.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

object RequestPaymentSignalMapper : (Int) -> ReturnFeeViewModel.RequestPaymentSignal {
    override operator fun invoke(price: Int): ReturnFeeViewModel.RequestPaymentSignal {
        // For example, 0 gives true and 3000 gives false.
        return ReturnFeeViewModel.RequestPaymentSignal(price == 0)
    }
}
