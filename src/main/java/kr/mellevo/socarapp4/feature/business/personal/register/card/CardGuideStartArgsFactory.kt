/*
 * Ignores its unit input and builds new start arguments for the card guide screen on each call.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

import kr.mellevo.socarapp4.feature.register.RegisterCardGuideArgs
import kr.mellevo.socarapp4.feature.register.card.guide.RegisterCardGuideActivity

internal object CardGuideStartArgsFactory : (Unit) -> RegisterCardGuideActivity.StartArgs {

    override fun invoke(
        value: Unit
    ): RegisterCardGuideActivity.StartArgs =
        RegisterCardGuideActivity.StartArgs(
            RegisterCardGuideArgs(false, false)
        )
}
