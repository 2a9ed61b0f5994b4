/*
 * Holds three dialog click listeners. The payment failure listener opens a payment method sheet,
 * waits for the first confirmed method id and passes it to checkPaymentAuth. The image chooser
 * listener turns the picked label into a camera or storage permission request, or otherwise
 * cancels the pending file chooser. The link listener hands a URI to another app.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.ArrayAdapter
import app.permission.PermissionGroups
import errorhandling.ErrorHandler
import errorhandling.plus
import kr.mellevo.socarapp4.feature.bottomsheet.payment.BottomSheetSelectPaymentMethod
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import kr.mellevo.socarapp4.feature.webview.WebViewClient
import app.lifecycle7.untilDestroyView
import app.state.requestPermissionsCompat
import io.reactivex.rxkotlin.Flowables
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import io.reactivex.rxkotlin.subscribeBy
import app.ui.extensions.throttleUi

/**
 * 결제 실패시 출력되는 dialog 클릭 리스너
 */
internal class DialogClickListener(
    private val activity : ModifyIntervalActivity,
    private val carRentalId : String,
    private val type : IntervalChangeType,
) : DialogInterface.OnClickListener {
    /**
     * The result is the same for every button, since which is never read, and the click is logged
     * before the sheet opens.
     */
    override fun onClick(dialog : DialogInterface, which : Int) {
        activity.viewModel.logClickPaymentFailedMethodChangeButton()

        // Any type other than EXTEND logs under the end address purchase page name.
        val actionLogName = if (type == IntervalChangeType.EXTEND) {
            "extend_bottom_sheet_method_select_bottom_sheet"
        } else {
            "end_address_purchase_method_select_bottom_sheet"
        }

        // show can return null, and then the ?.run block is skipped, so no confirm clicks are
        // observed.
        BottomSheetSelectPaymentMethod
            .builder(activity.context, activity.intentExtractor)
            .setCarRentalId(carRentalId)
            .setAnalyticsParams(
                pageName = actionLogName,
                confirmComponentName = "checkout_button"
            )
            .show(activity.supportFragmentManager)?.run sheet@{
                // Running on the activity lets filterActivityStable, dialogErrorFunctions and
                // viewModel resolve against it, while this@sheet names the bottom sheet.
                this@DialogClickListener.activity.run {
                    // Each confirm click is mapped to its payment method id, and take(1) ends the
                    // stream after the first id that gets through, so one sheet starts at most one
                    // payment auth check; untilDestroyView ties the subscription to the sheet.
                    this@sheet.confirmClicks()
                        .throttleUi()
                        .filterActivityStable()
                        .map { it.id }
                        .catchErrorFunctions(
                            errorFunctions = dialogErrorFunctions
                        ).onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .onBackpressureLatest()
                        .take(1)
                        .observeOnMain()
                        .untilDestroyView(
                            provider = this@sheet,
                            suppressOutScope = true
                        )
                        .subscribeBy(
                            onError = (ErrorHandler.fromOnError {
                                // On error the sheet is closed, and the same error also reaches
                                // dialogErrorFunctions through the combined handler.
                                this@sheet.dismiss() // 결제 수단 선택 바텀시트를 닫습니다.
                            } + dialogErrorFunctions).onError,
                            onNext = { paymentMethodId ->
                                this@sheet.dismiss()
                                viewModel.checkPaymentAuth(paymentMethodId)
                            }
                        )
                }
            }
    }
}

/**
 * 이미지 선택 방식(카메라, 앨범) 다이얼로그 클릭 리스너
 */
internal class ImageChooserClickListener(
    private val arrayAdapter : ArrayAdapter<String>,
    private val webViewActivity : WebViewActivity,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog : DialogInterface, which : Int) {
        // The tapped item is matched against the localized labels of CAMERA and ALBUM, and any
        // other item falls to the cancel branch.
        when (arrayAdapter.getItem(which)) {
            webViewActivity.context.getString(WebViewActivity.ImageChooserType.CAMERA.stringId) -> {
                // The result of the camera permission request is delivered to
                // cameraPermissionLauncher.
                webViewActivity.activity.requestPermissionsCompat(
                    arrayOf("android.permission.CAMERA"),
                    webViewActivity.cameraPermissionLauncher
                )
            }

            webViewActivity.context.getString(WebViewActivity.ImageChooserType.ALBUM.stringId) -> {
                // Storage access asks for the PermissionGroups.STORAGE set and delivers its result
                // to storagePermissionLauncher.
                webViewActivity.activity.requestPermissionsCompat(
                    PermissionGroups.STORAGE,
                    webViewActivity.storagePermissionLauncher
                )
            }

            else -> {
                // 선택이 취소되면 빈 결과를 돌려줍니다.
                webViewActivity.fileChooserCallback?.onReceiveValue(arrayOf())
                // Clearing the callback after answering with an empty array keeps it from being
                // answered a second time.
                webViewActivity.fileChooserCallback = null
            }
        }
    }
}

/**
 * 링크를 외부 앱으로 여는 다이얼로그 클릭 리스너
 */
internal class ExternalLinkClickListener(
    private val client : WebViewClient,
    private val uri : Uri,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog : DialogInterface, which : Int) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        client.activityContextSupplier().startActivity(intent)
    }
}
