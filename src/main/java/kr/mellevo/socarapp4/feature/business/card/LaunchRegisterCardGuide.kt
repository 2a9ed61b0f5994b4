/*
 * Starts RegisterCardGuideActivity for a result with the given start args, using the activity's
 * own result launcher to receive it.
 */
package kr.mellevo.socarapp4.feature.business.card

import kr.mellevo.socarapp4.feature.register.card.guide.RegisterCardGuideActivity

class LaunchRegisterCardGuide(
  private val activity: EditPaymentCardActivity,
) : (RegisterCardGuideActivity.StartArgs) -> Unit {

  override fun invoke(args: RegisterCardGuideActivity.StartArgs) {
    activity.activity.requestActivityForResult(
      RegisterCardGuideActivity::class.java,
      args,
      activity.activityLauncher,
    )
  }
}
