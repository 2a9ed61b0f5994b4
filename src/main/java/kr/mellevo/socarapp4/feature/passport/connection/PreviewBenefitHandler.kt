/*
 * On each Unit event, asks the view model to load the preview subscription benefit.
 */
package kr.mellevo.socarapp4.feature.passport.connection

class PreviewBenefitHandler(private val activity: PassportConnectActivity) : (Unit) -> Unit {

  override fun invoke(it: Unit) = activity.viewModel.loadPreviewSubscriptionBenefit()

}
