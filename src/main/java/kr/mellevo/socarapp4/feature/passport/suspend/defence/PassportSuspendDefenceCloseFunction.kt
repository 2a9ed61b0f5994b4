/*
 * Closes the screen by finishing the host activity with a transition, wrapped as a scene.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence

class PassportSuspendDefenceCloseFunction(
    private val activity: PassportSuspendDefenceActivity
) : () -> Unit {
    override fun invoke() {
        activity.activity.finishWithTransition().asScene()
    }
}
