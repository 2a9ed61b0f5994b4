/*
 * Handles a tap on the add-payment-method entry. It logs the click, then opens the web view screen
 * at the payment method URL and waits for its result, passing the start arguments to that screen
 * through the sheet's intent extractor.
 */
package kr.mellevo.socarapp4.feature.bottomsheet.payment

import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import app.web.WebUrls

internal class AddPaymentMethodAction(
    private val paymentMethod: BottomSheetSelectPaymentMethod
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        paymentMethod.apply {
            // The click is logged even when the launch below is skipped.
            viewModel.logClickAddPaymentMethod()
            val startArgs = WebViewActivity.StartArgs(WebUrls.PAYMENT_METHOD_URL)
            val launcher = activityResultLauncher
            // 요청 플래그를 한 번만 소비하고, 프래그먼트가 붙어 있을 때만 화면을 띄운다
            if (isEnableRequestActivityForResult.compareAndSet(true, false) && dialogFragment.isAdded) {
                val intent = Intent(context, WebViewActivity::class.java)
                val argsClass = WebViewActivity.StartArgs::class
                // The extra key is the argument class's qualified name, or its JVM name when it
                // has none, followed by a fixed suffix.
                val argsName = argsClass.qualifiedName ?: argsClass.jvmName
                intentExtractor.putToStartIntent(
                    intent,
                    argsName + "<start-intent-args>",
                    startArgs,
                    WebViewActivity.StartArgs::class
                )
                launcher.launch(intent)
            }
            SceneHolder().asScene()
        }
    }
}
