/*
 * Decides how the license guide screen closes. It reads the view model's
 * isShowLicenseRegisterAlert once, then either finishes the screen at once or asks the user to
 * confirm with an alert. The read is subscribed on the IO scheduler, delivered on the main thread,
 * and limited by untilLifecycle to the activity's lifecycle. An error finishes the screen and is
 * also passed to the activity's logErrorFunctions.
 */
package app.inject.licenseguide

import app.resources5.StyledAlertBuilder
import app.lifecycle7.untilLifecycle
import rx.single.observeOnMain
import rx.single.subscribeOnIo
import io.reactivex.rxkotlin.subscribeBy
import errorhandling.ErrorHandler
import errorhandling.plus
import kr.mellevo.socarapp4.feature.register.license.guide.RegisterLicenseGuideActivity
import mellevo.Mellevo.R

class LicenseGuideBindingAction(private val activity: RegisterLicenseGuideActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.isShowLicenseRegisterAlert
            .first()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity.activity)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError { activity.activity.finishWithTransition().asScene() } + activity.logErrorFunctions).onError,
                onSuccess = { showLicenseRegisterAlert ->
                    if (showLicenseRegisterAlert) {
                        // The dialog cannot be cancelled, so the user must pick a button. Yes uses
                        // action 0 and closes with RESULT_CANCELED. The negative button has no
                        // listener, so it only dismisses the dialog and the screen stays open.
                        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
                            .setCancelable(false)
                            .setTitle(R.string.alert_title_oh)
                            .setMessage(R.string.alert_noti_msg_driving_license_select_later)
                            .setPositiveButton(
                                R.string.yes,
                                AlertButtonClickListener(
                                    activity,
                                    0
                                )
                            )
                            .setNegativeButton(
                                R.string.card_onboarding_lookaround_alert_no,
                                null
                            )
                            .show()
                    } else {
                        // With false there is no confirmation, and the screen finishes without
                        // setting a result.
                        activity.activity.finishWithTransition().asScene()
                    }
                }
            )
    }
}
