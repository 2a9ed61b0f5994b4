/*
 * Shows the driver-license registration guide and opens the license confirm screen once camera
 * permission is granted. Injection builds the component, and its init callback reads the start
 * args to seed the view model. onCreate then wires view-model signals, register and toolbar clicks
 * and the back key to handlers, and each stream logs or shows errors, resubscribes and ends with
 * the lifecycle. The permission launcher leads to the confirm launcher, and an OK from the confirm
 * screen is passed on to this screen's caller.
 */
package kr.mellevo.socarapp4.feature.register.license.guide

import androidx.activity.result.ActivityResultLauncher
import android.Manifest
import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.dialog.BaseBindingActivity
import com.squareup.moshi.JsonClass
import app.state.StartIntentKeys
import app.state.shouldShowRequestPermissionRationaleCompat
import jz.AppComponent
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import app.rxview.clicks
import javax.inject.Inject
import kr.mellevo.socarapp4.common.view.widget.PermissionBottomSheet2
import kr.mellevo.socarapp4.feature.register.RegisterLicenseGuideArgs
import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity
import app.inject.licenseguide.BackPressHandler
import app.inject.licenseguide.BaseViewModelSignalFilter
import app.inject.licenseguide.BaseViewModelSignalMapper
import app.inject.licenseguide.ErrorFunctionsModule
import app.inject.licenseguide.LicenseGuideBindingAction
import app.inject.licenseguide.NotifyShouldRegisterCardFilter
import app.inject.licenseguide.NotifyShouldRegisterCardMapper
import app.inject.licenseguide.PaymentCardRegisterHandler
import app.inject.licenseguide.ProgressVisibilityHandler
import app.inject.licenseguide.RegisterLicenseGuideModule
import app.lifecycle7.untilLifecycle
import app.fileops.logError
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityRegisterLicenseGuideBinding
import app.ui.extensions.throttleUi

class RegisterLicenseGuideActivity : BaseBindingActivity<ActivityRegisterLicenseGuideBinding>()  {

    @JsonClass(generateAdapter = true)
    data class StartArgs(val argsData: RegisterLicenseGuideArgs) : StartIntentKeys

    override fun createBinding() = BindingFactory(ActivityRegisterLicenseGuideBinding::inflate)

    /**
     * Registered in a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires; each callback first re-enables the base request flag.
     */
    val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        isEnableRequestActivityForResult.set(true)
        // Only RESULT_OK from the confirm screen closes this guide and forwards OK; any other
        // result leaves the guide open with its default RESULT_CANCELED.
        if(result.resultCode == Activity.RESULT_OK) {
            activity.run {
                setResult(Activity.RESULT_OK)
                finishWithTransition().asScene()
            }
        }
    }

    /**
     * A getter rather than a stored value, so it reads permissionLauncher at call time even though
     * that property is declared below it.
     */
    val cameraPermissionRequestCode: ActivityResultLauncher<Array<String>>
        get() = permissionLauncher

    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        isEnableRequestActivityForResult.set(true)
        // A missing CAMERA entry counts as denied, since only an explicit true passes.
        val isCameraPermissionEnabled = result[Manifest.permission.CAMERA] == true
        if (isCameraPermissionEnabled) {
            activity.requestActivityForResult(RegisterLicenseConfirmActivity::class.java, intentLauncher).asPaging()
        } else if (!activity.shouldShowRequestPermissionRationaleCompat(Manifest.permission.CAMERA)) {
            // Denied with no rationale to show, as after a permanent denial, so a bottom sheet
            // explains the camera permission; other denials show nothing.
            PermissionBottomSheet2.builder(context)
                .setImage(R.drawable.legacy_ic_24_warn_fill_grey_060)
                .setTitle(getString(R.string.camera_permission_guide1))
                .setDescription(getString(R.string.camera_permission_guide2))
                .show(supportFragmentManager)
        }
    }

    /**
     * Lateinit fields filled by inject in onInject; reading any of them before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var viewModel: RegisterLicenseGuideViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Default result, so finishing without a successful confirm reports a cancel.
        setResult(Activity.RESULT_CANCELED)
        // Progress visibility stream; if it still terminates after the error handling and
        // resubscription, doOnTerminate finishes the activity.
        viewModel.signals()
            .filter(BaseViewModelSignalFilter)
            .map(BaseViewModelSignalMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .doOnTerminate { finish() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onNext = ProgressVisibilityHandler(this)
            )

        // Card-registration notifications are moved to the main thread before the handler runs,
        // and errors here go to the dialog handler instead of the log handler.
        viewModel.signals()
            .filter(NotifyShouldRegisterCardFilter)
            .map(NotifyShouldRegisterCardMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = RegisterLicenseGuideSignalHandler(this)
            )

        // Register button taps go to PaymentCardRegisterHandler; errors go to the dialog handler,
        // and the stream resubscribes instead of ending.
        binding.registerButton.clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = PaymentCardRegisterHandler(this)
            )

        binding.toolbar.navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = BackPressHandler(this)
            )

        // The system back key is routed to its own handler, separate from the toolbar navigation
        // stream.
        addBackKeyCallback(LicenseGuideBindingAction(this))
    }

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
            // Adds the error-functions and guide modules as chained subcomponents; the init
            // callback calls onProvide only for a RegisterLicenseGuideViewModel.
            appComponent.plus(
            ErrorFunctionsModule(
                contextSupplier = { activity }
            )).plus(
                RegisterLicenseGuideModule(
                    activity = activity,
                    savedInstanceState = savedInstanceState,
                    initFunction = { model ->
                        (model as? RegisterLicenseGuideViewModel)?.let { onProvide(it) }
                    }
                )
            ).inject(this)
    }

    /** Reads the start args and passes the sign-up flag to the view model; finishes on failure. */
    private fun onProvide(viewModel: RegisterLicenseGuideViewModel) {
        try {
            // Null args make the !! throw, and the catch below turns that into a log and finish,
            // as it does for any extraction error.
            val args = StartArgs::class.extractFrom(activity.intent)!!
            // Emits the sign-up flag through the view model's isShowLicenseRegisterAlert.
            viewModel.isShowLicenseRegisterAlert.onNext(args.argsData.isSignUpProcess)
        } catch (e: Exception) {
            logError(e, viewModel)
            activity.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from the confirm screen or the permission
        // dialog.
        viewModel.logView()
    }
}
