package kr.mellevo.socarapp4.feature.passport.payment

/**
 * 추가 약관 체크 여부를 뷰모델에 전달하는 Consumer
 */
class AdditionalTermCheckedConsumer(
    private val activity: PassportPaymentActivity,
) : (Boolean) -> Unit {

    /**
     * Pushes each checkbox change into the view model stream; nothing is stored here.
     */
    override fun invoke(checked: Boolean) {
        activity.viewModel.isAdditionalTermChecked.onNext(checked)
    }
}
