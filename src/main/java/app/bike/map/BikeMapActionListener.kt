/*
 * Routes a dialog button click to one of fourteen branches, chosen by the integer code fixed at
 * construction. Each branch casts target and payload back to the concrete types that code expects,
 * then calls into that screen's view model or navigation. Callers must pair each code with
 * matching target and payload types. A mismatch is not caught when the listener is built; it
 * throws ClassCastException only when the button is clicked. The secondary constructor fixes code
 * 1 for the not-yet-paid signal. Codes outside 0 to 12 fall through to the settings image chooser,
 * the only branch that reads the clicked index.
 */
package app.bike.map

import android.app.Activity
import android.content.DialogInterface
import android.widget.ArrayAdapter
import kr.mellevo.protocol.server.MobileVoucherAmount
import kr.mellevo.socarapp4.common.model.UriString
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel
import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanActivity
import kr.mellevo.socarapp4.feature.bottomsheet.payment.BottomSheetSelectPaymentMethod
import kr.mellevo.socarapp4.feature.discount.voucher.VoucherActivity
import kr.mellevo.socarapp4.feature.discount.voucher.VoucherViewModel
import kr.mellevo.socarapp4.feature.drive.DriveStatusActivity
import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashActivity
import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashViewModel
import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity
import kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoActivity
import kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentActivity
import kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentViewModel
import kr.mellevo.socarapp4.feature.report.check.VelneTiaActivity
import kr.mellevo.socarapp4.feature.report.photo.ReportCarPhotoActivity
import kr.mellevo.socarapp4.feature.report.photo.ReportCarPhotoViewModel
import kr.mellevo.socarapp4.feature.reservation.location.returnfee.ReturnFeeActivity
import kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMemoActivity
import kr.mellevo.socarapp4.feature.settings.SettingsActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import kr.mellevo.socarapp4.feature.reservation.location.returnfee.PaymentAuthHandler
import kr.mellevo.socarapp4.feature.reservation.location.returnfee.PaymentSheetErrorHandler
import app.permission.PermissionGroups
import app.state.requestPermissionsCompat
import app.ui.extensions.throttleUi
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import io.reactivex.rxkotlin.Flowables
import app.lifecycle7.untilDestroyView
import errorhandling.ErrorHandler
import errorhandling.plus
import io.reactivex.rxkotlin.subscribeBy

/**
 * Dialog click listener shared by several screens; [actionType] selects what a click does
 * with [target] and [payload].
 */
class BikeMapActionListener(
    val actionType: Int,
    val target: Any,
    val payload: Any,
) : DialogInterface.OnClickListener {

    /**
     * Builds the code-1 listener, putting the activity in target and the signal in payload, which
     * is the order that branch casts them.
     */
    constructor(signal: BikeMapViewModel.UserNotYetPaidSignal, activity: BikeMapActivity) : this(
        actionType = 1,
        target = activity,
        payload = signal,
    )

    /**
     * The button index i is read only by the final branch, where it selects the adapter row; every
     * other branch ignores it.
     */
    override fun onClick(di: DialogInterface?, i: Int) {
        when (actionType) {
            // Code 0 is what UnlockConfirmDialogAction's unlock button uses with the serial
            // number: it calls createJaltaLix on the map view model, then updates the activity's
            // loading progress.
            0 -> {
                val activity = target as BikeMapActivity
                val serialNumber = payload as String
                activity.bikeMapViewModel.createJaltaLix(serialNumber)
                activity.updateLoadingProgress()
            }
            1 -> {
                val signal = payload as BikeMapViewModel.UserNotYetPaidSignal
                val activity = target as BikeMapActivity
                // A null actionUrl makes this click do nothing.
                signal.actionUrl?.let(activity::openLinkUrl)
            }
            // Code 2 repeats code 0 on the scan screen and its own view model.
            2 -> {
                val activity = target as BikeRentScanActivity
                val serialNumber = payload as String
                activity.viewModel.createJaltaLix(serialNumber)
                activity.updateLoadingProgress()
            }
            // Codes 3 and 4 both remove a voucher by id. They differ only in whether the id comes
            // from a voucher amount or from an expiration alert signal.
            3 -> {
                val activity = target as VoucherActivity
                val amount = payload as MobileVoucherAmount
                activity.viewModel.removeVoucher(amount.id)
            }
            4 -> {
                val activity = target as VoucherActivity
                val signal = payload as VoucherViewModel.RemoveByExpirationAlertSignal
                activity.viewModel.removeVoucher(signal.id)
            }
            // Code 5 passes the payload string straight to removeAdditionalDriver.
            5 -> {
                val activity = target as DriveStatusActivity
                val s = payload as String
                activity.viewModel.removeAdditionalDriver(s)
            }
            // Code 6 deletes a car wash report photo by its image URI.
            6 -> {
                val activity = target as ReportCarWashActivity
                val photo = payload as ReportCarWashViewModel.ItemHolder.Photo
                activity.viewModel.deleteImage(photo.imageUri)
            }
            // Code 7 finishes the current screen with a scene transition and then starts the web
            // view with the given start args from the same activity.
            7 -> {
                val guideActivity = target as WelroLioActivity
                val args = payload as WebViewActivity.StartArgs
                guideActivity.activity.finishWithTransition().asScene()
                guideActivity.activity.startActivity(WebViewActivity::class.java, args)
            }
            8 -> {
                // Codes 8 and 10 reverse the usual order: the signal is the target and the
                // activity is the payload, so callers must pass them swapped compared with the
                // other codes.
                val signal = target as PassportPaymentViewModel.PaymentSuccessSignal
                val paymentActivity = payload as PassportPaymentActivity
                // Only a payment reached from a deep link opens the passport info screen first. In
                // both cases the result is set to OK before finishing, so the calling screen
                // receives RESULT_OK.
                if (signal.fromDeepLink) {
                    paymentActivity.activity.requestActivity(MyPassportInfoActivity::class.java).asPaging()
                }
                paymentActivity.activity.setResult(Activity.RESULT_OK)
                paymentActivity.activity.finishWithTransition().asPaging()
            }
            // Code 9 removes a photo keyed by both its type and its content URI.
            9 -> {
                val activity = target as ReportCarPhotoActivity
                val photo = payload as ReportCarPhotoViewModel.PhotoItemHolder.Photo
                activity.viewModel.removeImage(photo.type, photo.contentUri)
            }
            10 -> {
                val signal = target as ReportCarPhotoViewModel.ReportExteriorSignal
                val activity = payload as ReportCarPhotoActivity
                // An empty signal reports the car state at once. Otherwise the check screen opens
                // for a result under the activity's velneTiaRequestCode.
                if (signal.isEmpty) {
                    activity.viewModel.reportCarState()
                } else {
                    activity.activity.requestActivityForResult(VelneTiaActivity::class.java, activity.velneTiaRequestCode)
                        .asScene()
                }
            }
            11 -> {
                // Code 11 logs the change-payment-method click, shows the payment method sheet for
                // this rental id, and wires the sheet's confirm clicks to payment authorization.
                val activity = target as ReturnFeeActivity
                val carRentalId = payload as String
                activity.viewModel.logClickChangePaymentMethod()
                val builder = BottomSheetSelectPaymentMethod.Companion.builder(activity.context, activity.intentExtractor)
                    .setCarRentalId(carRentalId)
                    .setAnalyticsParams("pull_bottom_sheet_method_select_bottom_sheet", "checkout_button")
                // show can return null; in that case no click stream is set up.
                val method = builder.show(activity.supportFragmentManager)
                if (method != null) {
                    // Confirm clicks are throttled, filtered by activity state and mapped to the
                    // chosen id. take(1) lets only the first id reach PaymentAuthHandler. Errors
                    // go to PaymentSheetErrorHandler combined with the activity's dialog error
                    // functions.
                    with(activity) { method.confirmClicks().throttleUi().filterActivityStable() }
                        .map { it.id }
                        .catchErrorFunctions(errorFunctions = activity.dialogErrorFunctions)
                        .let { it.onCatchResumeNext() }
                        .repeatWhen(Flowables.whenEnd())
                        .onBackpressureLatest()
                        .take(1L)
                        .observeOnMain()
                        .untilDestroyView(method, true)
                        .subscribeBy(
                            onError = ErrorHandler.Companion.fromOnError(onError = PaymentSheetErrorHandler(method))
                                .plus(activity.dialogErrorFunctions).onError,
                            onNext = PaymentAuthHandler(activity, method),
                        )
                }
            }
            // Code 12 deletes a return location image identified by its UriString.
            12 -> {
                val activity = target as ReturnLocationMemoActivity
                val string = payload as UriString
                activity.viewModel.deleteLocationImage(string)
            }
            else -> {
                // Any other code is the settings image chooser: target is the list adapter and i
                // is the picked row.
                val adapter = target as ArrayAdapter<*>
                val activity = payload as SettingsActivity
                // Matching uses the displayed text, so a null row, or one whose label equals
                // neither localized string, does nothing.
                when (adapter.getItem(i) as String?) {
                    // The camera row requests only the camera permission, through the camera
                    // launcher.
                    activity.context.getString(SettingsActivity.ImageChooserType.CAMERA.stringId) ->
                        activity.activity.requestPermissionsCompat(
                            arrayOf(android.Manifest.permission.CAMERA),
                            launcher = activity.cameraPermissionLauncher
                        )
                    // The album row requests the storage permission group, through the gallery
                    // launcher.
                    activity.context.getString(SettingsActivity.ImageChooserType.ALBUM.stringId) ->
                        activity.activity.requestPermissionsCompat(
                            PermissionGroups.STORAGE,
                            launcher = activity.galleryPermissionLauncher
                        )
                }
            }
        }
    }
}
