package kr.mellevo.socarapp4.feature.reservation.detail

/**
 * 결제 재확인 팝업에 필요한 문자열을 view signal 형태로 변환합니다.
 */
internal object PaymentConfirmPopupSignalMapper : Function1<String, ReservationViewModel.ShowPaymentConfirmPopupSignal> {
    /**
     * The message string is wrapped as is, with no check for blank text.
     */
    override fun invoke(message: String): ReservationViewModel.ShowPaymentConfirmPopupSignal =
        ReservationViewModel.ShowPaymentConfirmPopupSignal(name = message)
}
