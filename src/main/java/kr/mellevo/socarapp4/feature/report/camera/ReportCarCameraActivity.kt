/*
 * Runs a camera screen that collects photos for a car report, up to a capped count, and returns
 * them to the caller. onInject builds the injection component, and its callback passes the
 * provided view model to onProvide, which fills the view-model subjects from the start arguments.
 * onCreate subscribes the toolbar, flash, shutter, counter, confirm and guide views to those
 * subjects and then asks for permissions. The permission callback creates the Fotoapparat instance
 * and starts it. The permission callback, the lens switch and onPause/onResume all share
 * cameraManager, and each of them locks the activity before touching it. The swipe screen's result
 * replaces the photo list, which redraws the counter and the guide text.
 */
package kr.mellevo.socarapp4.feature.report.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.dialog.BaseBindingActivity
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import app.fileops.logError
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.lansavik.ApiErrorFunctionsModule
import app.lansavik.CommonModule
import app.lansavik.FlashButtonClickHandler
import app.lansavik.FlashToggleHandler
import app.lansavik.LansaVikViewModel
import app.lansavik.IntToStringMapper
import app.lansavik.MaxPhotoCountProvider
import app.lansavik.PhotoLimitHandler
import app.lansavik.PhotoCompletionCheck
import app.lansavik.PhotoListViewUpdater
import app.lansavik.ReportGuideBinder
import app.lansavik.ReportCarStateSource
import app.lansavik.SwipeActivityLauncher
import app.lansavik.SwipeHasContentPredicate
import app.lansavik.SwipeStartArgsSource
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import app.rxview.clicks
import app.state.ResultCodes
import app.state.ResultIntentKeys
import app.state.StartIntentKeys
import app.state.requestPermissionsCompat
import app.ui.extensions.throttleUi
import com.squareup.moshi.JsonClass
import io.fotoapparat.Fotoapparat
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.selector.back
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.front
import io.fotoapparat.selector.off
import io.fotoapparat.selector.on
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import kotlin.math.min
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.protocol.server.PhotoReportingGuide
import kr.mellevo.socarapp4.common.model.UriString
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.report.swipe.ReportCarSwipeImageActivity
import mellevo.Mellevo.databinding.ActivityReportCarCameraBinding

/**
 * Streams driven by view-model state report errors to logErrorFunctions, while click streams use
 * dialogErrorFunctions; the pattern repeats throughout onCreate.
 */
class ReportCarCameraActivity : BaseBindingActivity<ActivityReportCarCameraBinding>() {

    @Inject lateinit var viewModel: LansaVikViewModel
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    /**
     * Stays null until the camera permission is granted, so the ?. calls in onPause, onResume and
     * the lens switch do nothing before then; every access holds the activity's monitor.
     */
    var cameraManager: Fotoapparat? = null

    /**
     * The selected state of this toolbar icon is what every camera configuration reads to choose
     * the flash mode.
     */
    val cameraFlash
        get() = binding.toolbar.start2ActionIcon

    /**
     * Re-enables result requests for any result code, but only RESULT_OK replaces the photo list.
     * The lookup key is the result class's qualified name (or JVM name) plus the result-item
     * suffix, and !! throws if the extractor finds nothing under it.
     */
    val swipeResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        isEnableRequestActivityForResult.set(true)
        if (it.resultCode == ReportCarSwipeImageActivity.DefaultResultContract.RESULT_OK) {
            val resultClass = ReportCarSwipeImageActivity.SwipePhotoResult::class
            val result = intentExtractor.extractResultIntent(
                it.data,
                (resultClass.qualifiedName ?: resultClass.jvmName) + "<result-intent-item>",
                resultClass,
            )!! as ReportCarSwipeImageActivity.SwipePhotoResult
            viewModel.photoList.onNext(result.contentUriList)
        }
    }

    /**
     * Only the CAMERA entry is checked, so a denied storage permission still starts the camera; a
     * denied camera closes the screen.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        isEnableRequestActivityForResult.set(true)
        if (it[Manifest.permission.CAMERA] == true) {
            synchronized(this@ReportCarCameraActivity) {
                // Only builds the camera bound to cameraView; it is started below, once the lens
                // and flash are resolved.
                cameraManager = Fotoapparat.with(context).into(binding.cameraView).build()
            }

            // first() reads the current lens flag once and turns it into a lens selector plus a
            // configuration.
            viewModel.isActiveCameraBack.first()
                .map { isActiveCameraBack ->
                    val lensPosition = if (isActiveCameraBack) back() else front()
                    // firstAvailable falls back to off() when the device cannot use on(), for
                    // example a lens without flash hardware.
                    val flashMode = firstAvailable(if (cameraFlash.isSelected()) on() else off(), off())
                    lensPosition to CameraConfiguration(flashMode = flashMode)
                }
                .subscribeOnIo()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onSuccess = {
                        synchronized(this@ReportCarCameraActivity) {
                            // Switches to the resolved lens and configuration before starting, so
                            // the first preview already uses them.
                            cameraManager?.switchTo(it.first, it.second)
                            cameraManager?.start()
                        }
                    },
                )
        } else {
            // Without camera permission the screen finishes with its transition, leaving the
            // canceled result set in onCreate.
            activity.finishWithTransition().asScene()
        }
    }

    override fun createBindingHolder(): BindingHolder = BindingHolder(ActivityReportCarCameraBinding::inflate)

    /**
     * Any exception while reading or pushing the start arguments, including the
     * NullPointerException from !! when none are found, is logged and the activity finishes.
     */
    private fun onProvide(viewModel: LansaVikViewModel) {
        try {
            // The extractor looks the arguments up by class name with a start-args suffix
            val startArgs = activity.intentExtractor.extractStartIntent(
                activity.intent,
                (StartArgs::class.qualifiedName ?: StartArgs::class.jvmName) + "<start-intent-args>",
                StartArgs::class,
            )!! as StartArgs
            viewModel.title.onNext(startArgs.title.asOptional())
            viewModel.section.onNext(startArgs.section.asOptional())
            // Caps the caller's limit: 30 becomes 20 and 5 stays 5.
            viewModel.maxPhotoCountLimit.onNext(min(startArgs.photoCountLimit, MAX_PHOTO_LIMIT))
            viewModel.photoList.onNext(startArgs.photoList)
            viewModel.guideTextList.onNext(startArgs.guideTextList)
            viewModel.photoGuideView.onNext(startArgs.photoGuideView.asOptional())
            // A null flashOn becomes an empty optional, which later makes onCreate deselect the
            // flash icon.
            viewModel.cameraFlashState.onNext(startArgs.flashOn.asOptional())
        } catch (e: Exception) {
            logError(e, viewModel)
            activity.finish()
        }
    }

    fun initCommon() {
        // Only ProgressState signals pass: toBlock shows progress with its spec, otherwise it
        // hides; doOnTerminate also hides it if the stream ends, so no spinner is left on screen.
        viewModel.signals()
            .filter { it is BaseViewModel.ProgressState }
            .map { it as BaseViewModel.ProgressState }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .doOnTerminate {
                hideProgress()
            }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    if (it.toBlock) {
                        showProgress(it.spec)
                    } else {
                        hideProgress()
                    }
                },
            )

        // An empty title optional sets an empty toolbar title.
        viewModel.title
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    binding.toolbar.setTitle(it.getOrEmpty())
                },
            )
    }

    @Suppress("ComplexMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Canceled is the default, so leaving through back or navigation without confirming
        // reports cancellation unless a later handler sets another result.
        activity.setResult(Activity.RESULT_CANCELED)
        initCommon()

        // Navigation taps run the same PhotoCompletionCheck as the back key registered near the
        // end of onCreate.
        binding.toolbar.navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    PhotoCompletionCheck(this)()
                },
            )

        // Reads the current lens, switches to the opposite one, then stores the negation: true
        // (back) switches to front() and stores false.
        binding.toolbar.start1ActionIcon.clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapSingle {
                viewModel.isActiveCameraBack.first()
            }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { isActiveCameraBack ->
                    synchronized(this@ReportCarCameraActivity) {
                        // Flash is resolved the same way as in the permission callback, so a lens
                        // switch keeps the icon's flash choice.
                        val flashMode = firstAvailable(if (cameraFlash.isSelected()) on() else off(), off())
                        // Before the permission is granted cameraManager is null, so only the
                        // stored lens flag changes and the camera picks it up when created.
                        cameraManager?.switchTo(
                            if (isActiveCameraBack) front() else back(),
                            CameraConfiguration(flashMode = flashMode),
                        )
                    }
                    viewModel.isActiveCameraBack.onNext(!isActiveCameraBack)
                },
            )

        // Checks only the initial value: an empty state deselects the icon, and a defined one
        // makes the Maybe complete empty, which the no-op onComplete absorbs.
        viewModel.cameraFlashState.first()
            .filter { it.isEmpty }
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onComplete = {},
                onSuccess = {
                    cameraFlash.setSelected(false)
                },
            )

        // Defined flash states are unwrapped and passed to FlashToggleHandler.
        viewModel.cameraFlashState
            .flowable()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = FlashToggleHandler(this),
            )

        // Each click flips the flash state; the state above shows it and sets the camera.
        cameraFlash.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = FlashButtonClickHandler(this),
            )

        // combineLatest waits until both subjects have a value. Three photos with limit 20 show
        // "3/20" and enable the counter; an empty list disables it, so the swipe screen cannot be
        // opened.
        Flowables.combineLatest(
            viewModel.photoList.flowable(),
            viewModel.maxPhotoCountLimit.flowable()
        )
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { (fileUriList, maxPhotoCountLimit) ->
                    // The last shot's thumbnail; at the limit the shutter warns instead of saving (PhotoLimitHandler).
                    PhotoListViewUpdater(this)(fileUriList to maxPhotoCountLimit)
                    binding.photoListCount.text = "${fileUriList.size}/$maxPhotoCountLimit"
                    binding.photoListCount.isEnabled = fileUriList.any()
                }
            )

        // Opens the guide overlay automatically at most once, when the list is empty and below the
        // limit. With limit 0 and no photos, 0 < 0 fails and nothing opens.
        Flowables.combineLatest(
            viewModel.photoList.flowable(),
            viewModel.maxPhotoCountLimit.flowable()
        )
            .filter { (fileUriList, maxPhotoCountLimit) -> fileUriList.size < maxPhotoCountLimit }
            .filter { (fileUriList, _) -> fileUriList.isEmpty() }
            .flatMapSingle {
                // take(1) sits after this lookup, so the first empty-list emission is consumed
                // even if the guide is empty, and the overlay never opens later.
                viewModel.photoGuideView.first()
            }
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
                onNext = {
                    if (it.isDefined) {
                        // The overlay is only made visible here; tapping its background hides it.
                        binding.containerGuidePhoto.root.visibility = View.VISIBLE
                    }
                },
            )

        // A counter tap builds swipe arguments, drops them when SwipeHasContentPredicate rejects
        // them and launches the swipe screen, whose result returns through swipeResultLauncher.
        binding.photoListCount.clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapSingle(SwipeStartArgsSource(this))
            .filter(SwipeHasContentPredicate)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = SwipeActivityLauncher(this),
            )

        // take(1) lets only the first confirm that gets through reach SectionPhotoResultAction;
        // later taps are ignored.
        binding.buttonConfirm.clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapSingle(ReportCarStateSource(this))
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .take(1)
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = SectionPhotoResultAction(this),
            )

        // The shutter saves the photo into the list, or warns once the limit is reached.
        binding.buttonTakePhoto.clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapSingle(MaxPhotoCountProvider(this))
            .map(IntToStringMapper)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = PhotoLimitHandler(this),
            )

        // Shows the guide text for the next shot: with 2 photos and 3 texts the third text
        // appears, and with 3 or more photos getOrNull returns null and the text becomes empty.
        Flowables.combineLatest(viewModel.photoList.flowable(), viewModel.guideTextList.flowable()) { fileUriList, guideTextList ->
            guideTextList.getOrNull(fileUriList.size).orEmpty()
        }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    binding.photoGuideText.text = it
                }
            )

        // An empty guide hides the guide image; this stream never shows it again, as that is left
        // to the defined-guide stream below.
        viewModel.photoGuideView
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    if (it.isEmpty) {
                        binding.photoGuideImage.visibility = View.GONE
                    }
                }
            )

        // Each defined guide makes the image visible and binds it through ReportGuideBinder.
        viewModel.photoGuideView
            .flowable()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    binding.photoGuideImage.visibility = View.VISIBLE
                    ReportGuideBinder(this)(it)
                }
            )

        // Tapping the guide image reopens the same overlay that opens automatically for an empty
        // list.
        binding.photoGuideImage.clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    binding.containerGuidePhoto.root.visibility = View.VISIBLE
                },
            )

        // Only a tap on the overlay's background view closes it.
        binding.containerGuidePhoto.background.clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    binding.containerGuidePhoto.root.visibility = View.GONE
                },
            )

        // The back key runs the same completion check as the toolbar navigation icon.
        addBackKeyCallback(PhotoCompletionCheck(this))

        // Both permissions are requested together; the grant map is handled by permissionLauncher,
        // which reads only the camera entry.
        activity.requestPermissionsCompat(arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"), permissionLauncher)
    }

    /**
     * CommonModule calls onProvide only when the provided view model is a LansaVikViewModel.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        // inject(this) fills viewModel and both error handlers; the CommonModule callback hands a
        // LansaVikViewModel to onProvide.
        appComponent
            .plus(ApiErrorFunctionsModule { activity })
            .plus(CommonModule(activity, savedInstanceState) {
                (it as? LansaVikViewModel)?.let { provided -> onProvide(provided) }
            })
            .inject(this)
    }

    /**
     * Stops the camera before super.onPause while holding the same lock as the permission
     * callback, so a camera built concurrently is not missed.
     */
    override fun onPause() {
        synchronized(this@ReportCarCameraActivity) {
            cameraManager?.stop()
        }

        super.onPause()
    }

    /**
     * Restarts the camera after super.onResume; on first launch cameraManager is still null, so
     * the permission callback performs the first start.
     */
    override fun onResume() {
        super.onResume()
        synchronized(this@ReportCarCameraActivity) {
            cameraManager?.start()
        }
    }

    /**
     * Missing fields take these defaults; photoCountLimit defaults to the cap and is clamped to it
     * again in onProvide.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val title: String? = null,
        val section: String? = null,
        val photoCountLimit: Int = MAX_PHOTO_LIMIT,
        val photoList: List<UriString> = emptyList(),
        val guideTextList: List<String> = emptyList(),
        val photoGuideView: PhotoReportingGuide? = null,
        val flashOn: Boolean? = null
    ) : StartIntentKeys

    /**
     * Carries only the photo URIs, without a section or flash state.
     */
    @JsonClass(generateAdapter = true)
    data class PhotoResult(val contentUriList: List<UriString>) : ResultIntentKeys

    /**
     * Carries the section and the flash state as well as the URIs; a null cameraFlashState means
     * none was recorded.
     */
    @JsonClass(generateAdapter = true)
    data class PhotoResultWithSection(val section: String, val contentUriList: List<UriString>, val cameraFlashState: Boolean?) : ResultIntentKeys

    object NoOpResult : ResultCodes()

    companion object {
        /**
         * Upper bound for the photo limit: onProvide passes min(requested, 20) to the view model.
         */
        const val MAX_PHOTO_LIMIT = 20
        const val CAMERA_VIEW_ASPECT_RATIO = 0.75
    }
}
