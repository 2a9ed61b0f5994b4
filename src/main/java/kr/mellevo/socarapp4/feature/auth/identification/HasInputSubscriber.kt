/*
 * Decides whether the identification screen can close straight away. It reads the view model's
 * one-shot hasInput result on the IO scheduler and handles it on the main thread. If the user has
 * entered anything, it asks for confirmation; otherwise it closes the screen. An error is passed
 * to the activity's logging handlers and also closes the screen.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import app.resources5.StyledAlertBuilder
import errorhandling.ErrorHandler
import errorhandling.plus
import io.reactivex.rxkotlin.subscribeBy
import app.lifecycle7.untilLifecycle
import app.click.ActionClickListener
import rx.single.observeOnMain
import rx.single.subscribeOnIo
import mellevo.Mellevo.R

class HasInputSubscriber(val activity: IdentificationActivity) : Function0<Unit> {
	override fun invoke() {
		activity.viewModel.hasInput
			.subscribeOnIo()
			.observeOnMain()
			.untilLifecycle(activity.activity)
			.subscribeBy(
				onError = ErrorHandler.fromOnError { activity.activity.finishWithTransition().asPaging() }
					.plus(activity.logErrorFunctions).onError,
				onSuccess = { hasInput ->
					if (hasInput) {
						// Confirm hands off to ActionClickListener with action 5, while cancel
						// only dismisses the dialog and leaves the screen open.
						StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
							.setPositiveButton(R.string.confirm, ActionClickListener(activity, 5))
							.setNegativeButton(R.string.cancel, null)
							.setTitle(R.string.alert_title_oh)
							.setMessage(R.string.alert_noti_msg_back)
							.show()
						// Returning here keeps the screen open while the confirmation dialog is
						// showing.
						return@subscribeBy
					}
					activity.activity.finishWithTransition().asPaging()
				},
			)
	}
}
