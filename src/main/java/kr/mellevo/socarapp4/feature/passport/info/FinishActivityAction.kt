/*
 * Closes the passport info screen with a scene-style finish transition.
 */
package kr.mellevo.socarapp4.feature.passport.info

class FinishActivityAction(private val activity: MyPassportInfoActivity) : () -> Unit {
    override fun invoke() {
        activity.activity.finishWithTransition()
            .asScene()
    }
}
