/*
 * Closes the suspend screen by finishing its activity with a transition, then calling asPaging on
 * the result.
 */
package di.passport

import kr.mellevo.socarapp4.feature.passport.suspend.PassportSuspendActivity

internal class FinishActivityAction(private val activity: PassportSuspendActivity) : () -> Unit {

    override fun invoke() {
        activity.activity.finishWithTransition().asPaging()
    }

}
