/*
 * Hosts a CameraX preview screen configured by CameraOptions from the start intent. onCreate
 * builds the dependency graph, which also initializes the view model from the intent. It then
 * requests the camera permission and sets up the guide text, guide image and confirm button from
 * the options. The view model's single signals stream is split by filters into toast, take-picture
 * and export-success subscriptions, and flash, lens and thumbnail flows update the views. Button
 * clicks are routed to action objects, and every Rx chain is bounded by this activity's lifecycle.
 * Photos changed in the check screen return through pickerLauncher to the view model.
 */
package kr.mellevo.photo.camera

import app.lifecycle.AutoDisposeActivity
import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.media.MediaActionSound
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModel
import com.bumptech.glide.Glide
import app.binding2.CameraPreviewBinding
import app.di.core.ComponentHolder
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.ui.extensions.InvokeMapper
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import app.resource.getParcelableExtraCompat
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import kr.mellevo.photo.CameraOptions
import kr.mellevo.photo.check.CheckPhotoActivity
import camera.preview.BackNavigator
import camera.preview.BackPressCallback
import camera.preview.CameraContextModule
import camera.preview.CameraPreviewViewModelProvider
import camera.preview.CheckPhotoLauncher
import camera.preview.ConfirmAction
import camera.preview.ExportSuccessFilter
import camera.preview.ExportSuccessMapper
import camera.preview.FlashStateObserver
import camera.preview.LensFacingObserver
import camera.preview.PhotoUrisFetcher
import camera.preview.CameraResultHandler
import android.net.Uri
import io.reactivex.SingleSource
import camera.preview.TakePhotoAction
import camera.preview.TakePictureFilter
import camera.preview.TakePictureMapper
import camera.preview.ThumbnailBinder
import camera.preview.ToastFilter
import camera.preview.ToastMapper
import camera.preview.ToggleFlashAction
import camera.preview.ToggleLensAction
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import app.lifecycle7.untilLifecycle
import app.rxview.clicks
import app.state.instanceStateProperties
import app.device2.StateBundler
import app.device2.isPermissionGrantedVararg

class CameraPreviewActivity : AutoDisposeActivity() {

    /**
     * Lazy, so the layout is inflated on first access, which is setContentView in onCreate.
     */
    val binding by lazy { CameraPreviewBinding.inflate(layoutInflater) }

    /**
     * Used both to read the check screen's result intent and to write view model state in
     * onSaveInstanceState.
     */
    @Inject
    lateinit var intentExtractor: StateBundler

    @Inject
    lateinit var viewModel: CameraPreviewViewModel

    /**
     * Passed to catchErrorFunctions on the signal, flash and lens streams, and used as the
     * terminal onError only for the thumbnail stream.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Terminal onError for every stream except the thumbnail one, and the catch handler for all
     * click streams and the thumbnail stream.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Coming back from the app settings checks the camera permission again.
     */
    val resultLauncher = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        CameraResultHandler(this, 0).onActivityResult(it)
    }

    val permissionLauncher = this.registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        // A denied permission finishes the screen, and the caller sees the RESULT_CANCELED set in
        // onCreate.
        when (it) {
            true -> initCamera()
            else -> finish()
        }
    }

    val pickerLauncher: ActivityResultLauncher<Intent> =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                RESULT_OK -> {
                    // A missing data intent or any non-OK result code leaves the view model's
                    // photo list unchanged.
                    it.data?.also { intent ->
                        val kClass = CheckPhotoActivity.ResultItem::class
                        // The extra key is the ResultItem class name plus a suffix, for example
                        // "kr.mellevo.photo.check.CheckPhotoActivity.ResultItem<result-intent-item>".
                        // jvmName is used only when qualifiedName is null, which Kotlin returns
                        // for local or anonymous classes.
                        viewModel.onPhotosChanged(
                            intentExtractor.extractResultIntent(intent, (kClass.qualifiedName ?: kClass.jvmName) + "<result-intent-item>", kClass).photoUris
                        )
                    }
                }
                else -> Unit // nop
            }
        }

    /**
     * Created once, on first use in initCamera, so no controller exists until the camera
     * permission is granted.
     */
    val cameraController by lazy {
        LifecycleCameraController(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        val applicationContext = applicationContext

        // Injection runs before super.onCreate, so viewModel and the error handlers are set before
        // any later step uses them.
        ComponentHolder.provideComponent(applicationContext)
            .cameraPreviewComponent()
            .plus(CameraContextModule(this))
            .plus(CameraPreviewViewModelProvider(this, savedInstanceState) { viewModel ->
                when (viewModel) {
                    is CameraPreviewViewModel -> {
                        // A missing extra aborts creation with an exception. An extra that reads
                        // back as null skips initialize, and the requireNotNull below then fails.
                        if (intent.hasExtra(INTENT_START_ARGS_KEY)) {
                            val cameraOptions = intent.getParcelableExtraCompat(INTENT_START_ARGS_KEY, CameraOptions::class.java)
                            cameraOptions?.let {
                                viewModel.initialize(cameraOptions)
                            }
                        } else {
                            throw IllegalArgumentException("CameraOptions is null.")
                        }
                    }
                }
            })
            .create().inject(this)

        super.onCreate(savedInstanceState)

        // Default result, so close, back or a permission denial reports a cancel unless a later
        // handler sets another result.
        setResult(RESULT_CANCELED)

        setContentView(binding.root)

        // Lets the layout draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Camera binding waits for the permission callback when the permission is not yet granted,
        // so initCamera can run after onCreate returns.
        when (applicationContext.isPermissionGrantedVararg(Manifest.permission.CAMERA)) {
            false -> permissionLauncher.launch(Manifest.permission.CAMERA)
            else -> initCamera()
        }

        val options = requireNotNull(viewModel.cameraOptions) { "CameraOptions is null." }

        binding.photoGuideText.setVisible(options.guideText != null)
        binding.photoGuideText.text = options.guideText
        // parseColor throws on a string it cannot read, so the color must parse even when
        // guideText is null and the text is hidden.
        binding.photoGuideText.setTextColor(Color.parseColor(options.guideTextColor))

        binding.photoGuideImage.setVisible(options.guideImageUri != null)
        // The load runs whether or not the image view is visible.
        Glide.with(binding.photoGuideImage).load(options.guideImageUri).into(binding.photoGuideImage)

        binding.confirm.setVisible(options.finishText != null)
        binding.confirm.text = options.finishText
        binding.confirm.setTextColor(Color.parseColor(options.finishTextColor))

        // signals is subscribed three times below, and each subscription keeps only its own signal
        // kind through its filter and mapper.
        viewModel.signals.flowable()
            .filter(ToastFilter)
            .map(ToastMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(this)
            .subscribeBy(dialogErrorFunctions.onError, onNext = ToastSignalConsumer)

        // Registered with this activity as owner, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))

        binding.close.clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .untilLifecycle(this)
            .subscribeBy(dialogErrorFunctions.onError, onNext = BackNavigator(this))

        viewModel.signals.flowable()
            .filter(TakePictureFilter)
            .map(TakePictureMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(this)
            .subscribeBy(dialogErrorFunctions.onError, onNext = TakePictureSignalHandler(this))

        viewModel.signals.flowable()
            .filter(ExportSuccessFilter)
            .map(ExportSuccessMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(this)
            .subscribeBy(dialogErrorFunctions.onError, onNext = ExportResultHandler(this))

        // distinctUntilChanged passes only real flash state changes to the observer, so repeated
        // equal values do not reapply the same UI.
        viewModel.isFlashOn.flowable()
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(this)
            .subscribeBy(dialogErrorFunctions.onError, onNext = FlashStateObserver(this))

        // Same pattern as flash: only changes in lens facing reach LensFacingObserver.
        viewModel.isFrontLens.flowable()
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(this)
            .subscribeBy(dialogErrorFunctions.onError, onNext = LensFacingObserver(this))

        // action
        binding.takePicture.clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .untilLifecycle(this)
            .subscribeBy(dialogErrorFunctions.onError, onNext = TakePhotoAction(this))

        // Click streams have no subscribeOnIo, so the view listeners are attached on the thread
        // that calls onCreate.
        binding.confirm.clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .untilLifecycle(this)
            .subscribeBy(dialogErrorFunctions.onError, onNext = ConfirmAction(this))

        binding.toggleFlash.clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .untilLifecycle(this)
            .subscribeBy(dialogErrorFunctions.onError, onNext = ToggleFlashAction(this))

        binding.toggleLens.clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .untilLifecycle(this)
            .subscribeBy(dialogErrorFunctions.onError, onNext = ToggleLensAction(this))

        // Unlike the other streams, failures are caught with the dialog handler here, while the
        // terminal onError only logs.
        viewModel.getPhotoThumbnail()
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(this)
            .subscribeBy(logErrorFunctions.onError, onNext = ThumbnailBinder(this))

        // Each throttled click starts its own Single that fetches photo URIs. flatMapSingle can
        // run several of these at once, and each result launches the check screen.
        binding.photoPreview.clicks()
            .throttleUi()
            .flatMapSingle(PhotoUrisFetcher(this))
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .untilLifecycle(this)
            .subscribeBy(dialogErrorFunctions.onError, onNext = CheckPhotoLauncher(this))
    }

    /**
     * Called either from onCreate or from the permission callback, so it may run after the other
     * subscriptions are already active.
     */
    fun initCamera() {
        binding.cameraPreview.controller = cameraController
        // COMPATIBLE mode makes PreviewView render through a TextureView instead of a SurfaceView.
        binding.cameraPreview.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
        // Preloads the shutter click so a later play call does not wait on loading.
        shutterSound.load(MediaActionSound.SHUTTER_CLICK)

        // Ties camera start and stop to this activity's lifecycle.
        cameraController.bindToLifecycle(this)
    }

    /**
     * Initialized when the activity is constructed, so it exists before initCamera loads a sound
     * into it. It is released in onDestroy.
     */
    val shutterSound = MediaActionSound()

    override fun onDestroy() {
        // Released before super.onDestroy, because a released MediaActionSound cannot play again.
        shutterSound.release()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copied to a local so the lambda below captures the injected instance.
        val intentExtractor = intentExtractor
        // Saves the instance-state properties of every ViewModel held in a public field.
        javaClass.fields
            .onEach { field ->
                field.isAccessible = true
            }
            .mapNotNull { it.get(this) }
            .filterIsInstance<ViewModel>()
            .flatMap {
                // javaClass.fields returns only public fields, including inherited ones. The
                // lateinit viewModel field is public because its setter is public, while the lazy
                // delegates are private and are skipped. A field that is not yet set reads as null
                // and is dropped by mapNotNull.
                it.instanceStateProperties()
            }
            .onEach { property ->
                property.saveToInstanceState(intentExtractor, outState)
            }
    }

    companion object {
        /**
         * Intent extra that holds the CameraOptions read in onCreate.
         */
        const val INTENT_START_ARGS_KEY = "intent_start_args_key"
        const val INTENT_RESULT_ARGS_KEY = "intent_result_args_key"
    }
}
