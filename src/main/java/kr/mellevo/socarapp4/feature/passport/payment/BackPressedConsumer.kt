package kr.mellevo.socarapp4.feature.passport.payment

import rx.single.Irrelevant as BackPressEvent

class BackPressedConsumer(
    private val activity: PassportPaymentActivity,
) : (BackPressEvent) -> Unit {

    override fun invoke(event: BackPressEvent) {
        // Routes through the dispatcher so registered back callbacks still run.
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
