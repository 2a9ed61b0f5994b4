/*
 * Turns a subscription view into the signal the screen acts on when a refund is requested,
 * branching on the payment site type.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.protocol.server.subscription.SubscriptionPaymentSiteType
import kr.mellevo.protocol.server.subscription.SubscriptionView
import kr.mellevo.socarapp4.common.view.model.BaseViewModel.Signal
import kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoViewModel.ShowRefundSignal
import kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoViewModel.SyncTadaSignal

/**
 * Refunds are offered only for MELLEVO-paid subscriptions; other payment sites get a sync signal.
 */
internal val RefundSignalMapper: (SubscriptionView) -> Signal = {
    when (it.paymentSiteType) {
        // The refund signal copies subscriptionId and productPrice from the view unchanged.
        SubscriptionPaymentSiteType.MELLEVO ->
            ShowRefundSignal(subscriptionId = it.subscriptionId, productPrice = it.productPrice)

        else -> {
            // Any payment site type other than MELLEVO lands here, and no subscription data is
            // passed on.
            SyncTadaSignal()
        }
    }
}
