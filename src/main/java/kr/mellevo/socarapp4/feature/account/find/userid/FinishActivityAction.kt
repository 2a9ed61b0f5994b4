/*
 * Closes the wrapped screen with its exit transition when invoked, taking no input.
 */
package kr.mellevo.socarapp4.feature.account.find.userid

class FinishActivityAction(private val activity: SelectAccountActivity) : Function0<Unit> {

    override fun invoke() {
        activity.activity.finishWithTransition().asScene()
    }
}
