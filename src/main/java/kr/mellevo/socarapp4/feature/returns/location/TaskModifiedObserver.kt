/*
 * Handles leaving the return-location memo screen. It asks the view model whether the task was
 * modified, then either shows a confirmation dialog or finishes the screen with a transition. The
 * check runs on the IO scheduler and delivers its result on the main thread. The subscription is
 * tied to the activity's lifecycle.
 */
package kr.mellevo.socarapp4.feature.returns.location

import app.resources5.StyledAlertBuilder
import errorhandling.ErrorHandler
import errorhandling.plus
import io.reactivex.rxkotlin.subscribeBy
import app.lifecycle7.untilLifecycle
import rx.single.observeOnMain
import rx.single.subscribeOnIo
import mellevo.Mellevo.R

class TaskModifiedObserver(private val activity: ReturnLocationMemoActivity) : kotlin.Function0<Unit> {
    /**
     * Whatever the outcome, including an error from the check, the screen finishes unless the user
     * cancels the dialog; errors are also passed to the activity's log functions.
     */
    override fun invoke() {
        activity
            .viewModel
            .isTaskModified()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity.activity)
            .subscribeBy(
                onError = ErrorHandler.fromOnError { activity.activity.finishWithTransition().asScene() }
                    .plus(activity.logErrorFunctions)
                    .onError,
                onSuccess = {
                    if (it) {
                        // A modified task needs confirmation: confirm finishes the screen with a
                        // transition, and cancel leaves it open.
                        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
                            .setPositiveButton(R.string.confirm) { _, _ -> activity.activity.finishWithTransition().asScene() }
                            .setNegativeButton(R.string.cancel, null)
                            .setTitle(R.string.alert_title_oh)
                            .setMessage(R.string.alert_noti_msg_back)
                            .show()
                    } else {
                        // An unmodified task finishes right away without a dialog.
                        activity.activity.finishWithTransition().asScene()
                    }
                },
            )
    }
}
