/*
 * A screen where the user enters how much credit or voucher balance to put toward an extra
 * discount, then hands the choice back to the caller as an activity result. During injection,
 * onProvide reads the start arguments from the intent and pushes them into the view model's
 * subjects. onCreate then wires view model signals and properties to the views, and view events
 * back to the view model. Typed text goes through refineUsage into the usage subject, and
 * ChangeTextSignal writes text back into the same input, so it loops through that chain again. A
 * confirm signal sets an APPLY_CREDIT or APPLY_VOUCHER result with its data and finishes; any
 * other exit leaves the canceled result set at the start of onCreate.
 */
package kr.mellevo.socarapp4.feature.discount.use

import android.app.Activity
import android.os.Bundle
import android.view.View

import app.dialog.BaseBindingActivity

import jz.AppComponent

import com.squareup.moshi.JsonClass

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable

import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

import io.reactivex.rxkotlin.subscribeBy

import io.reactivex.rxkotlin.Flowables

import app.rxview.clicks

import app.view.rx.textChanges

import app.state.ResultCodes
import app.state.ResultIntentKeys
import app.state.StartIntentKeys

import javax.inject.Inject

import kotlin.reflect.jvm.jvmName
import android.content.Intent
import app.dialog.BaseActivity

import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrZero

import app.fileops.logError

import app.recyclerview.animation.clicksToCheck

import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd

import app.lifecycle7.untilLifecycle

import app.ui.extensions.throttleUi

import mellevo.Mellevo.databinding.ActivityUseExtraDiscountBinding

import app.discount.usebind.ErrorFunctionsModule
import app.discount.usebind.UseExtraDiscountModule

class UseExtraDiscountActivity : BaseBindingActivity<ActivityUseExtraDiscountBinding>() {

  companion object {
    /**
     * This value is written as the result first thing in onCreate, so leaving by back key, toolbar
     * or finish signal reports a cancel unless a confirm signal has replaced it.
     */
    const val resultCanceled = Activity.RESULT_CANCELED

    /** The intent that opens this screen with its start arguments, as the voucher screen launches it. */
    fun createStartIntent(activity: BaseActivity, args: StartArgs): Intent =
      Intent(activity, UseExtraDiscountActivity::class.java).also {
        val argsClass = StartArgs::class
        // The key is the qualified class name, or the JVM name when there is none, followed by a
        // fixed suffix. onProvide builds the same key to read the arguments, so both places must
        // change together or the screen gets no arguments.
        activity.intentExtractor.putToStartIntent(it, (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>", args, argsClass)
      }
  }

  /**
   * The codes come from next() in declaration order, and the caller tells a credit result from a
   * voucher result by them.
   */
  object ApplyMode : ResultCodes() {
    val APPLY_CREDIT = next()
    val APPLY_VOUCHER = next()
  }

  // region ResultIntentKeys

  @JsonClass(generateAdapter = true)
  data class CreditResultData(
    val creditUsage: Int,
    val useCreditForExtraCharge: Boolean
  ) : ResultIntentKeys

  /**
   * Built from the voucher in ConfirmVoucherSignal. useAfterBoarding is filled from the voucher's
   * useForExtraCharge, and voucherUsage from its usage.
   */
  @JsonClass(generateAdapter = true)
  data class VoucherResultData(
    val voucherBalance: Int,
    val id: String,
    val voucherUsage: Int,
    val useAfterBoarding: Boolean
  ) : ResultIntentKeys

  // endregion

  // region IntentArgs

  @JsonClass(generateAdapter = true)
  data class StartArgs(
    val voucherId: String? = null,
    val balance: Int,
    val remainingPayment: Int,
    val extraDiscountType: UseExtraDiscountViewModel.ExtraDiscountType
  ) : StartIntentKeys

  // endregion

  @Inject lateinit var viewModel: UseExtraDiscountViewModel
  /**
   * Used as onError in every subscriber here, and for catchErrorFunctions on streams started by
   * user input such as clicks and text changes.
   */
  @Inject lateinit var dialogErrorFunctions : ReleaseErrorHandler
  /**
   * Used for catchErrorFunctions on streams driven by view model signals and properties.
   */
  @Inject lateinit var logErrorFunctions : DebugErrorHandler

  /**
   * Runs when the activity launched for a WebViewSignal returns, whatever its result code. It sets
   * isEnableRequestActivityForResult back to true and calls applyExtraDiscount again with false,
   * where the apply button passes true.
   */
  val resultLauncher = registerForActivityResult(StartActivityForResult()) {
    isEnableRequestActivityForResult.set(true)
    viewModel.applyExtraDiscount(false)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This must come before any confirm subscription fires, since a later setResult overrides it.
    activity.setResult(resultCanceled)

    // take(1) means only the first FinishSignal is acted on.
    viewModel
        .signals()
        .filter { it is UseExtraDiscountViewModel.FinishSignal }
        .map { it as UseExtraDiscountViewModel.FinishSignal }
        .filterActivityStable()
        .catchErrorFunctions(errorFunctions = logErrorFunctions)
        .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .subscribeOnIo()
        .observeOnMain()
        .onBackpressureLatest()
        .take(1)
        .untilLifecycle(activity)
        .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { activity.finish() })

    // Maps the credit signal into CreditResultData, sets it with APPLY_CREDIT, then finishes.
    // take(1) keeps a second signal from setting the result again.
    viewModel.signals()
        .filter { it is UseExtraDiscountViewModel.ConfirmCreditSignal }
        .map { it as UseExtraDiscountViewModel.ConfirmCreditSignal }
        .filterActivityStable()
        .map { CreditResultData(it.usage, it.useForExtraCharge) }
        .catchErrorFunctions(errorFunctions = logErrorFunctions)
        .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .subscribeOnIo()
        .observeOnMain()
        .onBackpressureLatest()
        .take(1)
        .untilLifecycle(activity)
        .subscribeBy(
            onError = dialogErrorFunctions.onError,
            onNext = { resultData ->
              activity.setResult(ApplyMode.APPLY_CREDIT, resultData)
              activity.finish()
            }
        )

    // Same as the credit path, but for the voucher: sets APPLY_VOUCHER with VoucherResultData,
    // then finishes.
    viewModel.signals()
        .filter { it is UseExtraDiscountViewModel.ConfirmVoucherSignal }
        .map { it as UseExtraDiscountViewModel.ConfirmVoucherSignal }
        .filterActivityStable()
        .map { it.voucher }
        .map { VoucherResultData(it.balance, it.id, it.usage, it.useForExtraCharge) }
        .catchErrorFunctions(errorFunctions = logErrorFunctions)
        .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .subscribeOnIo()
        .observeOnMain()
        .onBackpressureLatest()
        .take(1)
        .untilLifecycle(activity)
        .subscribeBy(
            onError = dialogErrorFunctions.onError,
            onNext = { resultData ->
              activity.setResult(ApplyMode.APPLY_VOUCHER, resultData)
              activity.finish()
            }
        )

    // There is no take(1), so each WebViewSignal launches its intent through resultLauncher, whose
    // callback re-runs the apply.
    viewModel.signals()
        .filter { it is UseExtraDiscountViewModel.WebViewSignal }
        .map { it as UseExtraDiscountViewModel.WebViewSignal }
        .filterActivityStable()
        .catchErrorFunctions(errorFunctions = logErrorFunctions)
        .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .subscribeOnIo()
        .observeOnMain()
        .onBackpressureLatest()
        .untilLifecycle(activity)
        .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { resultLauncher.launch(it.intent) })

    // This writes text into the input and shows the reason, if any. It then passes back through the
    // textChanges chain and is refined into usage.
    viewModel.signals()
        .filter { it is UseExtraDiscountViewModel.ChangeTextSignal }
        .map { it as UseExtraDiscountViewModel.ChangeTextSignal }
        .catchErrorFunctions(errorFunctions = logErrorFunctions)
        .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .subscribeOnIo()
        .observeOnMain()
        .onBackpressureLatest()
        .untilLifecycle(activity)
        .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ChangeTextSignalHandler(this))

    // A voucher applied for the extra charge while the member has no cash receipt method asks to
    // register one first.
    viewModel.signals()
        .filter { it is UseExtraDiscountViewModel.NoopSignal }
        .map { it as UseExtraDiscountViewModel.NoopSignal }
        .catchErrorFunctions(errorFunctions = logErrorFunctions)
        .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .subscribeOnIo()
        .observeOnMain()
        .onBackpressureLatest()
        .untilLifecycle(activity)
        .subscribeBy(onError = dialogErrorFunctions.onError, onNext = CashReceiptAlertHandler(this))

    // Taps on the background or the scroll body take focus away from the usage input.
    Observable.merge(
        binding.background.clicks(),
        binding.scrollBody.clicks(),
    )
        .throttleUi()
        .filterActivityStable()
        .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
        .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .subscribeOnIo()
        .observeOnMain()
        .onBackpressureLatest()
        .untilLifecycle(activity)
        .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { binding.inputUsage.clearFocus() })

    // The toolbar's back arrow finishes directly, keeping the canceled result.
    binding.toolbar.navigationClicks()
        .throttleUi()
        .filterActivityStable()
        .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
        .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .subscribeOnIo()
        .observeOnMain()
        .onBackpressureLatest()
        .untilLifecycle(activity)
        .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { activity.finish() })

    // Each text binding here skips repeats with distinctUntilChanged, so the view is updated only
    // when the value changes.
    viewModel.title
        .distinctUntilChanged()
        .catchErrorFunctions(errorFunctions = logErrorFunctions)
        .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .subscribeOnIo()
        .observeOnMain()
        .onBackpressureLatest()
        .untilLifecycle(activity)
        .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { binding.toolbar.title = it })

    viewModel.balanceDescription
        .distinctUntilChanged()
        .catchErrorFunctions(errorFunctions = logErrorFunctions)
        .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .subscribeOnIo()
        .observeOnMain()
        .onBackpressureLatest()
        .untilLifecycle(activity)
        .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { binding.balance.text = it })

    viewModel.availableDescription
        .distinctUntilChanged()
        .catchErrorFunctions(errorFunctions = logErrorFunctions)
        .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .subscribeOnIo()
        .observeOnMain()
        .onBackpressureLatest()
        .untilLifecycle(activity)
        .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { binding.availableAmountDescription.text = it })

    viewModel.extraChargeDescription
        .distinctUntilChanged()
        .catchErrorFunctions(errorFunctions = logErrorFunctions)
        .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .subscribeOnIo()
        .observeOnMain()
        .onBackpressureLatest()
        .untilLifecycle(activity)
        .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { binding.extraChargeDescription.text = it })

    // Seeds the input once from the first usage value, with an empty optional shown as "0". That
    // setText then passes through the textChanges chain below like typed text.
    viewModel.usage
        .first()
        .map { it.getOrZero() }
        .subscribeOnIo()
        .observeOnMain()
        .untilLifecycle(activity)
        .subscribeBy(onError = dialogErrorFunctions.onError, onSuccess = { binding.inputUsage.setText(it.toString()) })

    viewModel.inputUsageHint
        .distinctUntilChanged()
        .catchErrorFunctions(errorFunctions = logErrorFunctions)
        .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .subscribeOnIo()
        .observeOnMain()
        .onBackpressureLatest()
        .untilLifecycle(activity)
        .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { binding.inputUsage.hint = it })

    // The delete button shows only while usage is above zero. An empty optional counts as 0 and
    // hides it, and so does 0 itself.
    viewModel.usage
        .flowable()
        .map { it.getOrZero() > 0 }
        .distinctUntilChanged()
        .catchErrorFunctions(errorFunctions = logErrorFunctions)
        .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .subscribeOnIo()
        .observeOnMain()
        .onBackpressureLatest()
        .untilLifecycle(activity)
        .subscribeBy(
            onError = dialogErrorFunctions.onError,
            onNext = { binding.delete.visibility = if (it) View.VISIBLE else View.GONE }
        )

    // Clearing the text sends "" through the textChanges chain, so refineUsage decides what usage
    // becomes for empty input.
    binding.delete
        .clicks()
        .throttleUi()
        .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
        .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .subscribeOnIo()
        .observeOnMain()
        .onBackpressureLatest()
        .untilLifecycle(activity)
        .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { binding.inputUsage.setText("") })

    // Input is taken as strings with only the latest kept under backpressure. Repeats are dropped
    // both before and after refineUsage, so if two different texts refine to the same value, usage
    // receives it only once.
    binding.inputUsage
        .textChanges()
        .toFlowable(BackpressureStrategy.LATEST)
        .map { it.toString() }
        .distinctUntilChanged()
        .flatMapSingle { viewModel.refineUsage(it) }
        .distinctUntilChanged()
        .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
        .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .subscribeOnIo()
        .observeOnMain()
        .onBackpressureLatest()
        .untilLifecycle(activity)
        .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { viewModel.usage.onNext(it.asOptional()) })

    // An apply tap calls applyExtraDiscount(true). The outcome comes back as one of the signals
    // handled above.
    binding.buttonApply
        .clicks()
        .throttleUi()
        .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
        .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .subscribeOnIo()
        .observeOnMain()
        .onBackpressureLatest()
        .untilLifecycle(activity)
        .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { viewModel.applyExtraDiscount(true) })

    // Mirrors useForExtraCharge onto the check state. distinctUntilChanged stops the value pushed
    // by the click handler below from being set back onto the view again.
    viewModel.useForExtraCharge
        .flowable()
        .distinctUntilChanged()
        .catchErrorFunctions(errorFunctions = logErrorFunctions)
        .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .subscribeOnIo()
        .observeOnMain()
        .onBackpressureLatest()
        .untilLifecycle(activity)
        .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { binding.extraChargeDescription.isChecked = it })

    // Focus is cleared before the max value is asked for. The text written here flows through the
    // textChanges chain into usage, just like typed input.
    binding.buttonSetMax
        .clicks()
        .throttleUi()
        .doOnNext { binding.inputUsage.clearFocus() }
        .flatMapSingle { viewModel.maxUsage() }
        .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
        .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .onBackpressureLatest()
        .observeOnMain()
        .untilLifecycle(activity)
        .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { binding.inputUsage.setText(it.toString()) })

    // Each check toggle pushes the new state into useForExtraCharge, which the binding above
    // reflects back onto the view.
    binding.extraChargeDescription
        .clicksToCheck()
        .throttleUi()
        .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
        .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .subscribeOnIo()
        .observeOnMain()
        .onBackpressureLatest()
        .untilLifecycle(activity)
        .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { viewModel.useForExtraCharge.onNext(it) })

    // The help intent opens with startActivity rather than resultLauncher, so coming back from it
    // does not re-run the apply.
    binding.helpExtraCharge
        .clicks()
        .throttleUi()
        .filterActivityStable()
        .flatMapSingle { viewModel.getHelpExtraChargeIntent() }
        .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
        .onCatchResumeNext()
        .repeatWhen(Flowables.whenEnd())
        .subscribeOnIo()
        .observeOnMain()
        .onBackpressureLatest()
        .untilLifecycle(activity)
        .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { activity.startActivity(it) })

    // Back is handed to the view model instead of finishing here, so the view model decides how
    // the screen closes.
    addBackKeyCallback {
      viewModel.finishActivity()
    }
  }

  /**
   * Called from the module callback in onInject. Start arguments are pushed into the view model's
   * subjects. If no arguments are found, the subjects are left untouched. If reading them throws,
   * the error is logged and the screen finishes.
   */
  private fun onProvide(viewModel: UseExtraDiscountViewModel) {
    try {
      // Start arguments are stored in the intent under the class name followed by "<start-intent-args>".
      val argsClass = StartArgs::class
      val startArgs = viewModel.intentExtractor.extractStartIntent(
          activity.intent,
          (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
          argsClass
      ) as StartArgs?
      if (startArgs != null) {
        viewModel.balance.onNext(startArgs.balance.asOptional())
        viewModel.remainingPayment.onNext(startArgs.remainingPayment.asOptional())
        viewModel.extraDiscountType.onNext(startArgs.extraDiscountType.asOptional())
        // voucherId defaults to null in StartArgs, so this subject may receive an empty optional.
        viewModel.voucherId.onNext(startArgs.voucherId.asOptional())
      }
    } catch (throwable: Exception) {
      logError(throwable, viewModel)
      activity.finish()
    }
  }

  /**
   * Inflates the view binding that backs the binding property used throughout onCreate.
   */
  override fun bindingFactory() = BindingFactory(ActivityUseExtraDiscountBinding::inflate)

  override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
    // The callback gets the model built by UseExtraDiscountModule. The safe cast means onProvide
    // runs only when that model is a UseExtraDiscountViewModel.
    appComponent.plus(ErrorFunctionsModule { activity }).plus(UseExtraDiscountModule(activity, savedInstanceState) { model ->
      (model as? UseExtraDiscountViewModel)?.let { onProvide(it) }
    }).inject(this)
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so coming back from a launched web view or help screen logs the view
    // again.
    viewModel.logView()
  }
}
