/*
 * Runs a map screen where the user places a pin to choose a favorite location, starting from the
 * location carried in the launching intent. onInject builds the injection graph, and the module
 * callback passes the view model to onProvide, which seeds it from the intent. viewModel is
 * lateinit, so injection must finish before onCreate subscribes to it. onCreate first checks
 * Google Play services, then subscribes to the view model's streams and button clicks, sends each
 * stream to the main thread and hands every value to a handler method or a helper object built
 * with this activity. Results from the detail screen and the permission prompt come back through
 * the two launchers and can finish this screen with a result code.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.map

import app.di.favoritesmap.MapPinConditionBinder
import app.di.favoritesmap.FavoritesMapFactory
import app.di.favoritesmap.GlobalLayoutDispatcher
import app.di.favoritesmap.ProgressStateHandler
import app.di.favoritesmap.FinishActivityHandler
import app.di.favoritesmap.DetailActivityLauncher
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.state.RequestCodeBase
import app.state.ResultCodes
import app.state.ResultIntentKeys
import app.state.StartIntentKeys
import app.dialog.BaseBindingActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.squareup.moshi.JsonClass
import app.device2.ContextSupplier
import app.device2.isPermissionGrantedPartialLocation
import app.di.favoritesmap.ErrorFunctionsModule
import app.di.favoritesmap.FavoritesLocationMapModule
import app.dimension.dpToPx
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import rx.single.Irrelevant
import jz.AppComponent
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import kr.mellevo.designsystem.snackbar.DesignComponentSnackbar
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.server.location.FavoritesLocation
import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailActivity
import app.lifecycle7.untilLifecycle
import app.fileops.logDebug
import app.fileops.logError
import maps.MapOptions
import app.marker.MarkerIconFactory
import app.relay.EventRelay
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import app.rxview.clicks
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityFavoritesLocationMapBinding
import app.recyclerview.animation.toastShort
import app.ui.extensions.setLayoutHeight
import app.ui.extensions.throttleUi

// The view model's signal types, in the order the screen subscribes to them.
private typealias Signal = kr.mellevo.socarapp4.common.view.model.BaseViewModel.LoadingState
private typealias ParamSignal = kr.mellevo.socarapp4.common.view.model.BaseViewModel.EmptySignal
/**
 * The aliases cross names: LocationUpdateSignal is the view model's LocationSelectSignal, while
 * LocationUpdateSignal2 is its LocationUpdateSignal, so check which one a handler receives before
 * changing it.
 */
private typealias LocationUpdateSignal = FavoritesLocationMapViewModel.LocationSelectSignal
private typealias LocationCreateSignal = FavoritesLocationMapViewModel.LocationCreateSignal
private typealias LocationUpdateSignal2 = FavoritesLocationMapViewModel.LocationUpdateSignal

class FavoritesLocationMapActivity : BaseBindingActivity<ActivityFavoritesLocationMapBinding>() {

    /**
     * Moshi generates the JSON adapter for these arguments, and onProvide reads them back out of
     * the launching intent. name and type default to null, so a caller may pass only a start
     * location.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val startLocation: AddressedLocation,
        val name: String? = null,
        val type: FavoritesLocation.Type? = null
    ) : StartIntentKeys

    /**
     * Result payload holding the chosen location, with a Moshi-generated adapter.
     */
    @JsonClass(generateAdapter = true)
    data class EditLocationResultData(
        val newLocation: AddressedLocation
    ) : ResultIntentKeys

    object PlayServicesRequestCodes : RequestCodeBase() {
        /**
         * Request code handed to the Play services error dialog in onCreate.
         */
        val PLAY_SERVICES_RESOLUTION_REQUEST = next()
    }

    object ActivityResultCodes : ResultCodes() {
        /**
         * onCreate sets UNAVAILABLE when Play services are missing and the user cannot resolve it.
         * detailLauncher sets FAVORITES_UPDATE. CHANGE_LOCATION is declared with them.
         */
        val UNAVAILABLE = next()
        val CHANGE_LOCATION = next()
        val FAVORITES_UPDATE = next()
    }

    /**
     * Used as the catchErrorFunctions handler on most view-model streams, so errors inside a
     * stream are logged and the stream resumes.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var viewModel: FavoritesLocationMapViewModel

    /**
     * Receives terminal onError calls of every subscription. It also handles in-stream errors on
     * the confirm, back and my-location click streams.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    val pinHelper: MarkerIconFactory = MarkerIconFactory(this)

    val locationSubject = EventRelay.create<Irrelevant>()

    /**
     * Gets true from the permission callback only when location access has been granted.
     */
    val permissionGrantedSubject = EventRelay.create<Boolean>()

    /**
     * Enabled state comes from the view model's showMyLocationButton stream, and the permission
     * callback turns it back on.
     */
    val permissionRequester = MapOptions(ContextSupplier { appContext })

    /**
     * Registered in a field initializer because AndroidX requires launchers to be registered
     * before the activity reaches STARTED.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { map ->
            isEnableRequestActivityForResult.set(true)
            permissionRequester.setEnable(true)
            when {
                // Only a granted location emits to permissionGrantedSubject. A denial shows a
                // toast and emits nothing.
                context.isPermissionGrantedPartialLocation() -> {
                    permissionGrantedSubject.onNext(true)
                }
                else -> {
                    context.getString(R.string.aos_only_string_unit_permit_location).toastShort()
                }
            }
        }

    /**
     * Maps the detail screen's result onto this screen's result and closes it. RESULT_OK passes
     * through as RESULT_OK and UPDATE becomes FAVORITES_UPDATE. Any other code leaves this screen
     * open with the result it already had.
     */
    val detailLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        isEnableRequestActivityForResult.set(true)
        when (it.resultCode) {
            FavoritesLocationDetailActivity.ResultCodes.RESULT_OK -> {
                activity.setResult(ActivityResultCodes.RESULT_OK)
                activity.finishWithTransition().asPaging()
            }

            FavoritesLocationDetailActivity.ResultCodes.UPDATE -> {
                activity.setResult(ActivityResultCodes.FAVORITES_UPDATE)
                activity.finishWithTransition().asPaging()
            }

            else -> Unit
        }
    }

    companion object {

        private const val MAP_CENTER_TRICK_HEIGHT_DP = 60f

        private const val NO_PADDING_DP = 0f

        private const val SNACKBAR_BOTTOM_MARGIN_DP = 14

        private const val SNACKBAR_DURATION_SECONDS = 3L

        /**
         * Converted to pixels once, when the companion object loads. onCreate adds the marker's
         * bottom padding to this value to size mapCenterTrick.
         */
        val mapCenterTrickHeight = MAP_CENTER_TRICK_HEIGHT_DP.dpToPx()

        val noPadding = NO_PADDING_DP.dpToPx()

        private val snackbarBottomMargin = SNACKBAR_BOTTOM_MARGIN_DP.dpToPx()

        val mediumMargin = 12f.dpToPx()

        val smallMargin = 8f.dpToPx()

        /**
         * 3 seconds becomes 3000 ms, the length showSnackBar passes to the snackbar.
         */
        private val snackbarDuration = TimeUnit.SECONDS.toMillis(SNACKBAR_DURATION_SECONDS)
    }

    override fun createBindingDelegate() =
        BindingFactory(ActivityFavoritesLocationMapBinding::inflate)

    override fun onInject(
        appComponent: AppComponent,
        bundle: Bundle?
    ) {
        // Each plus() adds a module to the graph before inject fills the @Inject fields. The
        // module callback runs onProvide only when the object it is given is a
        // FavoritesLocationMapViewModel.
        appComponent
            .plus(ErrorFunctionsModule { activity })
            .plus(
                FavoritesLocationMapModule(
                    activity,
                    bundle,
                    {
                        if (it is FavoritesLocationMapViewModel) {
                            onProvide(it)
                        }
                    }
                )
            )
            .inject(this)
    }

    @Suppress("LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cancelled is the default result, so leaving without confirming reports RESULT_CANCELED
        // unless a later branch overrides it.
        activity.setResult(Activity.RESULT_CANCELED)
        val availability = GoogleApiAvailability.getInstance()
        val resultCode = availability.isGooglePlayServicesAvailable(context)
        // If Play services are missing, nothing below is subscribed. A resolvable error shows
        // Google's dialog and keeps the activity open, and getErrorDialog may return null, hence
        // ?.show(). Otherwise the screen finishes with UNAVAILABLE.
        if (resultCode != ConnectionResult.SUCCESS) {
            logDebug("This device is not supported.", this)
            if (availability.isUserResolvableError(resultCode)) {
                availability.getErrorDialog(
                    activity,
                    resultCode,
                    PlayServicesRequestCodes.PLAY_SERVICES_RESOLUTION_REQUEST
                )?.show()
            } else {
                activity.setResult(ActivityResultCodes.UNAVAILABLE)
                activity.finish()
            }
            return
        }

        // snackBarText holds an optional, so an empty value is dropped and never shows a snackbar.
        // Like the streams below, the chain logs errors and resumes, subscribes again when the
        // source completes (repeatWhen), does the upstream work on the IO scheduler, delivers on
        // the main thread and is disposed with the activity's lifecycle.
        viewModel.snackBarText.flowable()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ::showSnackBar
            )

        // Loading signals skip filterActivityStable, so they reach signal even when the activity
        // is not stable. If this stream ever terminates, the background view is made visible.
        viewModel.signals()
            .filter { it is Signal }
            .map { it as Signal }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .doOnTerminate { binding.background.visibility = View.VISIBLE }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ::signal
            )

        viewModel.signals()
            .filter { it is ParamSignal }
            .map { it as ParamSignal }
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ::paramSignal
            )

        viewModel.signals()
            .filter { it is LocationUpdateSignal }
            .map { it as LocationUpdateSignal }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ::locationUpdate
            )

        // A create signal is turned into the detail screen's StartArgs by
        // LocationCreateToStartArgs before locationCreate launches that screen.
        viewModel.signals()
            .filter { it is LocationCreateSignal }
            .map { it as LocationCreateSignal }
            .filterActivityStable()
            .map(LocationCreateToStartArgs)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ::locationCreate
            )

        viewModel.signals()
            .filter { it is LocationUpdateSignal2 }
            .map { it as LocationUpdateSignal2 }
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ::locationUpdate2
            )
        // Each address the view model emits is rendered through showAddress.
        viewModel.getShowAddress()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ::showAddress
            )

        // Enables or disables the confirm button from the view model.
        viewModel.isButtonEnable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ::isButtonEnable
            )

        // Throttled so rapid taps on confirm collapse into one confirmLocation call.
        binding.locationPinDetail.locationPinDetailConfirm.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { confirm() }
            )
        // Registers a global layout listener on the root background view that dispatches to
        // GlobalLayoutDispatcher with 0 as its second argument.
        binding.background.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutDispatcher(this, 0))

        // For example, 60 dp on a 3x screen is 180 px, so mapCenterTrick is 180 px plus
        // MARKER_BOTTOM_PADDING tall.
        binding.mapCenterTrick.setLayoutHeight(mapCenterTrickHeight + MarkerIconFactory.MARKER_BOTTOM_PADDING)

        // Pin moves on the map view are animated.
        binding.mapPinView.useAnimation = true

        viewModel.pinToShow.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = MapPinConditionBinder(this)
            )

        // Runs once and does not repeat. If FavoritesMapFactory yields an empty Maybe, onComplete
        // does nothing and MapReadyAction never runs.
        viewModel.getMapProvider()
            .subscribeOnIo()
            .flatMapMaybe(FavoritesMapFactory(this))
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onComplete = {},
                onSuccess = MapReadyAction(this)
            )

        viewModel.showMyLocationButton.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ::myLocationButtonEnabled
            )

        // distinctUntilChanged keeps a repeated value from showing the same pin message twice.
        viewModel.isShowPinMessage.flowable()
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ::pinMessage
            )

        // The back button goes through the activity's normal back handling rather than finishing
        // the activity directly.
        binding.floatingBackButton.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onNext = { activity.onBackPressed() }
            )

        // 내 위치를 표시합니다.
        binding.buttonMyLocation.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onNext = { checkLocationPermission() }
            )

        // The back key closes the screen with its transition. The result stays whatever was last
        // set, RESULT_CANCELED by default.
        addBackKeyCallback { activity.finishWithTransition().asPaging() }
    }

    /**
     * Any exception, including the NullPointerException from !! when the intent lacks start
     * arguments, is logged and the activity finishes.
     */
    private fun onProvide(viewModel: FavoritesLocationMapViewModel) {
        try {
            val startArgsClass = StartArgs::class
            // The lookup key is the class's qualified name, or its JVM name when that is null,
            // followed by the start-intent-args suffix.
            val start = viewModel.intentExtractor.extractStartIntent(
                activity.intent,
                (startArgsClass.qualifiedName ?: startArgsClass.jvmName) + "<start-intent-args>",
                startArgsClass
            )!! as StartArgs
            // The start location seeds both startLocation and centerLocation, so the map opens
            // centred on it. name and type may be null and arrive as empty optionals.
            viewModel.startLocation.onNext(start.startLocation.asOptional())
            viewModel.centerLocation.onNext(start.startLocation.asOptional())
            viewModel.favoritesLocationName.onNext(start.name.asOptional())
            viewModel.favoritesLocationType.onNext(start.type.asOptional())

            // Queues the hint shown as a snackbar once onCreate subscribes to snackBarText.
            viewModel.snackBarText.onNext(viewModel.appContext.getString(R.string.FavoritesLocationMap_snackbar_set_place_in_detail).asOptional())
        } catch (exception: Exception) {
            logError(exception, viewModel)
            activity.finish()
        }
    }

    /**
     * Anchors the snackbar to the pin detail panel so it sits above the panel, with a 14 dp bottom
     * margin and a 3000 ms duration.
     */
    fun showSnackBar(text: String) {
        DesignComponentSnackbar.Builder(this, binding.background)
            .setStyle(DesignComponentSnackbar.Style.BASIC)
            .setText(text)
            .setAnchor(binding.locationPinDetail.root)
            .setDuration(snackbarDuration)
            .build()
            .show(snackbarBottomMargin)
    }

    /**
     * Each handler below builds a new helper object bound to this activity for every value it
     * receives.
     */
    private fun signal(signal: Signal) {
        ProgressStateHandler(this).invoke(signal)
    }

    private fun paramSignal(signal: ParamSignal) {
        FinishActivityHandler(this).invoke(signal)
    }

    private fun locationCreate(address: FavoritesLocationDetailActivity.StartArgs) {
        DetailActivityLauncher(this).invoke(address)
    }

    private fun locationUpdate(signal: LocationUpdateSignal) {
        InternetUnstableDialogLambda(this).invoke(signal)
    }

    private fun locationUpdate2(signal: LocationUpdateSignal2) {
        LocationUpdateResultLambda(this).invoke(signal)
    }

    /**
     * Asks for fine and coarse location together. The answer arrives in permissionLauncher's
     * callback.
     */
    private fun checkLocationPermission() {
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    /**
     * Called with the view model's showMyLocationButton values.
     */
    private fun myLocationButtonEnabled(isMyLocationButtonEnabled: Boolean) {
        permissionRequester.setEnable(isMyLocationButtonEnabled)
    }

    private fun pinMessage(signal: FavoritesLocationMapViewModel.PinMessageToShow) {
        PinMessageShowLambda(this).invoke(signal)
    }

    /**
     * Fed by viewModel.isButtonEnable() and applied straight to the confirm button.
     */
    private fun isButtonEnable(isButtonEnabled: Boolean) {
        binding.locationPinDetail.locationPinDetailConfirm.isEnabled = isButtonEnabled
    }

    private fun showAddress(address: FavoritesLocationMapViewModel.ShowAddress) {
        ShowAddressLambda(this).invoke(address)
    }

    /**
     * Delegates to the view model. Any outcome comes back to this screen through the view model's
     * signals.
     */
    private fun confirm() {
        viewModel.confirmLocation()
    }
}
