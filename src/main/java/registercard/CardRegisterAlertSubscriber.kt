/*
 * Decides how the guide screen closes. It reads the first value of isShowCardRegisterAlert on IO
 * and handles it on the main thread, and the activity lifecycle ends the subscription. When the
 * flag is false, the activity finishes at once. On error, the activity finishes and the activity's
 * log-error functions, joined with plus, also handle the error.
 */
package registercard

import app.lifecycle7.untilLifecycle
import app.resources5.StyledAlertBuilder
import errorhandling.ErrorHandler
import errorhandling.plus
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.socarapp4.feature.register.card.guide.RegisterCardGuideActivity
import rx.single.observeOnMain
import rx.single.subscribeOnIo
import mellevo.Mellevo.R

class CardRegisterAlertSubscriber(
    private val activity: RegisterCardGuideActivity,
) : () -> Unit {

    override fun invoke() {
        activity.viewModel
            .isShowCardRegisterAlert
            .first()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity.activity)
            .subscribeBy(onError = (ErrorHandler.fromOnError(onError = {
                activity.activity.finishWithTransition().asScene()
            }) + activity.logErrorFunctions).onError, onSuccess = { isShowAlert ->
                if (isShowAlert) {
                    // The alert cannot be cancelled, so the user must pick a button. The positive
                    // button finishes the activity, and the negative one only closes the dialog
                    // and stays on the screen.
                    StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
                        .setCancelable(false)
                        .setTitle(R.string.alert_title_oh)
                        .setMessage(R.string.card_onboarding_lookaround_alert_text)
                        .setPositiveButton(R.string.card_onboarding_lookaround_alert_yes) { _, _ ->
                            activity.activity.finishWithTransition().asScene()
                        }
                        .setNegativeButton(R.string.card_onboarding_lookaround_alert_no, null)
                        .show()
                } else {
                    activity.activity.finishWithTransition().asScene()
                }
            })
    }
}
