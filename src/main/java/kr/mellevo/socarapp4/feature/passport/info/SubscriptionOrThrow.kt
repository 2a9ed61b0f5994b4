/*
 * Unwraps an optional subscription view and throws ParamNotFoundException when it is empty, so
 * later steps can treat the subscription as present.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.SubscriptionView
import kr.mellevo.socarapp4.common.view.model.BaseViewModel.ParamNotFoundException

internal val SubscriptionOrThrow: (Optional<SubscriptionView>) -> SubscriptionView = {
    it.getOrThrow(ParamNotFoundException())
}
