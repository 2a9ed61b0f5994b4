/*
 * Runs a camera screen that reads a driver license. Launch arguments from the intent set up the
 * view model, the mask overlay, the messages and the buttons. The camera starts at once if
 * permission is already granted, and otherwise only after a permission request. Preview frames go
 * through a text recognizer and matcher on one background thread, and a match triggers a full
 * picture that is passed to the view model after the camera is unbound. The view model's signal
 * stream is split by four filter and mapper pairs into observers for UI blocking, snackbars,
 * failures and success, all run on the main thread.
 */
package kr.mellevo.ocr

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Size
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import app.lifecycle.AutoDisposeActivity
import com.bumptech.glide.Glide
import app.device2.getDrawableCompat
import app.device2.isPermissionGrantedVararg
import app.device.VibrationHelper
import app.ocr.di.OcrComponent
import app.ocr.di.OcrModule
import app.dimension.dpToPx
import app.dimension.dpToPxF
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.ocr.matcher.OcrMatcher
import kr.mellevo.ocr.matcher.TextRecognitionAnalyzer
import app.lifecycle7.untilLifecycle
import app.fileops.logError
import app.ocr.OcrCameraBinding
import app.resource2.CameraPermissionResult
import app.resource2.FinishWithResult
import app.resource2.LicenseType
import app.resource2.MaskingImageTarget
import app.resource2.OcrSuccessFilter
import app.resource2.OcrSuccessMapper
import app.resource2.SnackBarSignalFilter
import app.resource2.SnackBarSignalMapper
import app.resource2.SourceImageTarget
import app.resource2.TakePictureAction
import app.resource2.UiBlockSignalFilter
import app.resource2.UiBlockSignalMapper
import app.resource2.ViewModelSignalFilter
import app.resource2.ViewModelSignalMapper
import app.resource.getParcelableExtraCompat
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import com.google.mlkit.vision.text.TextRecognizer
import app.rxview.clicks
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject

class OcrCameraActivity : AutoDisposeActivity() {

    /**
     * Used as the onError handler for every subscription below, and as the error functions for
     * both click streams.
     */
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    /**
     * Used as the error functions only for the four view model signal streams.
     */
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    @Inject lateinit var recognizer: TextRecognizer
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Only the DRIVER_LICENSE branch of startCamera uses this, passing it into the text
     * recognition analyzer.
     */
    @Inject internal lateinit var driverOcrMatcher: OcrMatcher<DriverLicense>

    /**
     * Set in onCreate only when the intent extra parses. startCamera and the rest of onCreate read
     * it, so they must run after that assignment.
     */
    private lateinit var ocrArgs: OcrArgs

    /**
     * Both launchers are created as fields so they are registered before the activity starts. Each
     * sends its result to a CameraPermissionResult bound to this activity, with a different
     * integer argument.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CameraPermissionResult(this, 0)::onActivityResult)
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), CameraPermissionResult(this, 1)::onActivityResult)

    val binding: OcrCameraBinding by lazy { OcrCameraBinding.inflate(layoutInflater) }
    val cameraController: LifecycleCameraController by lazy { LifecycleCameraController(this) }
    /**
     * This is lazy because viewModelFactory is injected only in onCreate, so the first access must
     * come after injection.
     */
    private val viewModel: OcrViewModel by lazy { ViewModelProvider(this, viewModelFactory)[OcrViewModel::class.java] }
    /**
     * A single thread means frames are analyzed one at a time. It is shut down in onDestroy.
     */
    private val analysisExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that every @Inject field is set before anything
        // else, including the lazy viewModel, reads it.
        OcrComponent.builder()
            .ocrModule(OcrModule(applicationContext))
            .build()
            .inject(this)

        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The result is canceled by default, so any finish below, or a back press before a result
        // is set, reports canceled.
        setResult(Activity.RESULT_CANCELED)
        setContentView(binding.root)

        try {
            // If the extra is missing, the activity finishes. If it is present but parses to null,
            // requireNotNull throws an IllegalArgumentException, which the catch logs before
            // finishing. Either way it returns early, because ocrArgs is still uninitialized.
            if (intent.hasExtra(INTENT_KEY_OCR_START_ARGS)) {
                ocrArgs = requireNotNull(intent.getParcelableExtraCompat(INTENT_KEY_OCR_START_ARGS, OcrArgs::class.java)) {
                    "OcrType is null"
                }
                viewModel.ocrType = ocrArgs.ocrType
                viewModel.snackBarMessage = ocrArgs.snackBarMessage
            } else {
                finish()
                return
            }
        } catch (error: IllegalArgumentException) {
            logError(error, this)
            finish()
            return
        }

        // When permission is missing, only the request is launched here, and its answer goes to
        // the permissionLauncher callback.
        if (!applicationContext.isPermissionGrantedVararg(android.Manifest.permission.CAMERA)) {
            permissionLauncher.launch(android.Manifest.permission.CAMERA)
        } else {
            startCamera()
        }

        // Each of the four pipelines subscribes separately to the same signals flowable and keeps
        // only its own signal type. Errors are logged and resumed. repeatWhen resubscribes after
        // completion, and the subscription is disposed with the activity lifecycle.
        viewModel
            .signals
            .flowable()
            .filter(UiBlockSignalFilter)
            .map(UiBlockSignalMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = UiBlockSignalObserver(this)
            )

        viewModel
            .signals
            .flowable()
            .filter(SnackBarSignalFilter)
            .map(SnackBarSignalMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = SnackBarSignalObserver(this)
            )

        viewModel
            .signals
            .flowable()
            .filter(ViewModelSignalFilter)
            .map(ViewModelSignalMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = FailureSignalObserver(this)
            )

        viewModel
            .signals
            .flowable()
            .filter(OcrSuccessFilter)
            .map(OcrSuccessMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = OcrSuccessObserver(this)
            )

        // A non-empty actionBarButtonText shows the text close button and hides the icon. A null
        // or empty value does the reverse.
        val hasCustomCloseButton = ocrArgs.actionBarButtonText.isNullOrEmpty().not()
        binding.textButtonClose.setVisible(hasCustomCloseButton)
        binding.buttonClose.setVisible(hasCustomCloseButton.not())

        val closeSource = if (hasCustomCloseButton) {
            binding.textButtonClose.text = ocrArgs.actionBarButtonText
            binding.textButtonClose
        } else {
            binding.buttonClose
        }

        // Clicks are throttled, so quick repeated taps cause one FinishWithResult call.
        closeSource.clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = FinishWithResult(this)
            )

        // The barrier values arrive in dp and are converted to pixels here.
        binding.maskingLayout.setMaskColor(ocrArgs.backgroundColor)
        binding.maskingLayout.setImageBarrier(
            ocrArgs.imageBarrierStart.dpToPxF(),
            ocrArgs.imageBarrierEnd.dpToPxF(),
            ocrArgs.imageBarrierTop.dpToPxF(),
            ocrArgs.imageBarrierBottom.dpToPxF(),
        )

        // A drawable resource takes priority. Otherwise Glide loads maskingImage in the background
        // and hands the bitmap to MaskingImageTarget.
        if (ocrArgs.maskingDrawableRes != null) {
            binding.maskingLayout.setMaskImage(getDrawableCompat(ocrArgs.maskingDrawableRes!!))
        } else {
            Glide
                .with(this)
                .asBitmap()
                .load(ocrArgs.maskingImage)
                .into(MaskingImageTarget(this))
        }

        // The source image is chosen the same way as the mask: a resource if one is given, else an
        // asynchronous Glide load into SourceImageTarget.
        if (ocrArgs.sourceDrawableRes != null) {
            binding.maskingLayout.setSourceImage(getDrawableCompat(ocrArgs.sourceDrawableRes!!))
        } else {
            Glide
                .with(this)
                .asBitmap()
                .load(ocrArgs.sourceImage)
                .into(SourceImageTarget(this))
        }

        binding.buttonCapture.text = ocrArgs.captureButtonText
        // This lets the user capture manually through TakePictureAction, next to the automatic
        // capture triggered by the analyzer.
        binding.buttonCapture.clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = TakePictureAction(this)
            )

        binding.topMessage.text = ocrArgs.topMessage
        binding.bottomMessage.text = ocrArgs.bottomMessage
        binding.topMessage.setTextColor(ocrArgs.messageColor)
        binding.bottomMessage.setTextColor(ocrArgs.messageColor)

        // post runs after layout, so the measured heights are real. For example, with
        // imageYCoordinate 200, toolbar 56, padding 48 px, topMessage height 40 and imageHeight
        // 400, the top message moves to 256-40-48=168 and the bottom message to 256+400+48=704.
        binding.maskingLayout.post {
            // The masking image's Y offset is measured below the toolbar, so the toolbar height is added.
            val maskingImageYCoordinate = binding.maskingLayout.imageYCoordinate + binding.toolbar.getHeight()
            if (ocrArgs.topMessage != null) {
                binding.topMessage.setTranslationY(maskingImageYCoordinate - binding.topMessage.getHeight() - DEFAULT_PADDING_PX)
            }
            if (ocrArgs.bottomMessage != null) {
                binding.bottomMessage.setTranslationY(maskingImageYCoordinate + binding.maskingLayout.imageHeight + DEFAULT_PADDING_PX)
            }
        }
    }

    /**
     * Only the DRIVER_LICENSE case configures and binds the camera here. COMPATIBLE mode makes the
     * preview use a TextureView.
     */
    internal fun startCamera() {
        binding.previewView.controller = cameraController
        binding.previewView.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
        when (ocrArgs.ocrType) {
            LicenseType.DRIVER_LICENSE -> {
                // Once the analyzer matches a license, a full-resolution picture is taken for cloud processing
                val matchingAnalyzer = TextRecognitionAnalyzer(recognizer, driverOcrMatcher) { _ ->
                    cameraController.takePicture(
                        ContextCompat.getMainExecutor(this),
                        object : ImageCapture.OnImageCapturedCallback() {
                            // This runs on the main executor, so onCaptured touches views and the
                            // controller on the main thread.
                            override fun onCaptureSuccess(image: ImageProxy) {
                                onCaptured(image)
                            }

                            // A failed capture is only logged, and the camera stays bound, so the
                            // analyzer can trigger another capture.
                            override fun onError(exception: ImageCaptureException) {
                                logError(exception, this@OcrCameraActivity)
                            }
                        })
                }

                // The 1280x720 target size and the analyzer are set before bindToLifecycle, so the
                // bound use cases start with them.
                cameraController.setImageCaptureTargetSize(CameraController.OutputSize(PREVIEW_SIZE))
                cameraController.setImageAnalysisAnalyzer(analysisExecutor, matchingAnalyzer)
                cameraController.isPinchToZoomEnabled = false
                cameraController.bindToLifecycle(this)
            }
        }
    }

    /**
     * Unbinding stops analysis, so no further match can fire another takePicture. The ImageProxy
     * is not closed here; it is passed as is to processCloud.
     */
    internal fun onCaptured(image: ImageProxy) {
        VibrationHelper.tick(this)
        cameraController.unbind()
        viewModel.processCloud(image)
    }

    override fun onDestroy() {
        // shutdownNow interrupts an analysis in progress and drops any queued frames before the
        // activity is torn down.
        analysisExecutor.shutdownNow()
        super.onDestroy()
    }

    companion object {
        /**
         * This is the gap, in pixels, between the masking image and the top and bottom messages.
         */
        val DEFAULT_PADDING_PX = 16.dpToPxF()
        val DEFAULT_MARGIN_PX = 24.dpToPx()
        /**
         * This key is used to read OcrArgs from the launching intent in onCreate.
         */
        const val INTENT_KEY_OCR_START_ARGS = "intent_key_ocr_start_args"
        const val INTENT_KEY_RESULT_DATA = "intent_key_result_data"

        private val PREVIEW_SIZE = Size(1280, 720)
    }
}
