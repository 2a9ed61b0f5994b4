/*
 * Marks the tutorial as complete in the view model, then shows the sign-in nudge tooltip, in that
 * order.
 */
package kr.mellevo.socarapp4.feature.main

class TutorialCompletion(private val activity: MainActivity) : ((Unit) -> Unit) {
    override fun invoke(unit: Unit) {
        activity.mainViewModel.completeTutorial()
        activity.showSignInNudgeTooltip()
    }
}
