/*
 * Reads the view model's userEdit value once on the IO scheduler, then handles it on the main
 * thread. Errors go to the activity's dialog error handler.
 */
package app.ui.bindings

import app.click.ActionClickListener
import app.lifecycle7.untilLifecycle
import app.resources5.StyledAlertBuilder
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity
import rx.single.observeOnMain
import rx.single.subscribeOnIo

class SubscribeUserEditAction(
    private val activity: DateTimeSliderActivity
) : () -> Unit {

    // Asks for confirmation before closing when the user has edited the time; otherwise closes right away.
    override fun invoke() {
        // first() limits each call to one value, and so to one dialog or one close, while
        // untilLifecycle ties the subscription to activity.activity.
        activity.viewModel.userEdit
            .first()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity.activity)
            .subscribeBy(
                onError = activity.dialogErrorFunctions.onError,
                onSuccess = {
                    if (it) {
                        // The positive button, labelled with the cancel string, runs
                        // ActionClickListener with activity and 26, while the negative button,
                        // labelled adjust, gets no listener.
                        StyledAlertBuilder(activity.context, mellevo.Mellevo.R.style.MellevoAlertDialogTheme)
                            .setMessage(mellevo.Mellevo.R.string.time_adjust_close_alert)
                            .setPositiveButton(
                                mellevo.Mellevo.R.string.time_adjust_close_alert_cancel,
                                ActionClickListener(activity, 26)
                            )
                            .setNegativeButton(
                                mellevo.Mellevo.R.string.time_adjust_close_alert_adjust,
                                null
                            )
                            .show()
                    } else {
                        activity.activity.finishWithTransition().asScene()
                    }
                }
            )
    }
}
