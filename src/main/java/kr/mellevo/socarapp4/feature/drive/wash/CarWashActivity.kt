/*
 * Lets the user certify a car wash by opening one of two report screens, each launched for a
 * result. onInject passes onProvide to the view-model provider; onProvide reads the rental id from
 * the intent and pushes it into model.rentalId. Each certification button runs a check Single,
 * then a rental-id fetch, and hands a defined id to the report opener. The certification stream
 * drives CertificationAlertAction. checkCertification is called at the end of onCreate and again
 * whenever either report screen returns.
 */
package kr.mellevo.socarapp4.feature.drive.wash

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.carwash.AuthFunctionsProvider
import app.carwash.CarWashViewModelProvider
import app.carwash.CertificationAlertAction
import app.carwash.CertificationYetCheck
import app.carwash.CertificationYetCheckSecond
import app.carwash.OpenReportCarWash
import app.carwash.OpenWashHelpWebView
import app.carwash.ProgressSignalHandler
import app.carwash.RentalIdFetch
import app.carwash.RentalIdFetchSecond
import app.carwash.ReportLaunchAction
import app.dialog.BaseBindingActivity
import app.lifecycle7.untilLifecycle
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.rxview.clicks
import app.state.SchemeIntentKeys
import app.state.StartIntentKeys
import app.ui.extensions.throttleUi
import com.squareup.moshi.JsonClass
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import jz.AppComponent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import mellevo.Mellevo.databinding.ActivityCarWashBinding
import rx.single.observeOnMain

/**
 * Car wash certification: the user reports an automatic or a hand wash of the rented car.
 */
class CarWashActivity : BaseBindingActivity<ActivityCarWashBinding>() {

    @Inject
    lateinit var viewModel: CarWashViewModel

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /** Automatic wash report; the certification state is read again when it comes back. */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Runs whatever the result code, even on cancel: it sets
            // isEnableRequestActivityForResult back to true, then asks for the certification state
            // again.
            isEnableRequestActivityForResult.set(true)
            viewModel.checkCertification()
        }

    /** Hand wash report. */
    val reportCarWashLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Same as the automatic-wash launcher: the flag is reset and certification is
            // rechecked on every return.
            isEnableRequestActivityForResult.set(true)
            viewModel.checkCertification()
        }

    override fun createBindingFactory() = BindingFactory(ActivityCarWashBinding::inflate)

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(AuthFunctionsProvider { activity })
            .plus(CarWashViewModelProvider(activity, savedInstanceState) {
                (it as? CarWashViewModel)?.let { provided -> onProvide(provided) }
            })
            .inject(this)
    }

    /** The rental comes from the start arguments or, from a deep link, the scheme arguments. */
    private fun onProvide(model: CarWashViewModel) {
        // The extra key is the class's qualified name plus a suffix, for example
        // "kr.mellevo.socarapp4.feature.drive.wash.CarWashActivity.StartArgs<start-intent-args>".
        // jvmName is used only when qualifiedName is null, which Kotlin returns for local or
        // anonymous classes.
        val startClass = StartArgs::class
        val startArgs = model.intentExtractor.extractStartIntent(
            activity.intent,
            (startClass.qualifiedName ?: startClass.jvmName) + "<start-intent-args>",
            startClass,
        ) as StartArgs?
        val schemeClass = SchemeArgs::class
        // The scheme arguments are read only when the start arguments are missing or carry a null
        // rentalId. If both are absent, rentalId is null.
        val rentalId = startArgs?.rentalId ?: (model.intentExtractor.extractStartIntent(
            activity.intent,
            (schemeClass.qualifiedName ?: schemeClass.jvmName) + "<scheme-intent-args>",
            schemeClass,
        ) as SchemeArgs?)?.rentalId
        // onNext is called even when no id was found, so the view model always receives a value
        // from this call.
        model.rentalId.onNext(rentalId.asOptional())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // concatMapSingle handles throttled taps one at a time and keeps their order. A false
        // check result stops that tap at the first filter, and a fetch with no id stops it at the
        // second. getOrThrow therefore only sees defined values.
        binding.buttonCertificationAutoButton.clicks().throttleUi()
            .concatMapSingle { CertificationYetCheck(this).invoke(it) }
            .filter { it }
            .concatMapSingle { RentalIdFetch(this).invoke(Unit) }
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .observeOnMain()
            .untilLifecycle(this)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OpenReportCarWash(this))
        // The hand-wash chain has the same shape but uses the second check and fetch, and ends in
        // ReportLaunchAction.
        binding.buttonCertificationHandButton.clicks().throttleUi()
            .concatMapSingle { CertificationYetCheckSecond(this).invoke(it) }
            .filter { it }
            .concatMapSingle { RentalIdFetchSecond(this).invoke(Unit) }
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .observeOnMain()
            .untilLifecycle(this)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ReportLaunchAction(this))
        // Unlike the other streams, this one has no dialog error handling; a failure only reaches
        // logErrorFunctions.onError.
        binding.imageHelp.clicks().throttleUi().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = OpenWashHelpWebView(this))

        // distinctUntilChanged keeps a recheck that returns the same state from running
        // CertificationAlertAction a second time.
        viewModel.certification.flowable().distinctUntilChanged().observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = CertificationAlertAction(this))
        viewModel.signals().observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { onSignal(it) })
        // This is called after the subscriptions above are in place, so the result it produces is
        // observed.
        viewModel.checkCertification()
    }

    /**
     * The when is a statement, so any signal other than these two is ignored.
     */
    private fun onSignal(signal: BaseViewModel.Signal) {
        when (signal) {
            is BaseViewModel.LoadingState -> ProgressSignalHandler(this).invoke(signal)
            is CarWashViewModel.FinishActivitySignal -> FinishActivityDialogAction(this).invoke(signal)
        }
    }

    /**
     * The rentalId default of null means an intent without that field still yields StartArgs.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(val rentalId: String? = null) : StartIntentKeys

    @JsonClass(generateAdapter = true)
    data class SchemeArgs(val rentalId: String? = null) : SchemeIntentKeys
}
