/*
 * Finishes the activity with its transition each time it is invoked, then calls asPaging on the
 * result.
 */
package app.inject.factories

import kr.mellevo.socarapp4.feature.business.personal.register.email.PersonalBusinessEmailActivity

internal class FinishActivityAction(
    private val activity: PersonalBusinessEmailActivity
) : () -> Unit {

    override fun invoke() {
        activity.activity.finishWithTransition().asPaging()
    }
}
