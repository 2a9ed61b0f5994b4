/*
 * On a Boolean signal, sets the suspend result, or its trial variant when the value is true, then
 * finishes the screen with a paging transition.
 */
package kr.mellevo.socarapp4.feature.passport.suspend

class SuspendResultAction(private val activity: PassportSuspendActivity) :
    (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        if (it)
            activity.activity.setResult(PassportSuspendActivity.SuspendAction.SUSPEND_TRIAL)
        else
            activity.activity.setResult(PassportSuspendActivity.SuspendAction.SUSPEND)
        activity.activity.finishWithTransition().asPaging()
    }
}
