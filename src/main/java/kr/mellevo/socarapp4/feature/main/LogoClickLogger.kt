/*
 * Records each logo click in the view model under the component name mellevo_logo.
 */
package kr.mellevo.socarapp4.feature.main

class LogoClickLogger(
    val activity: MainActivity
) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        activity.mainViewModel.logMainItemClick(componentName = "mellevo_logo")
    }
}
