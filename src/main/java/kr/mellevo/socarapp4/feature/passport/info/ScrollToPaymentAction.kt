/*
 * On each signal, scrolls the body scroll view so that the payment container comes into view.
 */
package kr.mellevo.socarapp4.feature.passport.info

import app.recyclerview.animation.scrollToView

class ScrollToPaymentAction(private val activity: MyPassportInfoActivity) : Function1<Unit, Unit> {
    override fun invoke(Unit: Unit) {
        activity.binding.scrollBody.scrollToView(activity.binding.containerPassportPayment.root)
    }
}
