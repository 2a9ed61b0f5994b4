/*
 * Dispatches a dialog dismissal to one of many screen-specific actions. target picks a branch, and
 * that branch casts kind to the type it expects. It then finishes a screen, sets a result,
 * dismisses a sheet or calls into a view model. Many callers can share this one listener class,
 * each passing itself as kind together with its own code.
 */
package kr.mellevo.common.view.widget

import android.app.Activity
import android.content.DialogInterface
import kr.mellevo.socarapp4.basement.migration.view.HeavyMigrationActivity
import kr.mellevo.socarapp4.common.view.widget.PermissionBottomSheet
import kr.mellevo.socarapp4.feature.account.find.password.ResetPasswordActivity
import kr.mellevo.socarapp4.feature.account.signup.SignUpActivity
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity
import kr.mellevo.socarapp4.feature.bottomsheet.payment.BottomSheetSelectPaymentMethod
import kr.mellevo.socarapp4.feature.business.corp.register.CorpRegisterContext
import kr.mellevo.socarapp4.feature.business.corp.register.terms.CorpTermsActivity
import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashActivity
import kr.mellevo.socarapp4.feature.launch.LaunchActivity
import kr.mellevo.socarapp4.feature.launch.hold.HoldActivity
import kr.mellevo.socarapp4.feature.main.MainActivity
import kr.mellevo.socarapp4.feature.notice.requirement.RequirementNoticeActivity
import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity

// Runs the dismiss action selected by target on the object held in kind.
class DialogDismissListener(
    val kind: Any,
    val target: Int
) : DialogInterface.OnDismissListener {

    /**
     * The dialog argument is not read; only the kind and target given at construction decide what
     * happens.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        // If kind's type does not match the branch that target selects, the cast fails with
        // ClassCastException at dismiss time, not at construction.
        when (target) {
            0 -> (kind as PopupSheetDialog.Builder).onDismissListener?.invoke()
            1 -> (kind as HeavyMigrationActivity).activity.finishWithTransition().asScene()
            2 -> (kind as PermissionBottomSheet).dismiss()
            3 -> {
                val resetPasswordActivity = kind as ResetPasswordActivity
                // setSignInUserId runs first, then RESULT_OK is set before the finish so the
                // result is delivered along with it.
                resetPasswordActivity.viewModel.setSignInUserId()
                resetPasswordActivity.activity.setResult(Activity.RESULT_OK)
                resetPasswordActivity.activity.finishWithTransition().asScene()
            }
            4 -> {
                val signUpActivity = kind as SignUpActivity
                signUpActivity.activity.setResult(SignUpActivity.ResultCode.HAS_ACCOUNT)
                signUpActivity.activity.finishWithTransition().asPaging()
            }
            5 -> {
                // Function types are erased at runtime, so this cast only checks that kind is a
                // Function0; the suppression covers that unchecked check.
                @Suppress("UNCHECKED_CAST")
                val action = kind as () -> Unit
                action.invoke()
            }
            6 -> (kind as BikeMapActivity).onBackPressedDispatcher.onBackPressed()
            7 -> (kind as BottomSheetSelectPaymentMethod).dismissDialog()
            8 -> {
                val corpTermsActivity = kind as CorpTermsActivity
                corpTermsActivity.activity.setResult(CorpRegisterContext.ErrorIds.ERROR)
                corpTermsActivity.activity.finishWithTransition().asPaging()
            }
            9 -> {
                val reportCarWashActivity = kind as ReportCarWashActivity
                reportCarWashActivity.setResult(Activity.RESULT_OK)
                reportCarWashActivity.activity.finishWithTransition().asScene()
            }
            10 -> (kind as LaunchActivity).activity.finishWithTransition().asReplacement()
            11 -> (kind as HoldActivity).activity.finishWithTransition().asScene()
            12 -> (kind as MainActivity).mainViewModel.onDeveloperOptionsChecked()
            13 -> (kind as RequirementNoticeActivity).activity.finishWithTransition().asScene()
            14 -> (kind as RegisterLicenseConfirmActivity).viewModel.showPromotionAd()
            // Target 15 is the last explicit code; any other value, including negatives and
            // anything above 15, falls to the else branch that finishes DateTimeSliderActivity.
            15 -> (kind as RentDetailActivity).scrollToInvalid()
            else -> (kind as DateTimeSliderActivity).activity.finishWithTransition().asScene()
        }
    }
}
