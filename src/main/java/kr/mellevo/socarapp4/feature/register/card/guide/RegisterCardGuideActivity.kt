/*
 * Shows the card-registration guide and launches RegisterCardActivity from its company and
 * personal buttons, finishing with RESULT_OK when that screen returns RESULT_OK. viewModel and
 * both error handlers are lateinit and filled by the inject call in onInject, so that must have
 * run before onCreate wires its streams. The module callback in onInject hands the view model to
 * onProvide, which seeds it from the start intent. Click streams are throttled, filtered for a
 * stable activity and send errors to dialogErrorFunctions, while the view-model streams send
 * theirs to logErrorFunctions. onResume reruns the banner and default-card loads on every return
 * to the screen.
 */
package kr.mellevo.socarapp4.feature.register.card.guide

import registercard.AffiliateBannerBinder
import registercard.AffiliateBannerClickHandler
import registercard.AffiliateBannerLoader
import registercard.CardRegisterAlertSubscriber
import registercard.CorpRegisterClickHandler
import registercard.GuideViewModelCast
import registercard.GuideViewModelFilter
import registercard.IndividualRegisterClickHandler
import registercard.UseDefaultCardFetcher
import registercard.UseDefaultCardLoader
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import app.dialog.BaseBindingActivity
import com.squareup.moshi.JsonClass
import registercard.ErrorHandlingModule
import registercard.RegisterCardGuideModule
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import jz.AppComponent
import errors.ErrorReporter
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.feature.register.RegisterCardArgs
import kr.mellevo.socarapp4.feature.register.RegisterCardGuideArgs
import kr.mellevo.socarapp4.feature.register.card.RegisterCardActivity
import kr.mellevo.socarapp4.feature.register.card.RegisterCardViewModel
import app.lifecycle7.untilLifecycle
import app.fileops.logError
import app.state.StartIntentKeys
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import mellevo.Mellevo.databinding.ActivityRegisterCardGuideBinding
import app.ui.extensions.throttleUi
import app.rxview.clicks
import gt.ActivityFinisher

class RegisterCardGuideActivity : BaseBindingActivity<ActivityRegisterCardGuideBinding>() {

  /**
   * StartArgs is the type whose JSON form RegisterCardGuideActivity_StartArgsJsonAdapter reads and
   * writes; onProvide reads it back from the intent.
   */
  @JsonClass(generateAdapter = true)
  data class StartArgs(val argsData: RegisterCardGuideArgs) : StartIntentKeys

  /**
   * dialogErrorFunctions handles errors from user clicks, and logErrorFunctions handles errors
   * from view-model streams.
   */
  lateinit var dialogErrorFunctions: ReleaseErrorHandler
  lateinit var logErrorFunctions: DebugErrorHandler
  lateinit var viewModel: RegisterCardGuideViewModel

  /**
   * Registered as a field initializer because the AndroidX result API requires registration before
   * the activity reaches STARTED; registering later, for example inside a click, would throw.
   */
  private val activityResultLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), object : ActivityResultCallback<ActivityResult> {
      override fun onActivityResult(result: ActivityResult) {
        // Re-arms requests for every result, canceled ones included; any code other than RESULT_OK
        // leaves this screen open.
        isEnableRequestActivityForResult.set(true)
        if (result.resultCode == RESULT_OK) {
          activity.setResult(RESULT_OK)
          activity.finishWithTransition().asScene()
        }
      }
    })

  override fun bindingConfig(): BaseBindingActivity<ActivityRegisterCardGuideBinding>.BindingConfig =
    BindingConfig(ActivityRegisterCardGuideBinding::inflate)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Defaults the result to canceled, so leaving by back or through the finish in onProvide
    // reports RESULT_CANCELED; the launcher callback replaces it with RESULT_OK on success.
    activity.setResult(RESULT_CANCELED)

    // The toolbar arrow calls onBackPressed rather than finish, so it takes the same back path as
    // the system key.
    binding.toolbar.navigationClicks()
      .throttleUi()
      .filterActivityStable()
      .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
      .onCatchResumeNext()
      .repeatWhen(Flowables.whenEnd())
      .observeOnMain()
      .onBackpressureLatest()
      .untilLifecycle(activity)
      .subscribeBy(onError = dialogErrorFunctions.onError,
                   onNext = {
                     activity.onBackPressed()
                   })

    // take(1) ends the subscription after the first card-registered signal, so later signals are
    // never handed to ResultFinisher.
    viewModel.signals()
      .filter(GuideViewModelFilter)
      .map(GuideViewModelCast)
      .map { it as RegisterCardGuideViewModel.CardRegisteredSignal }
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
        onNext = ResultFinisher(this)
      )

    // Unlike the click streams, banner errors go to logErrorFunctions in both places, so a failed
    // load is never routed to the dialog handler.
    viewModel.affiliateBanner
      .flowable()
      .catchErrorFunctions(errorFunctions = logErrorFunctions)
      .onCatchResumeNext()
      .repeatWhen(Flowables.whenEnd())
      .subscribeOnIo()
      .observeOnMain()
      .onBackpressureLatest()
      .untilLifecycle(activity)
      .subscribeBy(
        onError = logErrorFunctions.onError,
        onNext = AffiliateBannerBinder(this)
      )

    // Each click loads an optional banner value. Empty results are dropped by the filter, which is
    // what lets getOrThrow run without throwing.
    binding.affiliateBannerButton
      .clicks()
      .throttleUi()
      .filterActivityStable()
      .flatMapSingle(AffiliateBannerLoader(this))
      .filter { optional ->
        optional.value != null
      }.map { optional ->
        optional.getOrThrow()
      }
      .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
      .onCatchResumeNext()
      .repeatWhen(Flowables.whenEnd())
      .observeOnMain()
      .onBackpressureLatest()
      .untilLifecycle(activity)
      .subscribeBy(onError = dialogErrorFunctions.onError,
                   onNext = AffiliateBannerClickHandler(this))

    binding.buttonRegisterCompanyCard
      .clicks()
      .throttleUi()
      .filterActivityStable()
      // Reads the default-card choice at click time; the company and personal buttons differ only
      // in the issuer they open.
      .flatMapSingle(UseDefaultCardFetcher(this))
      .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
      .onCatchResumeNext()
      .repeatWhen(Flowables.whenEnd())
      .observeOnMain()
      .onBackpressureLatest()
      .untilLifecycle(activity)
      .subscribeBy(onError = dialogErrorFunctions.onError,
                   onNext = CorpRegisterClickHandler(this))

    binding.buttonRegisterPersonalCard
      .clicks()
      .throttleUi()
      .filterActivityStable()
      .flatMapSingle(UseDefaultCardLoader(this))
      .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
      .onCatchResumeNext()
      .repeatWhen(Flowables.whenEnd())
      .observeOnMain()
      .onBackpressureLatest()
      .untilLifecycle(activity)
      .subscribeBy(onError = dialogErrorFunctions.onError,
                   onNext = IndividualRegisterClickHandler(this))

    addBackKeyCallback(CardRegisterAlertSubscriber(this))
  }

  /**
   * Runs from the module callback in onInject, not from onCreate. The key is the class name plus a
   * fixed suffix, the same scheme requestRegisterCardActivity uses when writing. qualifiedName is
   * null only for local or anonymous classes, hence the jvmName fallback. A missing extra makes !!
   * throw, and any exception is logged and closes the screen.
   */
  private fun onProvide(model: RegisterCardGuideViewModel) {
    try {
      val kClass = StartArgs::class
      val startIntent = activity.intentExtractor.extractStartIntent(
        activity.intent,
        (kClass.qualifiedName ?: kClass.jvmName) + "<start-intent-args>",
        kClass
      )!!
      model.useDefaultCard.onNext(startIntent.argsData.useDefaultCard)
      model.profileId.onNext(startIntent.argsData.profileId.asOptional())
      // isSignUpProcess feeds both the register alert and the sign-up banner type, so the two
      // always start out equal.
      model.isShowCardRegisterAlert.onNext(startIntent.argsData.isSignUpProcess)
      model.isSignUpBannerType.onNext(startIntent.argsData.isSignUpProcess)
    } catch (e: Exception) {
      e.logError(model)
      activity.finish()
    }
  }

  /**
   * Builds RegisterCardActivity.StartArgs from the issuer and company flag and launches it through
   * activityResultLauncher. If a request is still pending, no intent is built and nothing
   * launches, but ActivityFinisher.afterStartRequest still runs on every call.
   * ActivityNotFoundException is reported and then rethrown to the caller.
   */
  fun requestRegisterCardActivity(cardIssuer: RegisterCardViewModel.CardIssuer, isCompanyCard: Boolean) {
    val baseActivity = activity
    val startArgs = RegisterCardActivity.StartArgs(RegisterCardArgs(cardIssuer, isCompanyCard))
    val launcher = activityResultLauncher
    // Only one request at a time; the flag is set back in the result callback.
    if (baseActivity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
      try {
        val intent = Intent(baseActivity.context, RegisterCardActivity::class.java)
        val kClass = RegisterCardActivity.StartArgs::class
        baseActivity.intentExtractor.putToStartIntent(
          intent,
          (kClass.qualifiedName ?: kClass.jvmName) + "<start-intent-args>",
          startArgs,
          RegisterCardActivity.StartArgs::class
        )
        launcher.launch(intent)
      } catch (e: ActivityNotFoundException) {
        ErrorReporter.onStartActivityForResultFailed(e, baseActivity, true)
        throw e
      }
    }
    ActivityFinisher.afterStartRequest(baseActivity)
  }

  /**
   * The safe cast means that a provided model of any other type is ignored, and onProvide never
   * seeds it.
   */
  override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
    appComponent.plus(ErrorHandlingModule(contextSupplier = { activity }))
      .plus(RegisterCardGuideModule(activity = activity, savedInstanceState = savedInstanceState) { providedViewModel ->
        (providedViewModel as? RegisterCardGuideViewModel)?.let { onProvide(it) }
      }
    ).inject(this)
  }

  /**
   * Runs on every resume, including the return from RegisterCardActivity, so logView, getBanner
   * and compareDefaultCard run again each time.
   */
  override fun onResume() {
    super.onResume()
    viewModel.logView()
    viewModel.getBanner()
    viewModel.compareDefaultCard()
  }

}
