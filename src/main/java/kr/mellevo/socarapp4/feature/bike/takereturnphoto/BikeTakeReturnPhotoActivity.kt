/*
 * Shows a camera preview for photographing a returned bike, lets the rider take, retake and
 * confirm a shot, and then uploads it through the view model. The riding id comes from the start
 * arguments in the intent and is pushed into the view model during injection. The view model's
 * isTakeAReturnShotLoadingSuccess flag picks the layout: false shows the live camera, shutter and
 * flash, and true shows the captured image with retry and confirm. The camera is built in the
 * permission callback and is started and stopped with the activity, under a lock on the activity.
 * When the view model sends a success signal, its riding id is passed to the bill loading action.
 */
package kr.mellevo.socarapp4.feature.bike.takereturnphoto

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import android.Manifest
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import app.dialog.BaseBindingActivity
import com.squareup.moshi.JsonClass
import app.permission.PermissionGroups
import jz.AppComponent
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import io.fotoapparat.Fotoapparat
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.selector.off
import io.fotoapparat.selector.torch
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.feature.bike.billsucceed.BraraNixSucceedActivity
import app.lifecycle7.untilLifecycle
import app.fileops.logError
import app.device2.isPermissionGranted
import io.reactivex.rxkotlin.Flowables
import bike.returnphoto.BikeTakeReturnPhotoViewModelModule
import bike.returnphoto.ErrorHandlingModule
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import app.rxview.clicks
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityBikeTakeReturnPhotoBinding
import app.state.StartIntentKeys
import app.state.requestPermissionsCompat
import app.ui.extensions.throttleUi

class BikeTakeReturnPhotoActivity : BaseBindingActivity<ActivityBikeTakeReturnPhotoBinding>() {

    @Inject
    lateinit var viewModel: BikeTakeReturnPhotoViewModel

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @JsonClass(generateAdapter = true)
    data class StartArgs(val ridingId: String) : StartIntentKeys

    /**
     * This stays null until camera and storage permissions are granted. Every use goes through a
     * safe call, so before that, shutter and flash clicks do not reach a camera.
     */
    var fotoapparat: Fotoapparat? = null

    override val bindingHolder get() = BindingHolder(ActivityBikeTakeReturnPhotoBinding::inflate)

    /**
     * The result of a screen started from here. If it returns RESULT_GO_TO_HOME, the same code is
     * set on this screen and it finishes, so the go-home result passes back to this screen's
     * caller.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        isEnableRequestActivityForResult.set(true)
        if (it.resultCode == BraraNixSucceedActivity.ResultCodes.RESULT_GO_TO_HOME) {
            setResult(BraraNixSucceedActivity.ResultCodes.RESULT_GO_TO_HOME)
            activity.finishWithTransition().asScene()
        }
    }
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        isEnableRequestActivityForResult.set(true)
        // This checks that every requested permission is really granted instead of reading the
        // result map, so a partial grant builds no camera.
        if (appContext.isPermissionGranted(PermissionGroups.STORAGE + Manifest.permission.CAMERA)) {
            // This takes the same lock as onStart and onStop. If the callback arrives after
            // onStart, when onStart found a null camera, the old instance is stopped and the new
            // one started here. Otherwise onStart starts it later.
            synchronized(this) {
                val started = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                if (started) fotoapparat?.stop()
                fotoapparat = Fotoapparat.with(context)
                    .into(binding.cameraView)
                    .build()
                if (started) fotoapparat?.start()
            }
        }
    }

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent.plus(ErrorHandlingModule { activity })
            .plus(
                BikeTakeReturnPhotoViewModelModule(activity, savedInstanceState) {
                    // The factory callback receives each created view model. Only this screen's
                    // view model gets the riding id.
                    if (it is BikeTakeReturnPhotoViewModel) {
                        try {
                            // Start arguments are stored in the intent under the class name plus a fixed suffix.
                            val startArgs = activity.intentExtractor.extractStartIntent(
                                activity.intent,
                                (StartArgs::class.qualifiedName ?: StartArgs::class.jvmName) + "<start-intent-args>",
                                StartArgs::class,
                            )
                            // With no start arguments, no riding id is pushed and the view model
                            // keeps its current value.
                            if (startArgs != null) {
                                val ridingId = startArgs.ridingId
                                it.ridingId.onNext(ridingId.asOptional())
                            }
                        } catch (t: Exception) {
                            // If the arguments cannot be read, the error is logged and the screen
                            // closes instead of running without a riding id.
                            logError(t, it)
                            activity.finish()
                        }
                    }
                },
            ).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading signals show or hide the blocking progress. repeatWhen resubscribes after the
        // stream completes. If the stream terminates anyway, doOnTerminate finishes the activity.
        viewModel.signals()
            .filter { it is BaseViewModel.LoadingState }
            .map { it as BaseViewModel.LoadingState }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .doOnTerminate(activity::finish)
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { signal ->
                    if (signal.toBlock) activity.showProgress(signal.spec) else activity.hideProgress()
                },
            )

        // Each success signal carries a riding id, which is handed to the bill loading action that
        // follows a completed upload.
        viewModel.signals()
            .filter { it is BikeTakeReturnPhotoViewModel.SucceedBriveRexUpdateSignal }
            .map { it as BikeTakeReturnPhotoViewModel.SucceedBriveRexUpdateSignal }
            .map { it.ridingId }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = bike.returnphoto.StartBillLoadingAction(this),
            )

        // distinctUntilChanged skips a layout change when the flag repeats a value. The views are
        // switched on the main thread.
        viewModel.isTakeAReturnShotLoadingSuccess
            .flowable()
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { isTakeAReturnShotLoadingSuccess ->
                    if (isTakeAReturnShotLoadingSuccess) {
                        binding.bikeTakeAReturnShotTitle.text = context.getText(R.string.bike_take_a_return_shot_loaded_title)
                        binding.buttonBikeTakeAPhotoRetry.visibility = View.VISIBLE
                        binding.buttonBriveRexConfirm.visibility = View.VISIBLE
                        binding.bikeTakeAReturnShotCamera.visibility = View.VISIBLE
                        binding.cameraShootingButton.visibility = View.INVISIBLE
                        binding.cameraView.visibility = View.GONE
                        binding.buttonCameraFlash.visibility = View.GONE
                    } else {
                        binding.bikeTakeAReturnShotTitle.text = context.getText(R.string.bike_take_a_return_shot_title)
                        binding.buttonBikeTakeAPhotoRetry.visibility = View.GONE
                        binding.buttonBriveRexConfirm.visibility = View.GONE
                        binding.bikeTakeAReturnShotCamera.visibility = View.GONE
                        binding.cameraShootingButton.visibility = View.VISIBLE
                        binding.cameraView.visibility = View.VISIBLE
                        binding.buttonCameraFlash.visibility = View.VISIBLE
                    }
                },
            )

        // The camera is handed to savePhoto before takePicture. The confirm button later uploads
        // the file that savePhoto records in takeAPhotoFile.
        binding.cameraShootingButton
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    fotoapparat?.let(viewModel::savePhoto)
                    fotoapparat?.takePicture()
                        ?.toBitmap()
                        ?.whenAvailable { photo ->
                            binding.bikeTakeAReturnShotCamera.setImageBitmap(photo?.bitmap)
                            // Setting the flag to true after the bitmap arrives switches the
                            // layout to review mode: the shot and the retry and confirm buttons
                            // show, and the preview, shutter and flash are hidden.
                            viewModel.isTakeAReturnShotLoadingSuccess.onNext(true)
                        } ?: run {
                        // This branch runs only when the camera is still null, for example before
                        // permissions were granted, so the click shows an error dialog.
                        dialogErrorFunctions.onError(NullPointerException("fotoapparat instance is null"))
                    }
                },
            )

        // Retry only sets the flag back to false. This brings back the preview and shutter, and
        // the next shot replaces the shown one.
        binding.buttonBikeTakeAPhotoRetry
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    viewModel.isTakeAReturnShotLoadingSuccess.onNext(false)
                },
            )

        binding.buttonBriveRexConfirm
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapSingle {
                // The upload uses the file the last shot was saved to; with no file the click ends
                // in an error dialog instead of an upload.
                viewModel.takeAPhotoFile.first().map { it.getOrThrow() }
            }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    viewModel.uploadBriveRex(it)
                },
            )

        // The button's selected state stands for the flash state. For example, isSelected false
        // gives flashOn true: the torch is turned on, then the button becomes selected with the
        // "flash on" description.
        binding.buttonCameraFlash
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .map {
                // The new state is applied to the camera before the subscriber updates the button.
                // With a null camera the button still toggles, but no flash mode is sent.
                val flashOn = !binding.buttonCameraFlash.isSelected
                fotoapparat?.updateConfiguration(
                    UpdateConfiguration(flashMode = if (flashOn) torch() else off()),
                )
                flashOn
            }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { flashOn ->
                    binding.buttonCameraFlash.isSelected = flashOn
                    binding.buttonCameraFlash.contentDescription = context.getString(
                        if (flashOn) R.string.talkback_button_flash_on else R.string.talkback_button_flash_off,
                    )
                },
            )

        ignoreBackKey(false)

        // The permission result goes to permissionLauncher, which builds the camera. This request
        // runs after every click stream is subscribed.
        activity.requestPermissionsCompat(
            PermissionGroups.STORAGE + Manifest.permission.CAMERA,
            permissionLauncher,
        )
    }

    override fun onStart() {
        super.onStart()
        synchronized(this) {
            // This lock is shared with the permission callback, so a camera rebuild and a
            // lifecycle start or stop cannot interleave.
            fotoapparat?.start()
        }
    }

    override fun onStop() {
        synchronized(this) {
            // The camera is stopped before super.onStop, while the activity is still in the
            // started state.
            fotoapparat?.stop()
        }
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Each resume resets the view to camera mode. When the rider returns from another screen,
        // the previous shot's review layout is dropped.
        viewModel.isTakeAReturnShotLoadingSuccess.onNext(false)
    }

    companion object {
        const val RESULT_NONE = 0
    }
}
