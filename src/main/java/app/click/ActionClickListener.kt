/*
 * Turns a dialog button click into one of 29 screen-specific reactions, chosen by the integer code
 * given at construction. These reactions include closing a screen, opening the store, settings or
 * identification screens, or sending a request to a view model. The which argument is never read,
 * so every button of a dialog that shares one instance gets the same reaction. Each branch casts
 * target to exactly one class, so code and target must be paired by the caller. Codes above 27 and
 * negative codes all fall to the ReturnLocationMemoActivity branch.
 */
package app.click

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import app.device.AppStoreIntents
import app.device2.startDeveloperSettingsActivity
import app.state.startAppSettingsActivityForResult
import kr.mellevo.ocr.OcrCameraActivity
import kr.mellevo.photo.camera.CameraPreviewActivity
import kr.mellevo.socarapp4.feature.account.signup.SignUpActivity
import kr.mellevo.socarapp4.feature.auth.identification.IdentificationActivity
import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanActivity
import kr.mellevo.socarapp4.feature.business.card.EditPaymentCardActivity
import kr.mellevo.socarapp4.feature.business.corp.register.requirement.CorpRequirementNoticeActivity
import kr.mellevo.socarapp4.feature.business.personal.register.card.PersonalBusinessPaymentCardActivity
import kr.mellevo.socarapp4.feature.business.personal.register.email.PersonalBusinessEmailActivity
import kr.mellevo.socarapp4.feature.drive.DriveStatusActivity
import kr.mellevo.socarapp4.feature.launch.root.RootActivity
import kr.mellevo.socarapp4.feature.notice.requirement.RequirementNoticeActivity
import kr.mellevo.socarapp4.feature.passport.connection.PassportConnectActivity
import kr.mellevo.socarapp4.feature.passport.disconnection.PassportDisconnectActivity
import kr.mellevo.socarapp4.feature.passport.suspend.PassportSuspendActivity
import kr.mellevo.socarapp4.feature.passport.suspend.defence.PassportSuspendDefenceActivity
import kr.mellevo.socarapp4.feature.register.card.RegisterCardActivity
import kr.mellevo.socarapp4.feature.register.card.guide.RegisterCardGuideActivity
import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity
import kr.mellevo.socarapp4.feature.report.swipe.ReportCarSwipeImageActivity
import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapActivity
import kr.mellevo.socarapp4.feature.reservation.map.RentMapActivity
import kr.mellevo.socarapp4.feature.reservation.search.SearchActivity
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity
import kr.mellevo.socarapp4.feature.returns.feedback.ReturnFeedbackActivity
import kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMemoActivity

/**
 * Dialog click handler shared by many screens; [action] selects what is done with [target].
 */
class ActionClickListener(val target: Any, val action: Int) : DialogInterface.OnClickListener {

    /**
     * A mismatched target fails with ClassCastException only when the button is pressed, not when
     * the listener is built.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            // zxing's CaptureManager keeps its own click lambda; code 0 finishes the activity given.
            0 -> (target as android.app.Activity).finish()
            // The package name passed is the target's own, so the intent is built for the app that
            // shows the dialog.
            1 -> (target as Context).startActivity(AppStoreIntents.getAppIntent(target.packageName))
            // Codes 2 and 3 differ only in the class cast to; each hands over the resultLauncher
            // of the same activity it starts settings from.
            2 -> (target as OcrCameraActivity).startAppSettingsActivityForResult(target.resultLauncher)
            3 -> (target as CameraPreviewActivity).startAppSettingsActivityForResult(target.resultLauncher)
            // Screens close with either asPaging or asScene. Codes 14, 15, 19, 21, 26, 27 and the
            // else branch use asScene, and the other finishing codes use asPaging.
            4 -> (target as SignUpActivity).activity.finishWithTransition().asPaging()
            5 -> (target as IdentificationActivity).activity.finishWithTransition().asPaging()
            6 -> (target as BikeRentScanActivity).viewModel.isQRScanCameraStart.onNext(true)
            // Codes 7 and 9 both open IdentificationActivity with the requesting screen's own
            // launcher, so the result returns to that screen.
            7 -> (target as EditPaymentCardActivity).activity.requestActivityForResult(IdentificationActivity::class.java, target.activityLauncher).asScene()
            8 -> {
                (target as CorpRequirementNoticeActivity).activity.setResult(Activity.RESULT_CANCELED)
                target.activity.finishWithTransition().asPaging()
            }
            9 -> (target as PersonalBusinessPaymentCardActivity).activity.requestActivityForResult(IdentificationActivity::class.java, target.activityResultLauncher).asScene()
            10 -> (target as PersonalBusinessEmailActivity).activity.finishWithTransition().asPaging()
            11 -> (target as DriveStatusActivity).startDeveloperSettingsActivity()
            // finishAndRemoveTask also drops the task from the recents list, unlike the plain
            // finish of code 0.
            12 -> (target as RootActivity).activity.finishAndRemoveTask()
            // The controller is fetched through get() when the button is pressed, not when the
            // listener is built.
            13 -> (target as RequirementNoticeActivity).applicationController.get().signOut()
            14 -> (target as PassportConnectActivity).activity.finishWithTransition().asScene()
            15 -> (target as PassportDisconnectActivity).activity.finishWithTransition().asScene()
            16 -> (target as PassportSuspendActivity).viewModel.suspend()
            17 -> (target as PassportSuspendDefenceActivity).viewModel.requestCancelPassport()
            18 -> (target as RegisterCardActivity).startCardScan()
            19 -> {
                (target as RegisterCardGuideActivity).viewModel.logLookaroundSelected()
                target.activity.setResult(Activity.RESULT_CANCELED)
                target.activity.finishWithTransition().asScene()
            }
            20 -> (target as RegisterLicenseConfirmActivity).activity.finishWithTransition().asPaging()
            21 -> (target as ReportCarCameraActivity).activity.finishWithTransition().asScene()
            22 -> (target as ReportCarSwipeImageActivity).viewModel.deletePhoto()
            23 -> {
                (target as FavoritesLocationMapActivity).activity.setResult(Activity.RESULT_CANCELED)
                target.activity.finishWithTransition().asPaging()
            }
            24 -> {
                (target as RentMapActivity).activity.setResult(RentMapActivity.ActionCodes.CLOSE_KTX)
                target.activity.finishWithTransition().asPaging()
            }
            // Clears recent places through the view model; the dialog only confirms the request.
            25 -> (target as SearchActivity).viewModel.clearRecentPlaces()
            26 -> (target as DateTimeSliderActivity).activity.finishWithTransition().asScene()
            27 -> (target as ReturnFeedbackActivity).activity.finishWithTransition().asScene()
            else -> (target as ReturnLocationMemoActivity).activity.finishWithTransition().asScene()
        }
    }
}
