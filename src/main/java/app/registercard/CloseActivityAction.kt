/*
 * Closes the registration screen through the wrapped activity's transition finish when invoked.
 */
package app.registercard

import kr.mellevo.socarapp4.feature.register.card.RegisterCardActivity

class CloseActivityAction(
    private val activity: RegisterCardActivity,
) : () -> Unit {
    override fun invoke() {
        activity.activity.finishWithTransition().asPaging()
    }
}
