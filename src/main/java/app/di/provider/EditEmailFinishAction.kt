/*
 * A no-argument callback that closes the screen with finishWithTransition, then calls asPaging on
 * that call's result.
 */
package app.di.provider

import kr.mellevo.socarapp4.feature.business.email.EditEmailActivity

class EditEmailFinishAction(
    private val activity: EditEmailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.activity.finishWithTransition().asPaging()
    }
}
