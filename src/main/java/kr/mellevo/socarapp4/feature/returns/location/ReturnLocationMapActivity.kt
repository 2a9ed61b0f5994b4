/*
 * Shows a map on which the user picks a place to return a rental car, then reports that place and
 * sends the result back to the caller. Injection hands the view model to onProvide, which feeds it
 * the rental id and task read from the start intent. onCreate first makes a cancelled result the
 * default, then checks Google Play services, then wires Rx streams. In those streams, map moves
 * load a place detail, which fills the text and enables confirm, and confirm asks the view model
 * to report. The view model's signals then drive the progress display, the reported result and
 * closing the screen.
 */
package kr.mellevo.socarapp4.feature.returns.location

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.dialog.BaseBindingActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.squareup.moshi.JsonClass
import app.dimension.dpToPx
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import rx.single.Irrelevant
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import app.rxview.clicks
import jz.AppComponent
import app.state.ResultCodes as ActivityResultCodeGenerator
import app.state.RequestCodeBase
import app.state.ResultIntentKeys
import app.state.StartIntentKeys
import javax.inject.Inject
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.common.view.widget.LoadingSpec
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.ReportCarLocationTask
import kr.mellevo.protocol.server.ReportCarReturnLocationResult
import kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMapViewModel.ProgressSignal
import kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMapViewModel.ReportLocationSignal
import app.lifecycle7.untilLifecycle
import app.fileops.logDebug
import app.fileops.logError
import app.marker.MarkerIconFactory
import app.relay.EventRelay
import rx.single.catchErrorFunctions
import rx.single.filterDefined
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import mellevo.Mellevo.databinding.ActivityReturnLocationMapBinding
import app.ui.extensions.addOnGlobalLayoutListenerOnce
import app.ui.extensions.setLayoutHeight
import app.ui.extensions.throttleUi

class ReturnLocationMapActivity : BaseBindingActivity<ActivityReturnLocationMapBinding>() {

    internal val markerDelegate = MarkerIconFactory(this)
    val signalRelay = EventRelay.create<Irrelevant>()

    /**
     * Filled by inject in onInject; this handler catches errors in the view-model streams, while
     * dialogErrorFunctions handles click streams and each subscriber's onError.
     */
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var mapViewModel: ReturnLocationMapViewModel

    override fun bindingFactory() = BindingFactory(ActivityReturnLocationMapBinding::inflate)

    /**
     * Chains two modules onto the app component; the ReturnLocationMapModule callback forwards
     * only a ReturnLocationMapViewModel to onProvide and ignores any other object it receives.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(ReturnErrorModule { activity })
            .plus(ReturnLocationMapModule(activity, savedInstanceState) {
                (it as? ReturnLocationMapViewModel)?.let { model -> onProvide(model) }
            })
            .inject(this)
    }

    /**
     * Any failure, whether a null from extraction (thrown by !!), a failed cast or a subject
     * error, is logged and the screen is finished rather than left open without a rental id or
     * task.
     */
    private fun onProvide(model: ReturnLocationMapViewModel) {
        try {
            // Start arguments are stored in the intent under the class name of StartArgs
            val argsClass = StartArgs::class
            // For example, the key becomes
            // "kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMapActivity.StartArgs<start-intent-args>";
            // jvmName is used only when the class has no qualified name.
            val key = (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>"
            val args = activity.intentExtractor.extractStartIntent(activity.intent, key, argsClass)!! as StartArgs
            model.rentalId.onNext(args.rentalId.asOptional())
            model.taskOriginal.onNext(args.task.asOptional())
        } catch (e: Exception) {
            logError(e, model)
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Made the default first, so every exit that sets no other code, such as back, a finish
        // signal or a Play services dialog, reports a cancel.
        activity.setResult(Activity.RESULT_CANCELED)

        // The when has only an else branch and serves just to bind the GoogleApiAvailability
        // instance to s.
        when (val s = GoogleApiAvailability.getInstance()) {
            else -> {
                val errorCode = s.isGooglePlayServicesAvailable(context)
                if (errorCode != ConnectionResult.SUCCESS) {
                    logDebug("This device is not supported.", this)
                    // A fixable problem shows Play's own dialog and keeps the screen open;
                    // otherwise the caller gets UNAVAILABLE. Either way the return skips all
                    // stream wiring below.
                    if (s.isUserResolvableError(errorCode)) {
                        s.getErrorDialog(activity, errorCode, RequestCodes.PLAY_SERVICES_RESOLUTION_REQUEST)?.show()
                    } else {
                        activity.setResult(ResultCodes.UNAVAILABLE)
                        activity.finishWithTransition().asPaging()
                    }
                    return
                }
            }
        }

        // Errors resume the stream and repeatWhen resubscribes on completion, so the back button
        // keeps working; finishing here leaves the cancelled result.
        binding.buttonBack.clicks().throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError) {
                activity.finishWithTransition().asPaging()
            }

        // doOnTerminate hides the progress if this stream ends, so a shown spinner is not left on
        // screen.
        mapViewModel.signals()
            .filter { it is ProgressSignal }
            .map { it as ProgressSignal }
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .doOnTerminate { hideProgress() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onNext = { signal ->
                if (signal.isShow) {
                    showProgress(LoadingSpec())
                } else {
                    hideProgress()
                }
            })

        // The result is set before finishing so that the caller receives REPORTED with the server
        // result rather than the cancelled default.
        mapViewModel.signals()
            .filter { it is ReportLocationSignal }
            .map { it as ReportLocationSignal }
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onNext = { signal ->
                activity.setResult(ResultCodes.REPORTED, LocationReported(signal.result))
                activity.finishWithTransition().asPaging()
            })

        // Runs once, after the first layout, when the heights are known; for example, a 2000 px
        // screen with a 1200 px map and a 150 px button gives the scroll view 650 px.
        binding.scrollView.addOnGlobalLayoutListenerOnce {
            binding.scrollView.setLayoutHeight(context.resources.displayMetrics.heightPixels - binding.mapParent.height - binding.locationChangeConfirm.height)
        }
        // Unlike the listener above, this one stays registered and redraws the centre view after
        // every layout pass.
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener {
            binding.mapCenterTrick.invalidate()
        }

        // The place the map was moved to is looked up; its detail names it and lets confirm report it.
        mapViewModel.modifyingLocation.flowable()
            .filterDefined()
            .switchMapMaybe(PinLocationDetailLoader(mapViewModel))
            .map { it.asOptional() }
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onNext = ModifyingLocationDetailUpdater(mapViewModel))

        // Only loaded details reach the text; undefined ones are still seen by the combineLatest
        // below.
        mapViewModel.modifyingLocationDetail.flowable()
            .filter { it.isDefined }
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onNext = LocationTextBinder(this))

        // combineLatest emits only after both sources have emitted once, so the button keeps its
        // layout state until then.
        Flowables.combineLatest(
            mapViewModel.modifyingLocationDetail.flowable(),
            mapViewModel.mapState.flowable()
        ) { detail, mapState ->
            // A place can be confirmed once the map has settled on a place with its detail loaded.
            detail.isDefined && mapState.isDefined
        }
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onNext = { hasChanged ->
                binding.locationChangeConfirm.isEnabled = hasChanged
            })

        // Reporting goes through the view model; its outcome returns as a ReportLocationSignal
        // handled above.
        binding.locationChangeConfirm.clicks().throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onNext = {
                mapViewModel.reportLocation()
            })

        // With mapCenterTrickPadding at zero, the height equals MARKER_BOTTOM_PADDING alone.
        binding.mapCenterTrick.setLayoutHeight(MarkerIconFactory.MARKER_BOTTOM_PADDING + mapCenterTrickPadding)
        binding.mapPinView.useAnimation = true

        // Switched to the main thread before binding because MapPinConditionBinder changes views.
        mapViewModel.markersToShow.flowable()
            .map { it.pinCondition }
            .catchErrorFunctions(errorFunctions = logErrorFunctions).onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onNext = MapPinConditionBinder(this))

        // The map is obtained on the io scheduler and bound on main; if MarkerMapCreator yields
        // nothing, the empty onComplete binds no map.
        mapViewModel.mapProvider.subscribeOnIo().observeOnMain()
            .flatMapMaybe(MarkerMapCreator(this))
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onComplete = {}, onSuccess = ReturnLocationMapBinder(this))

        // A finish request from the view model closes the screen with whatever result is already
        // set.
        setLifecycleSignalDeliverer { activity.finishWithTransition().asPaging() }
    }

    /** Runs [onFinish] when the view model asks the screen to close. */
    private fun setLifecycleSignalDeliverer(onFinish: () -> Unit) {
        // This stream has no catch-and-repeat, so an error goes to dialogErrorFunctions.onError
        // and ends it.
        mapViewModel.signals()
            .filter { it is BaseViewModel.FinishSignal }
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, onNext = { onFinish() })
    }

    /**
     * Moshi generates its adapter; onProvide reads it back from the start intent.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val rentalId: String,
        val task: ReportCarLocationTask
    ) : StartIntentKeys

    /**
     * Carries the server's report result to the caller alongside ResultCodes.REPORTED.
     */
    @JsonClass(generateAdapter = true)
    data class LocationReported(val result: ReportCarReturnLocationResult) : ResultIntentKeys

    /**
     * Each code comes from next(): UNAVAILABLE when Play services cannot be fixed, REPORTED after
     * a successful report.
     */
    object ResultCodes : ActivityResultCodeGenerator() {
        val UNAVAILABLE = next()
        val REPORTED = next()
    }

    /**
     * Request code used for the Play services error dialog.
     */
    object RequestCodes : RequestCodeBase() {
        val PLAY_SERVICES_RESOLUTION_REQUEST = next()
    }

    companion object {

        /**
         * Zero dp converts to zero pixels, so it adds nothing to the centre view's height.
         */
        internal val mapCenterTrickPadding = 0f.dpToPx()
    }
}
