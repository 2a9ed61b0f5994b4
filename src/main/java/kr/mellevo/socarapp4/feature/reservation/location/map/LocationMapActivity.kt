/*
 * A map screen for picking a rental's start or end location. After injection, onProvide loads the
 * view model from the start arguments, or from the scheme arguments when there are none. onCreate
 * builds the map for the provider chosen in the device preferences, connects button clicks to
 * handlers and connects each view-model stream to a renderer. Signals from the view model are
 * routed through onSignal, which sends a ResultData, opens another screen through one of the
 * launchers registered as fields, or shows a dialog. The result codes are RESULT_CANCELED by
 * default, CLOSE from preventCancel, and the two codes declared in ResultCodes.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import android.animation.Animator
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.device2.ContextSupplier
import app.dialog.BaseBindingActivity
import app.dimension.dpToPx
import app.fileops.logError
import app.lifecycle7.untilLifecycle
import app.marker.MarkerIconFactory
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.rxview.clicks
import app.state.ResultCodes as ResultCodesBase
import app.state.ResultIntentKeys
import app.state.SchemeIntentKeys
import app.state.StartIntentKeys
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import com.google.android.material.snackbar.Snackbar
import com.squareup.moshi.JsonClass
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import jz.AppComponent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.map.model.Location
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import maps.MapOptions
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityLocationMapBinding
import rx.single.filterDefined
import rx.single.flatFilter
import rx.single.observeOnMain
import rx.single.subscribeOnIo

/**
 * Map on which the start or end location of a rental is picked; answers with [ResultData].
 */
class LocationMapActivity : BaseBindingActivity<ActivityLocationMapBinding>() {

    @Inject
    lateinit var viewModel: LocationMapViewModel

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Receives errors from the map creation stream and from the signal stream; the other streams
     * report to logErrorFunctions.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Map options whose context supplier reads appContext each time it is called.
     */
    val contextProvider = MapOptions(ContextSupplier { appContext })

    val mapMarkerManager = MarkerIconFactory(this)

    /** Emits whether the camera moves to the user's location with an animation. */
    val shouldShowSubject = StateRelay.create(true)

    /** Height of the bottom panel, used as the map's bottom padding. */
    val paddingSubject = StateRelay.create(0)

    /**
     * Starts as null; it is a shared slot for an Animator that the handlers given this activity
     * can read or set.
     */
    var currentAnimator: Animator? = null

    /**
     * All launchers are registered as field initializers, so they exist before the activity
     * starts, which registerForActivityResult requires.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionResultCallback(this, this))

    /** Return fee screen. */
    val firstActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ReturnFeeResultCallback(this, this))

    /** Rent detail screen. */
    val secondActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), RentDetailResultCallback(this, this))

    /** Location search screen. */
    val thirdActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SearchLocationResultCallback(this, this))

    /** Notice web page. */
    val fourthActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), TooltipResultCallback(this, this))

    override fun createBindingFactory() = BindingFactory(ActivityLocationMapBinding::inflate)

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        // The view model is passed to onProvide only when it is a LocationMapViewModel.
        appComponent
            .plus(LocationMapModule { activity })
            .plus(LocationMapViewModelProvider(activity, savedInstanceState) {
                (it as? LocationMapViewModel)?.let { provided -> onProvide(provided) }
            })
            .inject(this)
    }

    /** Feeds the start (or scheme) arguments to the view model; finishes when there are none. */
    private fun onProvide(model: LocationMapViewModel) {
        // Scheme arguments are read only when there are no start arguments; if neither exists, the
        // !! throws, and the catch logs the error and finishes the screen.
        try {
            val startClass = StartArgs::class
            val startArgs = model.intentExtractor.extractStartIntent(
                activity.intent,
                (startClass.qualifiedName ?: startClass.jvmName) + "<start-intent-args>",
                startClass,
            ) as StartArgs?
            if (startArgs != null) {
                // true selects the START page, false the END page.
                model.pageType.onNext((if (startArgs.isStartPage) LocationMapViewModel.PageType.START else LocationMapViewModel.PageType.END).asOptional())
                model.startLocation.onNext(startArgs.startLocation.asOptional())
                model.endLocation.onNext(startArgs.endLocation.asOptional())
                model.interval.onNext(startArgs.interval.asOptional())
                model.rentalOption.onNext(startArgs.rentalOption.asOptional())
                model.carRentalId.onNext(startArgs.carRentalId.asOptional())
                // A null target gives an empty value; otherwise the target is wrapped in a
                // LocationToShow with false.
                model.targetLocation.onNext(startArgs.targetLocation.asOptional().map { LocationMapViewModel.LocationToShow(it, false) })
            } else {
                val schemeClass = SchemeArgs::class
                val schemeArgs = model.intentExtractor.extractStartIntent(
                    activity.intent,
                    (schemeClass.qualifiedName ?: schemeClass.jvmName) + "<scheme-intent-args>",
                    schemeClass,
                )!! as SchemeArgs
                // A scheme launch sets only the page type and the rental id; the locations,
                // interval and option stay unset.
                model.pageType.onNext((if (schemeArgs.isStartPage) LocationMapViewModel.PageType.START else LocationMapViewModel.PageType.END).asOptional())
                model.carRentalId.onNext(schemeArgs.carRentalId.asOptional())
            }
        } catch (e: Exception) {
            logError(e, model)
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // RESULT_CANCELED is the default until a signal sends a result or preventCancel sets
        // CLOSE.
        activity.setResult(RESULT_CANCELED)

        // The map is created again for each provider value from the preferences; a provider for
        // which MapCreator emits nothing produces no bindings.
        viewModel.devicePref.get().mapProvider
            .flatMapMaybe { MapCreator(this).invoke(it) }
            .toFlowable()
            .observeOnMain()
            .untilLifecycle(this)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { LocationMapBindings(this).invoke(it) })

        // Each button's clicks are throttled and end with the activity; click errors are only
        // logged.
        binding.confirm.clicks().throttleUi().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = ConfirmLocationClickHandler(this))
        binding.locationMapPinDetail.root.clicks().throttleUi().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = SearchAddressClickHandler(this))
        binding.buttonMyLocation.clicks().throttleUi().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = MyLocationClickHandler(this))
        // The handler receives the parking button's selected state at the time of the tap.
        binding.buttonParkingLot.clicks().throttleUi().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = { ParkingLotClickHandler(this).invoke(binding.buttonParkingLot.isSelected) })
        // The floating back button leaves with the CLOSE code, unlike the default cancelled
        // result.
        binding.floatingBackButton.clicks().throttleUi().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = { preventCancel() })
        binding.floatingCloseButton.clicks().throttleUi().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = { FinishActivityAction(this).invoke() })

        viewModel.markersToShow.flowable().map { it.pinCondition }.observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = MapPinConditionBinder(this))
        viewModel.isShowPinMessage.flowable().observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = PinMessageAnimator(this))
        // Only defined snackbar texts are shown; empty values are skipped.
        viewModel.snackBarText.flowable().filter { it.isDefined }.map { it.getOrThrow() }.observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = SnackBarMessageHandler(this))
        viewModel.shouldShowSnackbarBeforeTooltip.flowable().filter { it.isDefined }.map { it.getOrThrow() }.observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = ShouldShowSnackBarHandler(this))
        // The notice page the view model asks for opens once in the web view; its return shows the tooltip (TooltipResultCallback).
        viewModel.showNoticePage.flowable().filter(DetailPageTypeDefinedCheck()).flatFilter(NoticePageNegationFunction(this)).map(LocationMapDetailNoticeMapper()).filterDefined()
            .observeOnMain().untilLifecycle(this).subscribeBy(onError = logErrorFunctions.onError, onNext = WebViewLauncher(this))
        viewModel.showMyLocationButton.flowable().observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = { binding.buttonMyLocation.setVisible(it) })
        // The pin panel: the page's title and tint, and the name of the place at the center pin.
        viewModel.pageType.flowable().filter { it.isDefined }.map { it.getOrThrow() }.map(PageDetailMapper(this)).observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = MapPinDetailRenderer(this))
        // Each new center location is turned into a name-and-address pair and then into what the
        // address view shows.
        viewModel.centerLocation.flowable().map(PinLocationNameAddressPair()).map(ShowAddressMapper).observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = ShowAddressRenderer(this))
        // The confirm button gets whether a center location exists, together with the confirm
        // label.
        viewModel.centerLocation.flowable().map { it.isDefined to getString(R.string.confirm) }.observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = ConfirmButtonBinder(this))
        viewModel.showParkingMarkers.flowable().observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = ParkingLotButtonBinder(this))
        // A tapped parking lot swaps the pin panel for the lot's detail; the fee policy is dropped for a free lot.
        viewModel.selectedParkingLotDetail.flowable().map { it.isEmpty }.distinctUntilChanged().observeOnMain().doOnError(AnimationCancelHandler(this)).untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = PinDetailVisibilityUpdater(this))
        // Only a defined parking lot option is bound; clearing the selection is handled by the
        // visibility stream above.
        viewModel.selectedParkingLotDetail.flowable().map(ParkingLotOptionMapper()).filter { it.isDefined }.map { it.getOrThrow() }.observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = ParkingLotBinder(this))
        // Each page type fetches its delivery parking fee policy in order, one request at a time,
        // and the result is combined with the latest parking lot option; nothing is emitted until
        // both streams have produced a value.
        Flowables.combineLatest(
            viewModel.pageType.flowable().concatMapSingle(DeliveryParkingFeeFetcher(viewModel)).map(PolicyMessageMapper()),
            viewModel.selectedParkingLotDetail.flowable().map(ParkingLotOptionMapper()),
        ) { policy, parkingLot -> PolicyFilterByParkingLot(parkingLot).invoke(policy) }
            .subscribeOnIo().observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.onError, onNext = ParkingFeePolicyBinder(this))

        // The signal stream reports errors to the dialog handler, unlike the display streams.
        viewModel.signals().observeOnMain().untilLifecycle(this)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { onSignal(it) })
    }

    private fun onSignal(signal: BaseViewModel.Signal) {
        // A signal of any other type does nothing here; a round trip signal is turned into a
        // result and sent the same way as a confirm signal.
        when (signal) {
            is BaseViewModel.LoadingState -> ProgressVisibilityHandler(this).invoke(signal)
            is BaseViewModel.EmptySignal -> ActivityFinisher(this).invoke(signal)
            is LocationMapViewModel.ConfirmSignal -> ResultDataSender(this).invoke(signal.resultData)
            is LocationMapViewModel.RoundTripLocationSignal -> ResultDataSender(this).invoke(RoundTripResultMapper(signal))
            is LocationMapViewModel.SearchLocationSignal -> StartSearchLocationAction(this).invoke(SearchLocationStartArgsMapper(signal))
            is LocationMapViewModel.RentCheckSignal -> RentDetailLauncher(this).invoke(RentCheckToStartArgsMapper(signal))
            is LocationMapViewModel.ReturnFeeSignal -> LocationMapLaunchReturnFee(this).invoke(ReturnFeeSignalMapper2(signal))
            is LocationMapViewModel.NotFoundCarRentalSignal -> NotFoundCarRentalDialog(this).invoke(signal)
            is LocationMapViewModel.UnavailableServicePlaceSignal -> ShowMessageDialog(this).invoke(UnavailableServiceMessageGetter(signal))
            is LocationMapViewModel.EmptyErrorHandler -> InternetUnstableDialog(this).invoke(signal)
        }
    }

    /** Leaves without a result, as the back press does. */
    fun preventCancel() {
        // CLOSE is distinct from the RESULT_CANCELED set in onCreate, so the caller can tell this
        // exit apart.
        activity.setResult(ResultCodes.CLOSE)
        activity.finishWithTransition().asScene()
    }

    fun showSnackBar(message: String) {
        // The snackbar shows for 3000 ms and is anchored to the confirm button, so it appears
        // above it.
        Snackbar.make(binding.root, message, SNACKBAR_DURATION_MS.toInt()).setAnchorView(binding.confirm).show()
    }

    fun showParkingTooltip(delayMillis: Long) {
        // Both tooltip actions are posted to the tooltip view after the delay, and the delay is
        // also passed to the handler.
        binding.parkingTooltip.postDelayed({ TooltipShowHandler(this).invoke(delayMillis) }, delayMillis)
    }

    fun hideParkingTooltip(delayMillis: Long) {
        binding.parkingTooltip.postDelayed({ ParkingTooltipHider(this).invoke(delayMillis) }, delayMillis)
    }

    /** Title and tint of the pin detail for the start or the end page. */
    fun getDetailContents(page: LocationMapViewModel.PageType): Pair<String, ColorStateList> = when (page) {
        // START gives the rent label with a blue040 tint; END gives the return label with a
        // yellow060 tint.
        LocationMapViewModel.PageType.START -> getString(R.string.mellevo_rent) to ColorStateList.valueOf(getColor(R.color.blue040))
        LocationMapViewModel.PageType.END -> getString(R.string.mellevo_return) to ColorStateList.valueOf(getColor(R.color.yellow060))
    }

    /**
     * Moshi generates the JSON adapter; isStartPage is the only field without a default.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val startLocation: PinLocationDetail? = null,
        val endLocation: PinLocationDetail? = null,
        val targetLocation: Location? = null,
        val isStartPage: Boolean,
        val interval: Interval? = null,
        val rentalOption: CarRentalOption? = null,
        val carRentalId: String? = null,
    ) : StartIntentKeys

    @JsonClass(generateAdapter = true)
    data class SchemeArgs(
        val carRentalId: String? = null,
        val isStartPage: Boolean,
    ) : SchemeIntentKeys

    /**
     * Both locations are required; returnFee and changedInterval are null when not given.
     */
    @JsonClass(generateAdapter = true)
    data class ResultData(
        val startLocation: PinLocationDetail,
        val endLocation: PinLocationDetail,
        val isStartLocationChanged: Boolean,
        val returnFee: Int? = null,
        val changedInterval: Interval? = null,
    ) : ResultIntentKeys

    /**
     * Each code takes its value from next(), in the order declared.
     */
    object ResultCodes : ResultCodesBase() {
        val CHANGE_LOCATION = next()
        val CLOSE = next()
    }

    object ReturnZoneCodes {
        const val RETURN_FREE = 1
        const val ZONE_ONEWAY_LIMIT = 2
    }

    /**
     * Delays and durations are in milliseconds; the pixel sizes are converted from dp once, for
     * example PIN_OFFSET_PX from 60 dp.
     */
    companion object {
        const val SHORT_DELAY_MS = 300L
        const val SNACKBAR_DURATION_MS = 3000L
        const val ANIMATION_DURATION_MS = 200L
        const val PARKING_TOOLTIP_DELAY_MS = 3000L
        val PIN_OFFSET_PX = dpToPx(60f)
        val PADDING_XSMALL_PX = dpToPx(4f)
        val PADDING_SMALL_PX = dpToPx(8f)
        val PADDING_MEDIUM_PX = dpToPx(12f)
        val PADDING_LARGE_PX = dpToPx(16f)
    }
}
