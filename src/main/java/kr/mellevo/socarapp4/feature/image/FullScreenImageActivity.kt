/*
 * Shows one image full screen and lets the user save it to storage. During injection the image URL
 * is read from the start intent and pushed into the view model's imageUrl stream, and the screen
 * closes if that read fails. onCreate then subscribes to several sources: typed slices of the view
 * model's signals, toolbar clicks and the cached image path, each routed to a handler object.
 * Saving runs through the storage permission result callback, which calls savePhoto only when the
 * permission is held. viewModel is lateinit, so onInject must fill it before onCreate reads it.
 */
package kr.mellevo.socarapp4.feature.image

import android.Manifest
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.dialog.BaseBindingActivity
import com.squareup.moshi.JsonClass
import app.device2.isPermissionGrantedVararg
import app.dimension.dpToPx
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import di.image.fullscreen.BackPressHandler
import di.image.fullscreen.BaseViewModelEventCast
import di.image.fullscreen.BaseViewModelEventFilter
import di.image.fullscreen.ErrorHandlingModule
import di.image.fullscreen.FinishWithTransitionAction
import di.image.fullscreen.FullScreenImageErrorCast
import di.image.fullscreen.FullScreenImageErrorFilter
import di.image.fullscreen.FullScreenImageEventCast
import di.image.fullscreen.FullScreenImageEventFilter
import di.image.fullscreen.FullScreenImageStateCast
import di.image.fullscreen.FullScreenImageStateFilter
import di.image.fullscreen.FullScreenImageViewModelModule
import di.image.fullscreen.ImageLoader
import di.image.fullscreen.ProgressVisibilityHandler
import di.image.fullscreen.WriteStoragePermissionRequester
import jz.AppComponent
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import kr.mellevo.designsystem.snackbar.DesignComponentSnackbar
import kr.mellevo.optional.asOptional
import app.lifecycle7.untilLifecycle
import app.fileops.logError
import app.recyclerview.animation.toastIfBlockedRequestPermissionRationale
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import app.rxview.clicks
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityFullScreenImageBinding
import app.state.StartIntentKeys
import app.ui.extensions.throttleUi

class FullScreenImageActivity : BaseBindingActivity<ActivityFullScreenImageBinding>() {

    /**
     * Travels inside the start intent; its JSON form, with a single imageUrl key, is handled by
     * FullScreenImageActivity_StartArgsJsonAdapter.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val imageUrl: String
    ) : StartIntentKeys

    companion object {
        /**
         * Converted from dp to pixels once, when the companion is first touched;
         * ALERT_BOTTOM_MARGIN only reads it back.
         */
        private val alertBottomMargin = dpToPx(24)
        val ALERT_BOTTOM_MARGIN: Int get() = alertBottomMargin

        const val MAX_IMAGE_SIZE = 2048
    }

    @Inject
    lateinit var viewModel: FullScreenImageViewModel

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Registered in a property initializer so it exists before the activity is started, which the
     * Activity Result API requires. The result map is ignored, and the grant is checked again
     * directly.
     */
    val permissionLauncher = this.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { _ ->
        isEnableRequestActivityForResult.set(true)
        // The flag is reset first, so it is restored on both the granted and the denied branch.
        if (context.isPermissionGrantedVararg(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            viewModel.savePhoto()
        } else {
            activity.toastIfBlockedRequestPermissionRationale(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                R.string.aos_only_string_unit_permit_external_storage
            )
        }
    }

    /**
     * Chains the error-handling and view-model modules onto the app component. The view-model
     * callback seeds the image URL before any subscription in onCreate runs.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent.plus(
            ErrorHandlingModule { activity }
        ).plus(
            FullScreenImageViewModelModule(
                activity,
                savedInstanceState
            ) { viewModel ->
                if (viewModel is FullScreenImageViewModel) {
                    try {
                        // The key is the qualified name plus a suffix, for example
                        // "kr.mellevo.socarapp4.feature.image.FullScreenImageActivity.StartArgs<start-intent-args>".
                        // If no args are found, the !! throws and the catch below handles it.
                        val startArgs = viewModel.intentExtractor.extractStartIntent(
                            activity.intent,
                            (StartArgs::class.qualifiedName ?: StartArgs::class.jvmName) + "<start-intent-args>",
                            StartArgs::class
                        )!!
                        viewModel.imageUrl.onNext(startArgs.imageUrl.asOptional())
                    } catch (e: Exception) {
                        // Without a URL the screen has nothing to show, so the error is logged and
                        // the activity is closed.
                        e.logError(viewModel)
                        activity.finish()
                    }
                }
            }
        ).inject(this)
    }

    override fun createBindingDelegate() = BindingFactory(ActivityFullScreenImageBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every view-model stream below follows the same pattern. It filters signals by kind and
        // casts them, logs and swallows upstream errors, resubscribes when the stream ends, keeps
        // only the latest item under backpressure, and is disposed with the activity lifecycle.
        // This stream drives the progress indicator.
        viewModel.signals()
            .filter(BaseViewModelEventFilter)
            .map(BaseViewModelEventCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .doOnTerminate {
                // Hides the progress indicator when the stream terminates, so it cannot stay
                // visible.
                hideProgress()
            }.onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ProgressVisibilityHandler(this)
            )

        // Events that ask the screen to finish.
        viewModel.signals()
            .filter(FullScreenImageEventFilter)
            .map(FullScreenImageEventCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = FinishObserver(this)
            )

        // State updates that report a saved image.
        viewModel.signals()
            .filter(FullScreenImageStateFilter)
            .map(FullScreenImageStateCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ImageSavedObserver(this)
            )

        // Errors from a failed save.
        viewModel.signals()
            .filter(FullScreenImageErrorFilter)
            .map(FullScreenImageErrorCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ImageSaveFailedObserver(this)
            )

        // The click streams report errors through the dialog handler rather than the log handler.
        // Throttling and the stable-activity filter drop repeated taps and taps made while the
        // activity is not stable.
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

        // The save action asks for write-storage permission; the grant result is handled in
        // permissionLauncher.
        binding.toolbar.end1TextAction.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = WriteStoragePermissionRequester(this)
            )

        // Each new cached file path is handed to ImageLoader for display.
        viewModel.cachedImagePath.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ImageLoader(this)
            )

        // The hardware back key closes the screen through the same transition-based finish action.
        addBackKeyCallback(FinishWithTransitionAction(this))
    }

    // Blank messages are not shown.
    fun showSnackBar(message: String) {
        if (message.isBlank()) return
        // The snackbar is shown inside the coordinator layout, raised by the 24 dp margin computed
        // in the companion.
        DesignComponentSnackbar.Builder(activity, binding.coordinatorLayout)
            .setText(message)
            .build()
            .show(alertBottomMargin)
    }
}
