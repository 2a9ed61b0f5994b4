/*
 * Runs a licence-scanning camera screen whose view model emits states and events that this
 * activity turns into UI actions. The Fotoapparat instance is built in onCreate, started in
 * onStart and stopped in onStop; the view model is resumed in onResume and paused in onPause.
 * signals() is subscribed twice: data-state signals are mapped through BlockedStateSelector to
 * ProgressVisibilityHandler, and the rest go to RegisterLicenseCameraEventHandler. fitIndicator
 * and cropCheck feed the border and crop lambdas, and the photo, cancel and back-key inputs have
 * their own handlers.
 */
package kr.mellevo.socarapp4.feature.register.license.camera

import android.os.Bundle
import app.dialog.BaseBindingActivity
import app.lifecycle7.untilLifecycle
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.rxview.clicks
import app.state.ResultIntentKeys
import app.ui.extensions.throttleUi
import io.fotoapparat.Fotoapparat
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import jz.AppComponent
import kr.mellevo.common.view.widget.LoadingResource
import kr.mellevo.common.view.widget.LoadingSpec
import mellevo.Mellevo.databinding.ActivityRegisterLicenseCameraBinding
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd

/**
 * Camera screen that scans a driving licence and returns it as [ScannedResult]. Written from its
 * callers (RegisterLicenseConfirmActivity, ViewActionRunnable) and the handlers beside it.
 */
class RegisterLicenseCameraActivity : BaseBindingActivity<ActivityRegisterLicenseCameraBinding>() {

    @Inject
    lateinit var viewModel: LicenseCameraViewModel

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * This is assigned only in onCreate, and onStart and onStop read it, so onCreate must run
     * before either of them.
     */
    lateinit var fotoapparat: Fotoapparat

    /**
     * scannedDrivingLicense may be null, so callers receive a result even when no licence was
     * read.
     */
    data class ScannedResult(val scannedDrivingLicense: ScannedDrivingLicense?) : ResultIntentKeys

    override fun bindingSpec() = BindingSpec(ActivityRegisterLicenseCameraBinding::inflate)

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(LicenseCameraDependenciesModule { activity })
            .plus(RegisterLicenseCameraViewModelModule(activity, savedInstanceState))
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // It is built after super.onCreate so that binding.cameraView is used as the preview
        // target before onStart calls start.
        fotoapparat = Fotoapparat.with(context).into(binding.cameraView).build()

        // This first subscription keeps only data-state signals and reduces each one, via
        // BlockedStateSelector, to the value passed to ProgressVisibilityHandler.
        viewModel.signals()
            .filter(IsDataStatePredicate)
            .map(CastToDataStateMapper)
            .map(BlockedStateSelector)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ProgressVisibilityHandler(this))

        // This second, separate subscription to signals() takes the signals the first one filters
        // out.
        viewModel.signals()
            .filter(IsNotDataStatePredicate)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = RegisterLicenseCameraEventHandler(this))

        viewModel.fitIndicator.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = UpdateBorderVisibilityLambda(this))

        viewModel.cropCheck.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ShowCropBitmapLambda(this))

        // Clicks are throttled, then filtered by filterActivityStable. Here errors go to the
        // dialog handler, whereas the view-model streams above log them.
        binding.takePhotoImageView.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TakePhotoLambda(this))

        binding.cancelTextView.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = BackPressLambda(this))

        // The hardware back key goes to FinishCameraLambda, while the cancel text goes to
        // BackPressLambda.
        addBackKeyCallback(FinishCameraLambda(this))
    }

    override fun onStart() {
        super.onStart()
        fotoapparat.start()
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }

    override fun onPause() {
        // The view model is paused before super.onPause, the reverse of onResume, where it is
        // resumed after super.onResume.
        viewModel.pause()
        super.onPause()
    }

    override fun onStop() {
        // The camera is stopped before super.onStop, mirroring onStart, which starts it after
        // super.onStart.
        fotoapparat.stop()
        super.onStop()
    }

    /**
     * Opaque while a scan is sent, transparent otherwise.
     */
    fun showProgress(isOpaque: Boolean) {
        // The call below is the base class's showProgress(LoadingSpec) overload, not this method,
        // so it does not recurse.
        if (isOpaque) {
            showProgress(LoadingSpec(loadingResource = LoadingResource.DIMMED_WHITE))
        } else {
            hideProgress()
        }
    }
}
