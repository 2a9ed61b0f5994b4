/*
 * Picks the Tada-related signal for a member and subscription pair by nesting a branch on connect
 * state inside a branch on payment site type.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.protocol.server.Member
import kr.mellevo.protocol.server.subscription.SubscriptionConnectedState
import kr.mellevo.protocol.server.subscription.SubscriptionPaymentSiteType
import kr.mellevo.protocol.server.subscription.SubscriptionView
import kr.mellevo.socarapp4.common.view.model.BaseViewModel.Signal
import kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoViewModel.SyncTadaSignal
import kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoViewModel.TadaConnectSignal
import kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoViewModel.TadaDisconnectSignal

/**
 * Destructures the pair; with(subscription) lets paymentSiteType, connectState and subscriptionId
 * be read unqualified below.
 */
internal val TadaSignalMapper: (Pair<Member, SubscriptionView>) -> Signal = { (member, subscription) ->
    with(subscription) {
        // Only MELLEVO-paid subscriptions are linked or unlinked here; all other sites fall through
        // to a sync.
        when (paymentSiteType) {
            SubscriptionPaymentSiteType.MELLEVO ->
                when (connectState) {
                    // The signal toggles the current link: CONNECTED gives
                    // TadaDisconnectSignal(member, subscriptionId), and every other connect state
                    // gives TadaConnectSignal with the same arguments.
                    SubscriptionConnectedState.CONNECTED ->
                        TadaDisconnectSignal(member, subscriptionId)
                    else ->
                        TadaConnectSignal(member, subscriptionId)
                }

            else -> {
                // Neither the member nor the subscription id is passed on for sites other than
                // MELLEVO.
                SyncTadaSignal()
            }
        }
    }
}
