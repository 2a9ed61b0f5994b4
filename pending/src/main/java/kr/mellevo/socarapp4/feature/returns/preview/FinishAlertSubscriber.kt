/*
 * Decides how the return preview closes. It reads whether a finish alert is required on the IO
 * scheduler, then handles the result on the main thread. It either shows a confirm/cancel alert or
 * finishes the activity with a paging transition. The subscription is bounded by the view model's
 * lifecycle.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import app.resources5.StyledAlertBuilder
import errorhandling.ErrorHandler
import errorhandling.plus
import io.reactivex.rxkotlin.subscribeBy
import app.lifecycle7.untilLifecycle
import app.di.AlertPositiveClickListener
import rx.single.observeOnMain
import rx.single.subscribeOnIo
import mellevo.Mellevo.R

class FinishAlertSubscriber(
    private val activity: ReturnPreviewActivity
) : () -> Unit {

    override fun invoke() {
        // The filter drops a false result, and the resulting empty completion lands in onComplete,
        // which finishes the activity. Errors also finish it, through a handler combined with
        // activity.logErrorFunctions. Confirm hands off to AlertPositiveClickListener with 1, and
        // cancel has no listener.
        activity.viewModel.getFinishActivityAlertRequired()
            .filter { it }
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity.viewModel)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError(onError = {
                    activity.activity.finishWithTransition().asPaging()
                }) + activity.logErrorFunctions).onError,
                onComplete = { activity.activity.finishWithTransition().asPaging() },
                onSuccess = {
                    StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
                        .setPositiveButton(R.string.confirm, AlertPositiveClickListener(activity, 1))
                        .setNegativeButton(R.string.cancel, null)
                        .setTitle(R.string.alert_title_oh)
                        .setMessage(R.string.alert_noti_msg_back)
                        .show()
                }
            )
    }
}
