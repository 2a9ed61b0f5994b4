/*
 * Decides what happens when the user leaves the feedback screen. It reads the first
 * memo-visibility value and the first memo text. If the memo is visible and not blank, it asks the
 * user to confirm deleting it. Otherwise it finishes the screen at once. An error also finishes
 * the screen, combined with the dialog error functions.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

import app.resources5.StyledAlertBuilder
import app.click.ActionClickListener
import io.reactivex.Single
import errorhandling.ErrorHandler
import errorhandling.plus
import io.reactivex.rxkotlin.subscribeBy
import app.lifecycle7.untilLifecycle
import rx.single.observeOnMain
import rx.single.subscribeOnIo
import mellevo.Mellevo.R

class ReturnFeedbackInitializer(private val activity: ReturnFeedbackActivity) : () -> Unit {
    override fun invoke() {
        // first(false) gives false if memoVisible ends with no value, but memo.first() has no
        // default, so an empty memo stream goes to onError. Example: visible true with memo "note"
        // gives true; memo "  " gives false.
        Single.zip(
                activity.viewModel.memoVisible.first(false),
                activity.viewModel.memo
                        .first().map { it.isNotBlank() },
                BooleanAndCombiner<Boolean, Boolean, Boolean>()
        ).subscribeOnIo().observeOnMain().untilLifecycle(activity.activity).subscribeBy(
                onError = (ErrorHandler.fromOnError {
                    activity.activity.finishWithTransition().asScene()
                } + activity.dialogErrorFunctions).onError,
                onSuccess = { shouldEdit ->
                    with(activity) {
                        // A written memo would be lost, so ask before leaving
                        if (shouldEdit) {
                            // Cancel has no listener, so the user stays on the screen; the confirm
                            // button is handled by ActionClickListener with this activity.
                            StyledAlertBuilder(context, R.style.MellevoAlertDialogTheme)
                                    .setTitle(R.string.feedback_alertTitle_delete)
                                    .setMessage(R.string.feedback_alertText_delete)
                                    .setPositiveButton(R.string.confirm, ActionClickListener(this, 27))
                                    .setNegativeButton(R.string.common_str_cancel, null)
                                    .show()
                        } else {
                            activity.finishWithTransition().asScene()
                        }
                    }
                }
        )
    }
}
