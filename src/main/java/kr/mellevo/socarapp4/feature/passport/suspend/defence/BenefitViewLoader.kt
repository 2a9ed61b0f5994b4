/*
 * Turns a Unit event into a call to the view model's loadBenefitView.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence

class BenefitViewLoader(private val activity: PassportSuspendDefenceActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.viewModel.loadBenefitView()
    }
}
