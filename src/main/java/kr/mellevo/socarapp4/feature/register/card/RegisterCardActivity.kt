/*
 * Runs a card registration screen: it loads start arguments into a view model, mirrors the view
 * model's streams onto the views, and sends view events back through small consumer objects built
 * with this activity. onInject fills the lateinit fields and, through its callback, calls
 * onProvide, which pushes the issuer and default-card flag from the launching intent into the view
 * model. onCreate then subscribes one Rx chain per view-model stream or view event. A camera grant
 * in permissionLauncher leads to startCardScan, whose result returns through cardScanLauncher into
 * the card fields. The screen reports RESULT_CANCELED unless a register-card signal reaches
 * moveToNext.
 */
package kr.mellevo.socarapp4.feature.register.card

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.dialog.BaseBindingActivity
import app.recyclerview.animation.clicksToCheck
import app.rxview.clicks
import app.view.rx.checkedChanges
import app.view.rx.textChanges
import com.squareup.moshi.JsonClass
import app.device2.getColorCompat
import app.resources5.StyledAlertBuilder
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import jz.AppComponent
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.common.view.widget.PermissionBottomSheet2
import kr.mellevo.socarapp4.feature.register.RegisterCardArgs
import app.lifecycle7.untilLifecycle
import app.fileops.logError
import app.registercard.BackPressHandler
import app.registercard.CameraPermissionRequester
import app.registercard.CardNumberInputListener
import app.registercard.CloseActivityAction
import app.registercard.CorIdInputListener
import app.registercard.CorpBoxVisibilityConsumer
import app.registercard.CreditInfoCheckBinder
import app.registercard.CreditInformationLinkOpener
import app.registercard.CreditPrivacyPolicyCheckBinder
import app.registercard.ElectronicFinanceCheckBinder
import app.registercard.ElectronicFinanceLinkOpener
import app.registercard.ErrorFunctionsModule
import app.registercard.ExpiryMonthInputListener
import app.registercard.ExpiryYearInputListener
import app.registercard.OpenPrivacyPolicyAction
import app.registercard.PasswordInputListener
import app.registercard.PrivateCardVisibilityConsumer
import app.registercard.ProgressDialogBinder
import app.registercard.ProgressEventFilter
import app.registercard.ProgressEventMapper
import app.registercard.ProvideInfoTermsListener
import app.registercard.RegisterCardActivityModule
import app.registercard.RegisterCardButtonEnabler
import app.registercard.RegisterCardClickAction
import app.registercard.RegisterCardEventFilter
import app.registercard.RegisterCardEventMapper
import app.registercard.RegisterCardPrivacyAgreeConsumer
import app.registercard.RegisterCardTermsAgreeBinder
import app.registercard.ResidentStartIdInputListener
import app.registercard.TermsAgreeAllListener
import app.registercard.ToolbarTitleBinder
import app.registercard.TransactionTermsListener
import rx.single.catchErrorFunctions
import rx.single.flatFilter
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityRegisterCardBinding
import app.state.StartIntentKeys
import app.state.shouldShowRequestPermissionRationaleCompat
import app.ui.extensions.throttleUi

class RegisterCardActivity : BaseBindingActivity<ActivityRegisterCardBinding>() {

    companion object {}

    /**
     * Set by the inject call in onInject; onCreate reads it while building its chains, so
     * injection must happen before those chains are built or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: RegisterCardViewModel
    /**
     * Handler passed to catchErrorFunctions in the chains whose source is a view-model stream;
     * those errors are handled without the dialog handler.
     */
    lateinit var logErrorFunctions: DebugErrorHandler
    /**
     * Handler passed to catchErrorFunctions in the chains driven by view events, and used as
     * onError in every subscribeBy in onCreate.
     */
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Handles the scanner's result. When the result has no data or lacks the scanResult extra, as
     * on a cancelled scan, nothing happens apart from resetting the flag.
     */
    private val cardScanLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        isEnableRequestActivityForResult.set(true)
        result.data?.takeIf { it.hasExtra("io.card.payment.scanResult") }?.let {
            try {
                // The !! and the cast throw when the extra is null or is not a CreditCard; the
                // catch below turns that into a log entry and a retry prompt instead of a crash.
                setCardInfo(it.getParcelableExtra<Parcelable>("io.card.payment.scanResult")!! as CreditCard)
            } catch (exception: Exception) {
                logError(exception, this)
                showScanRetryPopup()
            }
        }
    }
    /**
     * Public, and its grant path calls startCardScan. The result map has no CAMERA entry when that
     * permission was not requested; the null then counts as a refusal because of the == true
     * check.
     */
    val permissionLauncher = registerForActivityResult(RequestMultiplePermissions()) { result ->
        val cameraGranted = result[Manifest.permission.CAMERA]
        isEnableRequestActivityForResult.set(true)
        if (cameraGranted == true) {
            startCardScan()
        } else {
            // A refused permission shows a guide sheet only when the platform would not show a
            // rationale. When a rationale would be shown, nothing is displayed here.
            if (!activity.shouldShowRequestPermissionRationaleCompat(Manifest.permission.CAMERA)) {
                PermissionBottomSheet2
                    .builder(context)
                    .setImage(R.drawable.legacy_ic_24_warn_fill_grey_060)
                    .setTitle(getString(R.string.camera_permission_guide1))
                    .setDescription(getString(R.string.camera_permission_guide2))
                    .show(supportFragmentManager)
            }
        }
    }

    override fun createBindingFactory() = BindingFactory(ActivityRegisterCardBinding::inflate)

    /**
     * Builds the card.io scanner intent and starts it through requestActivityForResult, which
     * sends the result to cardScanLauncher.
     */
    fun startCardScan() {
        val intent = Intent(this, CardIOActivity::class.java).apply {
            // Expiry is both scanned and required, while CVV and postal code are not asked for.
            // setCardInfo only fills the number and expiry fields.
            putExtra("io.card.payment.requireExpiry", true)
            putExtra("io.card.payment.scanExpiry", true)
            putExtra("io.card.payment.requireCVV", false)
            putExtra("io.card.payment.requirePostalCode", false)
            putExtra("io.card.payment.guideColor", context.getColorCompat(R.color.blue050))
            putExtra("io.card.payment.intentSenderIsPayPal", false)
            putExtra("io.card.payment.hideLogo", true)
            // Manual entry and the confirmation screen are suppressed, so the scanner hands its
            // first result straight back to cardScanLauncher.
            putExtra("io.card.payment.suppressManual", true)
            putExtra("io.card.payment.suppressConfirmation", true)
            putExtra("io.card.payment.suppressScan", false)
        }
        activity.requestActivityForResult(intent, cardScanLauncher).asScene()
    }

    /**
     * Writes the scanned values into the edit fields. Setting the text fires the textChanges
     * chains in onCreate, so the input listeners receive scanned values just like typed ones.
     */
    private fun setCardInfo(card: CreditCard) {
        binding.registerCardEditCardNumber.setText(card.cardNumber)
        // A zero or negative expiry counts as no value, and the field keeps its current text. The
        // value is written without padding: expiryMonth 3 becomes "3".
        if (card.expiryMonth > 0) {
            binding.registerCardEditExpiryMonth.setText(card.expiryMonth.toString())
        }
        if (card.expiryYear > 0) {
            binding.registerCardEditExpiryYear.setText(card.expiryYear.toString())
        }
    }

    /**
     * The only button restarts the scan, so each failed read can lead to another attempt.
     */
    private fun showScanRetryPopup() {
        StyledAlertBuilder(context, R.style.MellevoAlertDialogTheme)
            .setMessage(R.string.failed_to_scan_try_again)
            .setPositiveButton(R.string.confirm) { _, _ ->
                startCardScan()
            }.show()
    }

    /**
     * Called from the register-card signal chain; this is the only place that sets RESULT_OK.
     */
    fun moveToNext() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    /**
     * Reads StartArgs from the launching intent and seeds the view model's issuer and default-card
     * subjects with its values. A missing or unreadable argument makes the !! or the extractor
     * throw; the error is logged and the activity finishes.
     */
    private fun onProvide(model: RegisterCardViewModel) {
        try {
            // Start arguments are stored under the class name followed by a fixed suffix.
            val startArgsClass = StartArgs::class
            // The key is the qualified name of StartArgs, or its JVM name when qualifiedName is
            // null, with "<start-intent-args>" appended. The same class serves as both the key
            // source and the target type.
            val args = activity.intentExtractor.extractStartIntent(
                activity.intent,
                (startArgsClass.qualifiedName ?: startArgsClass.jvmName) + "<start-intent-args>",
                startArgsClass
            )!!
            model.cardIssuer.onNext(args.argsData.issuer)
            model.useDefaultCard.onNext(args.argsData.useDefault)
        } catch (exception: Exception) {
            logError(exception, model)
            activity.finish()
        }
    }

    /**
     * Every chain below follows one shape: source, error catch, resume, repeat on end, work on io,
     * deliver on main, keep the latest item, bind to the activity's lifecycle, then subscribe.
     * View events are throttled and passed through filterActivityStable before that shape.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set first so that a back press, a failed start-argument read or any other exit reports a
        // cancel. Only moveToNext overrides it.
        activity.setResult(Activity.RESULT_CANCELED)

        // distinctUntilChanged means the toolbar title is only rebuilt when the issuer actually
        // changes. A repeated value produces no new title.
        viewModel.cardIssuer.flowable()
            .distinctUntilChanged()
            .map(CardIssuerLabel(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = ToolbarTitleBinder(this),
                onError = dialogErrorFunctions.onError
            )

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
            .subscribeBy(
                onNext = BackPressHandler(this),
                onError = dialogErrorFunctions.onError
            )

        // signals() is subscribed twice: this chain keeps the progress events, and the chain
        // further down keeps the register-card events.
        viewModel.signals()
            .filter(ProgressEventFilter)
            .map(ProgressEventMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .doOnTerminate { hideProgress() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = ProgressDialogBinder(this),
                onError = dialogErrorFunctions.onError
            )

        // This chain has no distinctUntilChanged, unlike the title chain above, so every issuer
        // emission reaches CorpBoxVisibilityConsumer, repeats included.
        viewModel.cardIssuer.flowable()
            .map(IsCorpIssuerFilter)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = CorpBoxVisibilityConsumer(this),
                onError = dialogErrorFunctions.onError
            )

        viewModel.cardOwner.flowable()
            .map(IsPrivateOwner)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = PrivateCardVisibilityConsumer(this),
                onError = dialogErrorFunctions.onError
            )

        viewModel.isRegisterEnable
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = RegisterCardButtonEnabler(this),
                onError = dialogErrorFunctions.onError
            )

        viewModel.termsAgree
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = RegisterCardTermsAgreeBinder(this),
                onError = dialogErrorFunctions.onError
            )

        viewModel.transactionTermsAgree
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = ElectronicFinanceCheckBinder(this),
                onError = dialogErrorFunctions.onError
            )

        viewModel.provideInfoTermsAgree
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = CreditInfoCheckBinder(this),
                onError = dialogErrorFunctions.onError
            )

        viewModel.creditCardPrivacyTermsAgree
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = CreditPrivacyPolicyCheckBinder(this),
                onError = dialogErrorFunctions.onError
            )

        // Each event that passes RegisterCardEventFilter finishes the screen with RESULT_OK; the
        // mapped value itself is ignored.
        viewModel.signals()
            .filter(RegisterCardEventFilter)
            .map(RegisterCardEventMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = { moveToNext() },
                onError = dialogErrorFunctions.onError
            )

        // Changes to the corporate checkbox pass through flatFilter with CorpIssuerStream before
        // they are mapped to an owner. distinctUntilChanged then drops an owner value equal to the
        // previous one, so a repeated toggle result reaches CardOwnerSink only once.
        binding.registerCardCorBox
            .checkedChanges()
            .throttleUi()
            .filterActivityStable()
            .flatFilter(CorpIssuerStream(this))
            .map(CardOwnerFromId(this))
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = CardOwnerSink(this),
                onError = dialogErrorFunctions.onError
            )

        // The text chains are not throttled, so each edit reaches its listener. toFlowable with
        // LATEST keeps only the newest text when downstream falls behind.
        binding.registerCardEditCardNumber
            .textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = CardNumberInputListener(this),
                onError = dialogErrorFunctions.onError
            )

        // The scan button's consumer gets the activity; permissionLauncher and startCardScan are
        // public for use from outside this class.
        binding.registerCardByCamera
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = CameraPermissionRequester(this),
                onError = dialogErrorFunctions.onError
            )

        binding.registerCardEditExpiryYear
            .textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = ExpiryYearInputListener(this),
                onError = dialogErrorFunctions.onError
            )

        binding.registerCardEditExpiryMonth
            .textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = ExpiryMonthInputListener(this),
                onError = dialogErrorFunctions.onError
            )

        binding.registerCardEditCardPassword
            .textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = PasswordInputListener(this),
                onError = dialogErrorFunctions.onError
            )

        binding.residentIdStart
            .textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = ResidentStartIdInputListener(this),
                onError = dialogErrorFunctions.onError
            )

        binding.registerCardEditCorId
            .textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = CorIdInputListener(this),
                onError = dialogErrorFunctions.onError
            )

        // Each terms row below feeds two chains: clicksToCheck goes to an agreement consumer and
        // clicksToDetail goes to a link opener. The same row can therefore either toggle consent
        // or open its detail.
        binding.registerCardCheckboxTermsAgree
            .clicksToCheck()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = TermsAgreeAllListener(this),
                onError = dialogErrorFunctions.onError
            )

        binding.registerCardTermsElectronicFinancialTransaction
            .clicksToCheck()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = TransactionTermsListener(this),
                onError = dialogErrorFunctions.onError
            )

        binding.registerCardTermsElectronicFinancialTransaction
            .clicksToDetail()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = ElectronicFinanceLinkOpener(this),
                onError = dialogErrorFunctions.onError
            )

        binding.registerCardTermsProvideCreditInformation
            .clicksToCheck()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = ProvideInfoTermsListener(this),
                onError = dialogErrorFunctions.onError
            )

        binding.registerCardTermsProvideCreditInformation
            .clicksToDetail()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = CreditInformationLinkOpener(this),
                onError = dialogErrorFunctions.onError
            )

        binding.registerCardTermsCreditInformationPrivacyPolicy
            .clicksToCheck()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = RegisterCardPrivacyAgreeConsumer(this),
                onError = dialogErrorFunctions.onError
            )

        binding.registerCardTermsCreditInformationPrivacyPolicy
            .clicksToDetail()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = OpenPrivacyPolicyAction(this),
                onError = dialogErrorFunctions.onError
            )

        binding.registerCardButton
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onNext = RegisterCardClickAction(this),
                onError = dialogErrorFunctions.onError
            )

        // The hardware back key goes to CloseActivityAction, while the toolbar's navigation button
        // goes to BackPressHandler in the chain above.
        addBackKeyCallback(CloseActivityAction(this))
    }

    /**
     * Builds the injection graph and fills this activity's lateinit fields. ErrorFunctionsModule
     * gets a lambda that returns the activity rather than the activity itself. The module callback
     * calls onProvide only when the provided object is a RegisterCardViewModel; any other type is
     * ignored.
     */
    override fun onInject(appComponent: AppComponent, bundle: Bundle?) {
        appComponent.plus(ErrorFunctionsModule { activity })
            .plus(RegisterCardActivityModule(activity, bundle) {
                (it as? RegisterCardViewModel)?.let { model -> onProvide(model) }
            }).inject(this)
    }

    /**
     * logView runs on every resume, including returns from the scanner and the permission dialog,
     * not only on first display.
     */
    override fun onResume() {
        super.onResume()
        viewModel.logView()
    }

    /**
     * Moshi generates an adapter for this class. onProvide uses the class both to build the intent
     * key and as the type it extracts.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(val argsData: RegisterCardArgs) : StartIntentKeys
}
