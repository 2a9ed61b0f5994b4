/*
 * Decides how leaving the sign-up screen behaves by reading viewModel.hasInput once. The read runs
 * on the IO scheduler, the result arrives on the main thread, and the subscription ends with the
 * activity lifecycle. True shows a confirmation alert first, while false or an error finishes the
 * activity at once.
 */
package app.signup.bridge

import io.reactivex.rxkotlin.subscribeBy
import errorhandling.ErrorHandler
import errorhandling.plus
import kr.mellevo.socarapp4.feature.account.signup.SignUpActivity
import mellevo.Mellevo.R
import app.lifecycle7.untilLifecycle
import rx.single.observeOnMain
import rx.single.subscribeOnIo
import app.resources5.StyledAlertBuilder

class HasInputObserver(
    private val activity: SignUpActivity
) : () -> Unit {

    override fun invoke(): Unit {
        activity.viewModel.hasInput
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity.activity)
            .subscribeBy(
                onError = ErrorHandler.fromOnError {
                    // An error is handled as if there were no input, so the activity still
                    // finishes, and the handler is combined with the activity's logErrorFunctions.
                    activity.activity.finishWithTransition().asPaging()
                }.plus(activity.logErrorFunctions).onError,
                onSuccess = {
                    if (it) {
                        showConfirmAlert()
                    } else {
                        activity.activity.finishWithTransition().asPaging()
                    }
                }
            )
    }

    private fun showConfirmAlert() {
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setPositiveButton(R.string.confirm) { _, _ ->
                activity.activity.finishWithTransition().asPaging()
            }
            .setNegativeButton(R.string.cancel, null)
            .setTitle(R.string.alert_title_oh)
            .setMessage(R.string.alert_noti_msg_back)
            .show()
    }
}
