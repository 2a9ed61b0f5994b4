/*
 * Shows the subscription option bottom sheet from the signal's title, description and products. It
 * waits for the sheet's first selected product id and then opens PassportPaymentActivity through
 * the activity's payment launcher. Errors go to the activity's dialog error handler and the stream
 * keeps going. Completion re-subscribes until one id arrives. The subscription ends when the
 * fragment's view is destroyed.
 */
package kr.mellevo.socarapp4.feature.passport.guide

import android.content.ActivityNotFoundException
import android.content.Intent
import app.lifecycle7.untilDestroyView
import io.reactivex.rxkotlin.Flowables
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import io.reactivex.rxkotlin.subscribeBy
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.passport.guide.select.SelectSubscriptionBottomSheetDialogFragment
import kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentActivity
import errors.ErrorReporter
import gt.ActivityFinisher

/**
 * 패스포트 옵션소 선택화면 바텀시트 표시
 */
class ShowSelectOptionBottomSheetHandler(private val activity: WelroLioActivity) : (WelroLioViewModel.ShowSelectOptionBottomSheet) -> Unit {
  override fun invoke(signal: WelroLioViewModel.ShowSelectOptionBottomSheet) {
    // If show returns null, nothing subscribes and no payment screen can open.
    SelectSubscriptionBottomSheetDialogFragment.builder()
      .setTitle(signal.title)
      .setDescription(signal.description)
      .setProductList(signal.productList)
      .show(activity.supportFragmentManager)
      ?.let { fragment ->
        (fragment.paymentProductId()).let { source -> with(activity) { source.filterActivityStable() } }
          .catchErrorFunctions(errorFunctions = activity.dialogErrorFunctions)
          .onCatchResumeNext()
          .repeatWhen(Flowables.whenEnd())
          .onBackpressureLatest()
          .take(1)
          .observeOnMain()
          .untilDestroyView(fragment, true)
          .subscribeBy(activity.dialogErrorFunctions.onError, onNext = { productId ->
            fragment.dismiss()
            val activityHelper = activity.activity
            val args = PassportPaymentActivity.StartArgs(productId)
            val launcher = activity.paymentLauncher
            // 결과 요청이 가능한 상태일 때만 결제 화면 실행
            if (activityHelper.isEnableRequestActivityForResult.compareAndSet(true, false)) {
              // compareAndSet turns the flag from true to false in one step, so only the caller
              // that finds it true launches. A closed gate skips the launch, but afterStartRequest
              // below still runs.
              try {
                val intent = Intent(activityHelper.context, PassportPaymentActivity::class.java)
                val argsClass = PassportPaymentActivity.StartArgs::class
                // The extra key is the class's qualified name, or its JVM name when there is none,
                // plus "<start-intent-args>". That gives
                // "…PassportPaymentActivity.StartArgs<start-intent-args>".
                activityHelper.intentExtractor.putToStartIntent(
                  intent,
                  (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                  args,
                  PassportPaymentActivity.StartArgs::class
                )
                launcher.launch(intent)
              } catch (e: ActivityNotFoundException) {
                ErrorReporter.onStartActivityForResultFailed(e, activityHelper, true)
                // The failure is reported first and then rethrown, so it reaches the subscriber's
                // error path.
                throw e
              }
            }
            ActivityFinisher.afterStartRequest(activityHelper)
          })
      }
  }
}
