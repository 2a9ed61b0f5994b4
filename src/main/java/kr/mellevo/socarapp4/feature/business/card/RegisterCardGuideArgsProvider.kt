/*
 * Builds the guide screen's start args from the list's tail item, carrying only its profile id.
 * The Unit input is ignored, so every call yields args with the same value.
 */
package kr.mellevo.socarapp4.feature.business.card

import kr.mellevo.socarapp4.feature.register.RegisterCardGuideArgs
import kr.mellevo.socarapp4.feature.register.card.guide.RegisterCardGuideActivity

class RegisterCardGuideArgsProvider(private val tail: EditPaymentCardViewModel.ItemHolder.Tail) : (Unit) -> RegisterCardGuideActivity.StartArgs {
  override fun invoke(it: Unit): RegisterCardGuideActivity.StartArgs {
    return RegisterCardGuideActivity.StartArgs(
      RegisterCardGuideArgs(
        profileId = tail.profileId,
      ),
    )
  }
}
