package kr.mellevo.socarapp4.feature.reservation.map

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Intent
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.activity.ActivityHelper
import app.animation.createFadeInOutAnimator
import app.animation.createSlideByBottomAnimator
import app.animation.createSlideByTopAnimator
import banner.BannerEventSource
import app.device2.ContextSupplier
import app.dialog.BaseBindingActivity
import app.dimension.DimensionUtils
import app.lifecycle7.untilDestroy
import app.lifecycle7.untilDestroyView
import app.fileops.logError
import app.state.PermissionApplication
import rx.single.Irrelevant
import app.fileops.AppLog
import maps.MapOptions
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import app.relay.EventRelay
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.state.RequestCodeBase2
import app.state.ResultCodes
import io.reactivex.rxkotlin.subscribeBy
import app.ui.extensions.throttleUi
import auth.error.ApiErrorHandler
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlin.reflect.jvm.jvmName
import kr.mellevo.designsystem.snackbar.DesignComponentSnackbar
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.view.widget.NotificationBottomSheet
import kr.mellevo.socarapp4.common.view.widget.banner.PromotionFullBanner
import kr.mellevo.socarapp4.common.view.widget.banner.PromotionHalfBanner
import kr.mellevo.socarapp4.feature.reservation.map.carlist.BottomSheetCarList
import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListViewModel
import kr.mellevo.socarapp4.feature.reservation.map.webdialog.BottomSheetWebDialogView
import kr.mellevo.socarapp4.feature.webview.WebViewClient
import sidebar.SidebarContentListener
import sidebar.SidebarController
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityRentMapBinding
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import app.marker.MarkerIconFactory
import app.marker.MapMarker
import app.ui.extensions.isVisible
import app.telrevik.TelreVikPopupFragment
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.socarapp4.common.view.widget.ErrorPopupSheet
import kr.mellevo.socarapp4.common.view.widget.RegisterBottomSheet
import kr.mellevo.socarapp4.common.view.widget.TicketCheckBottomSheet
import kr.mellevo.socarapp4.common.view.widget.ProfileTooltipView
import kr.mellevo.socarapp4.feature.reservation.map.profile.ProfileSelectDialogFragment
import app.lifecycle4.LifecycleEvent as FragmentLifecycle
import app.lifecycle7.untilLifecycle
import rx.single.flatMapSingleIf
import rx.single.subscribeOnIo
import app.lifecycle.LifecycleEvent
import kr.mellevo.socarapp4.feature.reservation.filter.FilteredCarProduct
import kr.mellevo.socarapp4.feature.reservation.search.SearchActivity
import rx.single.firstOrNone
import android.os.Bundle
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import errorhandling.ErrorHandler
import errorhandling.plus
import app.fileops.logDebug
import app.state.RequestCodeBase
import rx.single.flatFilter
import rx.single.throttleWithTimeoutMillis
import app.rxview.clicks
import jz.AppComponent
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Singles
import kr.mellevo.optional.getOrEmpty
import app.relay.onNextIrrelevant
import rx.single.irrelevant
import app.format.currentMillis
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.state.requestPermissionsTotalLocation
import io.reactivex.Single
import app.ui.extensions.setVisible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.device2.isPermissionGrantedPartialLocation
import rx.single.throttleLatestMillis
import text.spans.VerticalCenteredImageSpan
import app.uri.emptyText
import app.uri.spaceText
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import io.reactivex.Observable
import kr.mellevo.socarapp4.common.map.MapLocations
import kr.mellevo.socarapp4.feature.reservation.map.RentMapViewModel.PinMessageType
import app.map.MapIntegrator
import rx.single.distinctUntilChangedAsString
import app.ui.extensions.setLayoutHeight
import app.state.SchemeIntentKeys
import app.state.StartIntentKeys
import com.squareup.moshi.JsonClass
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.CombinedReservationType
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity
import app.state.shouldShowRequestPermissionRationaleLocation
import app.resources5.StyledAlertBuilder
import kr.mellevo.map.model.Location
import kr.mellevo.protocol.mobile.isKtx
import kr.mellevo.protocol.server.Zone
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryHomeActivity
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity
import app.recyclerview.animation.toastShort
import kr.mellevo.socarapp4.feature.reservation.map.ReservationItemMapper
import kr.mellevo.socarapp4.feature.reservation.map.RentMapStateTupleSource
import kr.mellevo.socarapp4.feature.reservation.map.RentMapReadyChecker
import kr.mellevo.socarapp4.feature.reservation.map.TupleStateUnwrapper
import kr.mellevo.socarapp4.feature.reservation.map.FirstSelectedInterval
import kr.mellevo.socarapp4.feature.reservation.map.UpdateIntervalOnLocation
import kr.mellevo.socarapp4.feature.reservation.map.ResumeStateFilter
import kr.mellevo.socarapp4.feature.reservation.map.RentMapErrorHandler
import kr.mellevo.socarapp4.feature.reservation.map.WebDialogHeadersZipper
import kr.mellevo.socarapp4.feature.reservation.map.CarDetailToWebArgs
import kr.mellevo.socarapp4.feature.reservation.map.PinLocationDetailMapper
import kr.mellevo.socarapp4.feature.reservation.map.PinLocationDefinedFilter
import kr.mellevo.socarapp4.feature.reservation.map.OpenTimePickerAction
import kr.mellevo.socarapp4.feature.reservation.map.RecommendSliderArgsMapper
import kr.mellevo.socarapp4.feature.reservation.map.DispatchManager
import kr.mellevo.socarapp4.feature.reservation.map.PromotionBannerIntentFunction
import kr.mellevo.socarapp4.feature.reservation.map.IntentLauncher
import kr.mellevo.socarapp4.feature.reservation.map.DismissWidgetAction2
import kr.mellevo.socarapp4.feature.reservation.map.DeliveryHomeSignalCaster
import app.lifecycle.LifecycleEvent as ActivityLifecycle
import kr.mellevo.socarapp4.feature.reservation.map.RentMapActivity.ActionCodes as MapAction
import kr.mellevo.socarapp4.feature.reservation.map.TimeViewerUpdater
import kr.mellevo.socarapp4.feature.reservation.map.CarListBannerCaster
import kr.mellevo.socarapp4.feature.reservation.map.CarListBannerPredicate
import kr.mellevo.socarapp4.feature.reservation.map.RentMapCurrentLocationSource
import kr.mellevo.socarapp4.feature.reservation.map.UserSelectionFilter
import kr.mellevo.socarapp4.feature.reservation.map.DateTimePickerLauncher
import kr.mellevo.socarapp4.feature.reservation.map.RentMapActivityFunctions.DateTimeIntervalResultHandler
import kr.mellevo.socarapp4.feature.reservation.map.RentMapActivityFunctions.DeliveryHomeResultHandler
import kr.mellevo.socarapp4.feature.reservation.map.RentMapActivityFunctions.FilterSelectedResultHandler
import kr.mellevo.socarapp4.feature.reservation.map.RentMapActivityFunctions.LocationPermissionDeniedHandler
import kr.mellevo.socarapp4.feature.reservation.map.RentMapActivityFunctions.LocationPermissionResultHandler
import kr.mellevo.socarapp4.feature.reservation.map.RentMapActivityFunctions.PinMessageTypeMapper
import kr.mellevo.socarapp4.feature.reservation.map.RentMapActivityFunctions.SearchPlaceResultHandler

class RentMapActivity : BaseBindingActivity<ActivityRentMapBinding>(), SidebarController {
    /**
     * Result codes this screen hands back to its caller before finishing: UNAVAILABLE when Play
     * services cannot be made usable, CART_CARSHARING from onCartReservation and CLOSE_KTX from
     * DeliveryHomeResultHandler. Each value is taken in turn from next() of the ResultCodes base,
     * so the declaration order decides the numbers.
     */
    object ActionCodes : ResultCodes() {
        val UNAVAILABLE = next()
        val CART_CARSHARING = next()
        val CLOSE_KTX = next()
    }

    /**
     * Holds the request code that onCreate passes to the Play services error dialog; RequestCodes
     * further down is a separate holder with its own counter base.
     */
    object PlayServicesRequestCodes : RequestCodeBase2() {
        val PLAY_SERVICES_RESOLUTION_REQUEST = next()
    }

    companion object {

        /**
         * The dimension constants are converted from dp to pixels once, when the companion object
         * is first initialised, so they follow the density at that moment; the names carry the dp
         * figure, not the pixel result.
         */
        val CORNER_RADIUS_15_PX = DimensionUtils.dpToPxF(15f)

        val SIZE_52_PX = DimensionUtils.dpToPx(52)

        val SPACING_8_PX = DimensionUtils.dpToPx(8f)

        /**
         * Built as two conversions subtracted, 8dp minus 2dp, instead of converting 6dp directly.
         */
        val PADDING_6_PX = DimensionUtils.dpToPx(8f) - DimensionUtils.dpToPx(2f)

        val ICON_MARGIN_7_PX = DimensionUtils.dpToPx(7f)
        val MARGIN_12_PX = DimensionUtils.dpToPx(12f)
        val FIRST_ITEM_OFFSET = DimensionUtils.dpToPx(16f)
        val LAST_ITEM_OFFSET = DimensionUtils.dpToPx(16f)

        val ZERO_OFFSET_PX = DimensionUtils.dpToPx(0f)

        /**
         * Read through the application context when the companion initialises, so
         * PermissionApplication.context must already be set by then; subscribeToMapStreams adds it
         * to the marker bottom padding to size the map centre spacer.
         */
        val MAP_CENTER_OFFSET = PermissionApplication.context.resources.getDimensionPixelSize(R.dimen.map_marker_device_offset)
            val BOTTOM_MARGIN_ZERO_PX = DimensionUtils.dpToPx(0f)

        /**
         * Both delays are TimeUnit.SECONDS.toMillis(3L), which is 3 × 1000 = 3000 ms.
         */
        val HOLD_DELAY_MS = TimeUnit.SECONDS.toMillis(3L)

        val LONG_DELAY_MS = TimeUnit.SECONDS.toMillis(3L)

        /**
         * 300 ms, the same length as the literal durations the top and bottom container animators
         * in createAnimator use.
         */
        val ANIMATION_DURATION_MS = 300L

        /**
         * A negative offset: -3dp converted gives a pixel shift in the opposite direction to the
         * positive offsets below.
         */
        val OFFSET_MINUS_3_PX = DimensionUtils.dpToPx(-3)

        val OFFSET_7_PX = DimensionUtils.dpToPx(7)

        val OFFSET_9_PX = DimensionUtils.dpToPx(9)

        /**
         * Used as both the start and end margin of the profile tooltip in showProfileTooltip.
         */
        val OFFSET_20_PX = DimensionUtils.dpToPx(20f)

        /**
         * Resolves to "RentMapActivity"; passed as the key when the view model initialises and
         * records the profile tooltip state, so changing it changes which stored flag is read.
         */
        val CLASS_NAME: String = RentMapActivity::class.java.getSimpleName()
        // Fades the view in or out unless it is already in the requested state; onEnd runs either way.
        fun animateFade(duration: Long, view: View, onEnd: () -> Unit, visible: Boolean) {
            // An already matching view is neither animated nor changed in enabled state; the
            // caller still gets its onEnd callback synchronously.
            if (view.isVisible == visible) {
                onEnd()
                return
            }
            // The enabled flag flips before the fade starts, so a view fading out stops taking
            // touches at once and a view fading in accepts them during its fade.
            view.isEnabled = visible
            val animator: ObjectAnimator = view.createFadeInOutAnimator(visible, duration)
            // Android calls onAnimationEnd after a cancel as well, so onEnd runs whether the fade
            // finishes or is cancelled.
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onEnd()
                }
            })
            animator.start()
        }
        /**
         * Period of the clock ticks started in onResume: 30_000 ms, i.e. one tick every 30 seconds
         * after an immediate first one.
         */
        private val TIME_TICK_WIDTH = 30_000L

    }

    private val activityHelper = ActivityHelper(this)

    /**
     * Receives the wall-clock time on each tick from onResume; onCreate subscribes with skip(1)
     * and chains UserSelectionFilter, FirstSelectedInterval and RentMapCurrentLocationSource
     * before UpdateIntervalOnLocation, so a tick may end without any update.
     */
    val currentMillisSubject: EventRelay<Long> = EventRelay.create()

    /**
     * Fed true by the my-location button and LocationPermissionResultHandler, and false by
     * LocationPermissionDeniedHandler; it is only read by RentMapActivityMyLocationHandler, which
     * subscribes after the map exists, so values sent earlier are not seen by it.
     */
    val isMapReadySubject: EventRelay<Boolean> = EventRelay.create()

    /**
     * Not injected through a field annotation here; onProvide receives it from RentMapModule and
     * fills its start-argument relays.
     */
    lateinit var rentMapViewModel: RentMapViewModel

    @Inject
    lateinit var productFilterAdapter: ProductFilterAdapter

    @Inject
    lateinit var carProductFilterViewModel: CarProductFilterViewModel

    @Inject
    lateinit var carListViewModel: CarListViewModel

    /**
     * Nullable banner views, left null until something assigns them.
     */
    internal var promotionFullBanner: PromotionFullBanner? = null
    internal var promotionHalfBanner: PromotionHalfBanner? = null

    /** The screen's binding under the name its lifecycle callbacks use. */
    private val dataBinding get() = binding


    /** The heights the map's insets follow (car list, web dialog, time viewer, top UI). */
    internal fun calcMapPadding() = BottomUiHeightsSupplier(this).invoke()

    /** Scheme time and zone (or bounds) both applied: confirmed to the user, then the scheme arguments are cleared. */
    private fun startRentMap() = DeeplinkArgsResetter(this)(true to true)

    /** Otherwise the scheme arguments are only cleared. */
    private fun requestRentMap() = DeeplinkArgsResetter(this)(false to false)

    /** Fades a banner in or out (animateFade), then runs onAnimationEnd. */
    internal fun animateVisible(view: View, toVisible: Boolean, onAnimationEnd: () -> Unit, duration: Long) =
        animateFade(duration, view, onAnimationEnd, toVisible)

    /**
     * Its promotionBanner relay drives banner visibility in onCreate, and its refresh trigger
     * fires on every resume and on profile changes.
     */
    lateinit var promotionBannerViewModel: PromotionBannerViewModel

    /**
     * Wraps a supplier of the app context and is handed to MapIntegrator as the map options; it is
     * disabled in onPause and enabled again in onResume and after each location permission result.
     */
    val contextProvider: MapOptions = MapOptions(ContextSupplier { appContext })

    /*
        Override method
     */
    internal val stateRelay = StateRelay.create(Irrelevant)

    /** Realigns the map to the measured top UI: each state relay emission recomputes the insets from its height. */
    private fun realignTopLayout() = stateRelay.onNextIrrelevant()

    /**
     * Supplies the selected interval, user-selected flag, argument interval and loading signals
     * the screen combines in onCreate and onResume.
     */
    lateinit var timeViewModel: RentTimeViewModel
    /**
     * The three error handler sets split the work: every subscription passes
     * dialogErrorFunctions.onError as its terminal handler, data streams catch through
     * logErrorFunctions, click streams through dialogErrorFunctions, and API calls also go through
     * api2ErrorFunctions first.
     */
    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Holds the most recent snackbar from showSnackbar; a new one replaces the reference without
     * dismissing the old.
     */
    internal var snackbar: DesignComponentSnackbar? = null

    internal var animator: Animator? = null

    /**
     * Activity result launchers must be registered while the activity is constructed, before it is
     * started, which is why they are fields; each callback gets both the base activity and this
     * screen.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ReservationResultHandler(activity, this),
    )

    /**
     * Used by the top search bar and by the scheme keyword observer; SearchPlaceResultHandler
     * moves the map once the camera has its first position.
     */
    val searchLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SearchPlaceResultHandler(activity, this),
    )

    /**
     * Results here are handled by DateTimeIntervalResultHandler, which only reacts to a returned
     * interval.
     */
    internal val paymentResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        DateTimeIntervalResultHandler(activity, this),
    )

    /**
     * Results here go to DeliveryHomeResultHandler, which may finish this screen.
     */
    internal val loginResultLauncher = registerForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        callback = DeliveryHomeResultHandler(activity, this)
    )

    /**
     * Results here go to FilterSelectedResultHandler, which marks the filter as user-selected and
     * scrolls to it.
     */
    internal val detailResultLauncher = registerForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        callback = FilterSelectedResultHandler(activity, this)
    )

    /**
     * Installed into the web dialog sheet in onCreate, before either sheet is set to hidden.
     */
    lateinit var webViewClient: WebViewClient
    /**
     * Set in onInject and used again in onCreate to inject the car list view, so onInject has to
     * run before that point.
     */
    lateinit var component: RentMapComponent2

    /**
     * Looked up by tag on first access and then cached by lazy, including a null result when no
     * matching fragment exists yet or it is not a SidebarContentListener.
     */
    internal val sidebarContentView by lazy {
        (supportFragmentManager.findFragmentByTag(getString(R.string.fragment_tag_sidebar)) as? SidebarContentListener)
    }

    /**
     * A weak reference so the popup is not kept alive by this field; showProfileTooltip dismisses
     * the referenced popup before showing a new one.
     */
    private var popupWindow: WeakReference<PopupWindow>? = null

    /**
     * Requested by the my-location button; its callback enables the map options and emits true,
     * shows a rationale toast, or offers the settings screen.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
        LocationPermissionResultHandler(activity, this))

    /**
     * Its callback only emits false on isMapReadySubject, and only when location permission turns
     * out to be granted.
     */
    internal val locationPermissionLauncher = registerForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
        callback = LocationPermissionDeniedHandler(activity, this)
    )

    /**
     * Bottom-sheet HUD changes are applied by setting sheet states directly rather than through an
     * Animator. For the car list: in while FULL returns and keeps FULL; in from HIDDEN or HALF
     * becomes HALF; out always becomes HIDDEN.
     */
    internal fun animate(animation: HudAnimation.ByBottomSheet) {
        when (animation) {
            is HudAnimation.ByBottomSheet.CarList -> {
                // The list's time bar comes and goes with the list.
                binding.carListTimeBar.setVisible(animation.isIn)
                // An opened list stays fully expanded instead of dropping back to half height.
                if (animation.isIn && binding.carList.state == BottomSheetCarList.State.FULL) {
                    return
                }
                // Reached for any out request and for in requests when the list is not FULL.
                binding.carList.setState(
                    if (animation.isIn) BottomSheetCarList.State.HALF else BottomSheetCarList.State.HIDDEN)
            }
            is HudAnimation.ByBottomSheet.WebDialog -> {
                // The web dialog has no half height on this path: in opens it FULL, out hides it.
                binding.webDialog.setState(
                    if (animation.isIn) BottomSheetWebDialogView.State.FULL else BottomSheetWebDialogView.State.HIDDEN)
            }
        }
    }

    /**
     * Builds one Animator per HUD change kind for the caller to run. Bottom-sheet and transition
     * kinds fall into the else branch and get null, since animate() or other code handles them.
     * The top search container slides from the top and the top time container from the bottom,
     * each paired with a 300 ms fade and hideOnEnd false.
     */
    internal fun createAnimator(animation: HudAnimation): Animator? = when (animation) {
        is HudAnimation.ByAnimator.ContainerTopSearch -> AnimatorSet().apply {
            playTogether(
                binding.containerAnimationSearch.createSlideByTopAnimator(animation.isIn, 300L, hideOnEnd = false),
                binding.containerAnimationSearch.createFadeInOutAnimator(animation.isIn, 300L, hideOnEnd = false),
            )
        }
        is HudAnimation.ByAnimator.ContainerTopTime -> AnimatorSet().apply {
            playTogether(
                binding.containerAnimationTime.createSlideByBottomAnimator(animation.isIn, 300L, hideOnEnd = false),
                binding.containerAnimationTime.createFadeInOutAnimator(animation.isIn, 300L, hideOnEnd = false),
            )
        }
        is HudAnimation.ByAnimator.GroupFloatingBanner -> AnimatorSet().apply {
            // The set duration of 200 ms applies to both child fades, which move the my-location
            // button and the floating banner group together.
            setDuration(200L)
            interpolator = AccelerateDecelerateInterpolator()
            playTogether(
                binding.buttonMyLocation.createFadeInOutAnimator(animation.isIn, 200L),
                binding.groupFloatingBanner.createFadeInOutAnimator(animation.isIn, 200L),
            )
        }
        is HudAnimation.ByAnimator.ContainerBottomTime ->
            binding.rentMapTimeViewer.createSlideByBottomAnimator(animation.isIn, 300L)
        else -> null
    }

    /**
     * Emits true when the current scheme zone or the current scheme bounds is defined, taking only
     * the first value of each; for example no zone and defined bounds gives false || true = true.
     */
    internal fun hasLocationSchemeParams() = io.reactivex.rxkotlin.Singles.zip(
        rentMapViewModel.schemeZone.first().map { it.isDefined },
        rentMapViewModel.schemeBounds.first().map { it.isDefined },
    ).map { (zone, bounds) ->
        zone || bounds
    }

    /**
     * Each throttled banner click is mapped by PromotionBannerIntentFunction to a possible intent,
     * and IntentLauncher starts it. The stream is cut with the activity's destruction rather than
     * pausing, and onBackpressureLatest keeps only the newest click when the launcher falls
     * behind.
     */
    internal fun initPromotionBannerClicks(banner: BannerEventSource) {
        filterActivityStable(banner.bannerClicks().throttleUi())
            .flatMapMaybe(PromotionBannerIntentFunction(this))
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = IntentLauncher(this))
    }

    /**
     * A null state counts as not hidden, so the result is false.
     */
    internal fun isHidden(state: BottomSheetCarList.State?) = state == BottomSheetCarList.State.HIDDEN

    /**
     * Logs the close click as soon as one of the two sheets is hidden; with both sheets open
     * nothing is logged.
     */
    private fun logCarListCloseFromClick() {
        val isWebDialogHidden = binding.webDialog.state == BottomSheetWebDialogView.State.HIDDEN
        val isCarListHidden = binding.carList.state == BottomSheetCarList.State.HIDDEN
        if (isWebDialogHidden || isCarListHidden) {
            AnalyticsEvent.Click(buttonName = "close", layerName = "car_list").logAnalytics()
        }
    }

    /**
     * Gives the caller CART_CARSHARING and closes this screen; DeliveryHomeResultHandler calls it
     * for the matching delivery-home result.
     */
    internal fun onCartReservation() {
        activity.setResult(ActionCodes.CART_CARSHARING)
        activity.finish()
    }

    /**
     * Runs when RentMapModule provides the rent-map view model and copies the start intent
     * arguments into its relays. Any exception while reading them is logged and the activity
     * finishes, since the screen is not shown without readable arguments.
     */
    private fun onProvide(model: RentMapViewModel) {
        try {
            val argsClass = StartArgs::class
            // Start arguments are stored under "<class name><start-intent-args>".
            val args = activity.intentExtractor.extractStartIntent(
                activity.intent,
                (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                argsClass,
            ) as StartArgs?
            if (args != null) {
                // asOptional turns a missing field into an empty Optional, so each relay is always
                // written, overwriting any earlier value with empty when the argument is absent.
                model.combinedReservationType.onNext(args.combinedReservationType.asOptional())
                model.ktxKeyword.onNext(args.keyword.asOptional())
                model.startArgsLocation.onNext(args.location.asOptional())
            }
        } catch (e: Exception) {
            e.logError(model)
            activity.finish()
        }
    }

    /**
     * Called on a successful delivery-home result: the car list is hidden and request data
     * refreshed before the activity finishes with the paging transition.
     */
    internal fun onSuccessReservation() {
        AppLog.debug("RentMapActivity", "\uc608\uc57d\ub418\uc5c8\uc2b5\ub2c8\ub2e4.")
        binding.carList.setState(BottomSheetCarList.State.HIDDEN)
        rentMapViewModel.updateRequestData()
        activity.finishWithTransition().asPaging()
    }

    /**
     * Shows a notification sheet whose first confirm click dismisses it; take(1) ends the click
     * stream after that click, and untilDestroyView binds the subscription to the popup. A null
     * from show leaves nothing subscribed.
     */
    private fun showBottomSheetBusinessDisable(title: String, description: String) {
        val popup = NotificationBottomSheet.builder()
            .setTitle(title)
            .setDescription(description)
            .show(supportFragmentManager)
        if (popup != null) {
            filterActivityStable(popup.confirmButtonClicks().throttleUi())
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                .onBackpressureLatest()
                .take(1)
                .observeOnMain()
                .untilDestroyView(popup, true)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = DismissWidgetAction2(popup))
        }
    }
    /**
     * Passed to MapIntegrator.newMap as the icon factory for map markers.
     */
    val activityLifecycleHelper = MarkerIconFactory(this)

    /**
     * Closes only the side layout of the drawer; animated chooses between an animated and an
     * immediate close.
     */
    override fun closeSidebar(animated: Boolean) {
        binding.drawerLayout.closeDrawer(binding.drawerSideLayout, animated)
    }

    /**
     * Builds the recommended-time popup from the signal; recommendInterval is forced with !!, so a
     * signal without one throws here. If show returns null the method returns before logging or
     * subscribing.
     */
    internal fun showBottomSheetTelreVikPopup(signal: RentMapViewModel.RecommendRentalTimeSignal) {
        val popup = TelreVikPopupFragment.builder(context)
            .setCarClass(signal.carClass)
            .setInterval(signal.interval)
            .setRecommendedInterval(signal.recommendInterval!!)
            .setPinLocation(signal.pinLocationDetail)
            .setTelreVikTimeDetail(signal.message)
            .show(supportFragmentManager) ?: return
        // The view event is logged only after the popup was actually shown.
        AnalyticsEvent.View(errorCode = signal.errorCode, pageName = "reserve_error").logAnalytics()
        // A positive click while not finishing applies the recommended interval through the view
        // model and dismisses only after that Single succeeds; a failure reaches
        // dialogErrorFunctions and the popup stays open.
        filterActivityStable(popup.positiveButtonClicks().flatMapSingleIf { !isFinishing })
            .flatMapSingle { rentMapViewModel.applyRecommendedInterval() }
            .map { Unit }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroyView(popup, true)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { popup.dismiss() },
            )
        // The negative button just dismisses; unlike the positive one it is not wrapped by
        // filterActivityStable.
        popup.negativeButtonClicks()
            .flatMapSingleIf { !isFinishing }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroyView(popup, true)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { popup.dismiss() },
            )
    }

    /**
     * The popup shows the server message; the view event is logged with the given error code, and
     * the positive button only dismisses.
     */
    internal fun showBottomSheetErrorPopup(message: String?, errorCode: String?) {
        val popup = ErrorPopupSheet.builder(context)
            .setMessage(message)
            .show(supportFragmentManager) ?: return
        AnalyticsEvent.View(errorCode = errorCode, pageName = "reserve_error").logAnalytics()
        popup.positiveButtonClicks()
            .flatMapSingleIf { !isFinishing }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroyView(popup, true)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { popup.dismiss() },
            )
    }

    /**
     * Each argument may be null and is passed to the builder unchanged; the first register click
     * (take(1)) goes to StartRouteRegistration on the main thread.
     */
    internal fun showBottomSheetRegisterPopup(
        title: String?,
        description: String?,
        buttonText: CharSequence?,
        iconRes: Int?,
    ) {
        val popup = RegisterBottomSheet.builder(context)
            .setTextTitle(title)
            .setTextDescription(description)
            .setButtonText(buttonText)
            .setIcon(iconRes)
            .show(supportFragmentManager) ?: return
        filterActivityStable(popup.registerButtonClicks().throttleUi())
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .take(1)
            .observeOnMain()
            .untilDestroyView(popup, true)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = StartRouteRegistration(popup, this),
            )
    }

    /**
     * Confirm dismisses the sheet, and ShowKtxTicketInfoHandler is subscribed to the sheet's
     * dismiss stream for one event, so the handler runs after any dismissal, not only after
     * confirm.
     */
    private fun showBottomSheetTicketCheck(title: String?, description: String?) {
        val popup = TicketCheckBottomSheet.builder()
            .setTicketInfo(title, description)
            .show(supportFragmentManager) ?: return
        filterActivityStable(popup.confirmButtonClicks().throttleUi())
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .take(1)
            .observeOnMain()
            .untilDestroyView(popup, true)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { popup.dismiss() },
            )
        popup.onDismisses()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .take(1)
            .untilDestroyView(popup, true)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = ShowKtxTicketInfoHandler(this),
            )
    }

    /**
     * Waits one second on the IO scheduler before listening to car list states, then takes the
     * first stable state, turns it into a height with CarListHeightSource and shows the time
     * snackbar on the main thread. The handler receives intervalAccepted before locationAccepted.
     */
    internal fun showDeeplinkArgsAccepted(locationAccepted: Boolean, intervalAccepted: Boolean) {
        binding.carList.stateChanges()
            .delaySubscription(1000L, TimeUnit.MILLISECONDS, Schedulers.io())
            .filter { it.isStable }
            .firstOrError()
            .flatMap(CarListHeightSource(this))
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(dialogErrorFunctions.onError, RentMapTimeSnackbarHandler(this, intervalAccepted, locationAccepted))
    }

    /**
     * Three subscriptions serve the popup: its RESUME events tell the view model it was shown,
     * with errors only logged; a selected profile is applied and the popup dismissed; the more
     * button goes to ProfileMoreClickHandler.
     */
    private fun showProfileSelectPopup(selectedProfile: Optional<BusinessProfile>, profiles: List<BusinessProfile>) {
        val popup = ProfileSelectDialogFragment.builder()
            .setProfileList(profiles)
            .setSelectProfile(selectedProfile.getOrNull())
            .show(supportFragmentManager) ?: return
        popup.lifecycleObservable()
            .toFlowable(BackpressureStrategy.LATEST)
            .filter { it == FragmentLifecycle.RESUME }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroyView(popup, true)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onNext = { rentMapViewModel.onProfileSelectShown() },
            )
        popup.selectedProfiles()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroyView(popup, true)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    rentMapViewModel.selectProfile(it)
                    popup.dismiss()
                },
            )
        filterActivityStable(popup.moreButtonClicks())
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroyView(popup, true)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ProfileMoreClickHandler(this, popup))
    }

    /**
     * The old popup is dismissed right away, while the new one is shown in a posted runnable so
     * the root view has been laid out. Only with markAsShown the view model records the tooltip
     * under CLASS_NAME; the KTX branch of the icon click passes !isKtx, which is false, so that
     * tooltip is not recorded.
     */
    private fun showProfileTooltip(type: BusinessProfile.Type?, markAsShown: Boolean) {
        val tooltip = ProfileTooltipView(context)
        tooltip.setType(type, markAsShown)
        tooltip.setEndMargin(OFFSET_20_PX)
        tooltip.setStartMargin(OFFSET_20_PX)
        popupWindow?.get()?.dismiss()
        binding.root.post {
            popupWindow = WeakReference(tooltip.show(binding.root))
        }
        if (markAsShown) {
            rentMapViewModel.onShowProfileTooltip(CLASS_NAME)
        }
    }

    /**
     * These flags are mutually exclusive over HudState, so at most one of the time, list or detail
     * panels is set visible. The top search and top time containers always take opposite values.
     */
    // Shown (a zone selected) opens the car list, collapsed (a web dialog selected) the web dialog;
    // the bottom time viewer shows only with neither, while a time is being picked on the map.
    internal fun toHudAnimationSet(mode: RentMapViewModel.TopComponentsMode): Set<HudAnimation> = setOf(
        HudAnimation.ByAnimator.ContainerTopSearch(mode.showTopComponents),
        HudAnimation.ByAnimator.ContainerTopTime(!mode.showTopComponents),
        HudAnimation.ByAnimator.ContainerBottomTime(mode is RentMapViewModel.TopComponentsMode.HiddenTopComponents),
        HudAnimation.ByBottomSheet.CarList(mode is RentMapViewModel.TopComponentsMode.Shown),
        HudAnimation.ByBottomSheet.WebDialog(mode is RentMapViewModel.TopComponentsMode.CollapsedTopComponents),
    )

    /**
     * Example: CarList gives GroupFloatingBanner(false), ContainerBottomTime(false),
     * CarListPanel(true) and CarDetailPanel(false), while the two top containers follow
     * showTopComponents in opposite directions. Floating banner and bottom time viewer appear only
     * in TimeSelect.
     */
    private fun RentMapViewModel.HudState.toHudAnimationSet(): Set<HudAnimation> {
        val isTimeSelect = this is RentMapViewModel.HudState.TimeSelect
        val isCarList = this is RentMapViewModel.HudState.CarList
        val isCarDetail = this is RentMapViewModel.HudState.CarDetail
        return setOf(
            HudAnimation.ByAnimator.ContainerTopSearch(showTopComponents),
            HudAnimation.ByAnimator.ContainerTopTime(!showTopComponents),
            HudAnimation.ByAnimator.GroupFloatingBanner(isTimeSelect),
            HudAnimation.ByAnimator.ContainerBottomTime(isTimeSelect),
            HudAnimation.ByTransition.CarListPanel(isCarList),
            HudAnimation.ByTransition.CarDetailPanel(isCarDetail),
        )
    }

    /**
     * Never assigned in the shown code, so reading it would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * Returns true when the drawer was open and has been closed, meaning the back press is used
     * up; false tells the caller to go on with normal back handling.
     */
    @Suppress("BooleanMethodIsAlwaysInverted")
    override fun handleBackPressedForSidebar(): Boolean {
        val drawerVisible = binding.drawerLayout.isDrawerOpen(binding.drawerSideLayout)
        if (drawerVisible) {
            closeSidebar(true)
        }
        return drawerVisible
    }

    /**
     * Waits once for the initial HUD animation to finish, then reads the selected filter positions
     * and scrolls to the first one; an empty selection scrolls nowhere. onCreate, filter signals
     * and FilterSelectedResultHandler all call it, and each call makes a new one-shot
     * subscription.
     */
    internal fun scrollToSelectedFilter() {
        rentMapViewModel.initializeAnimationDone.flowable().filter { it }.firstOrError()
                .flatMap {
                    carProductFilterViewModel.selectedPositions
                }
                .subscribeOnIo()
                .observeOnMain()
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError, onSuccess = { selectedPositions ->
                    val position = selectedPositions.firstOrNull()
                    position?.let {
                        // Posting defers the scroll until the recycler has handled its current
                        // layout, so the position exists when scrolling.
                        binding.containerFilter.recyclerViewProductFilter.post {
                            binding.containerFilter.recyclerViewProductFilter.scrollToPosition(it)
                        }
                    }
                })
    }

    /**
     * On every RESUME the current selected zone is read once, and a defined zone refreshes the
     * start location. switchMapSingle drops a pending lookup when another resume arrives first.
     */
    private fun observeSelectedZone() {
        lifecycleObservable()
                .toFlowable(BackpressureStrategy.LATEST)
                .filter { it == LifecycleEvent.RESUME }
                .switchMapSingle {
                    rentMapViewModel.selectedZone.firstOrNone()
                }
                .filter { it.isDefined }
                .map { it.getOrThrow() }
                .subscribeOnIo()
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError, onNext = {
                    rentMapViewModel.refreshStartLocationForZone()
                })
    }

    /**
     * Supplies the inflater the base class uses to create the binding.
     */
    override fun createViewState(): BaseBindingActivity<ActivityRentMapBinding>.BindingFactory =
            BindingFactory(ActivityRentMapBinding::inflate)

    /**
     * The scheme keyword is consumed once: after building search arguments from the user location
     * and clearing the car class filter, the relay is reset to none before the search screen
     * opens. The sidebar flag below is reset the same way, so neither is applied twice.
     */
    private fun observeSchemeSearchKeyword() {
        rentMapViewModel.schemeSearchKeyword.flowable()
                .filterActivityStable()
                .filter { it.isDefined }
                .map { it.getOrThrow() }
                .flatMapSingle { keyword ->
                    rentMapViewModel.userLocation.map { location ->
                        SearchActivity.StartArgs(keyword = keyword, currentLocation = location)
                    }
                }
                .flatMapSingle {
                    // The result of resetting the filter is discarded; the map passes on the
                    // search start arguments.
                    rentMapViewModel.setFilteredCarClasses(FilteredCarProduct()).map { _ -> it }
                }
                .catchErrorFunctions(errorFunctions = api2ErrorFunctions)
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError, onNext = { startArgs ->
                    rentMapViewModel.schemeSearchKeyword.onNext(Optional.none())
                    activity.startActivityForResult(searchLauncher, startArgs)
                })

        // A false flag opens nothing but is still cleared.
        rentMapViewModel.schemeSidebarOpen.flowable()
                .filter { it.isDefined }
                .map { it.getOrThrow() }
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError, onNext = { isOpen ->
                    if (isOpen) {
                        binding.drawerLayout.openDrawer(binding.drawerSideLayout)
                    }
                    rentMapViewModel.schemeSidebarOpen.onNext(Optional.none())
                })
    }

    /**
     * Any BaseViewModel.Signal from the filter view model while the activity is stable triggers a
     * scroll to the selected filter; the second stream mirrors each selected filter value into
     * rentMapViewModel.selectedFilters.
     */
    private fun observeCarProductFilter() {
        carProductFilterViewModel.signals()
                .filter { it is kr.mellevo.socarapp4.common.view.model.BaseViewModel.Signal }
                .map { it as kr.mellevo.socarapp4.common.view.model.BaseViewModel.Signal }
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError, onNext = {
                    scrollToSelectedFilter()
                })

        carProductFilterViewModel.selectedFilters.flowable()
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError, onNext = {
                    rentMapViewModel.selectedFilters.onNext(it)
                })
    }

    /**
     * Lateinit and never assigned in the shown code; the map is built with contextProvider
     * instead.
     */
    lateinit var mapOptions: MapOptions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the component stored by onInject, so injection has to have run before this line.
        component.inject(binding.carList)

        // Without Google Play services the map cannot work, so resolve the error or leave the screen.
        val googleApi = GoogleApiAvailability.getInstance()
        val resultCode = googleApi.isGooglePlayServicesAvailable(context)
        if (resultCode != ConnectionResult.SUCCESS) {
            logDebug("This device is not supported.", this)
            // A user-resolvable error only shows the Play services dialog; otherwise UNAVAILABLE
            // is returned and the screen finishes. In both cases the return skips all stream setup
            // below.
            if (googleApi.isUserResolvableError(resultCode)) {
                val dialog = googleApi.getErrorDialog(
                    activity,
                    resultCode,
                    PlayServicesRequestCodes.PLAY_SERVICES_RESOLUTION_REQUEST
                )
                dialog?.show()
            } else {
                activity.setResult(ActionCodes.UNAVAILABLE)
                activity.finishWithTransition().asPaging()
            }
            return
        }

        // Loading states from the rent-map and time view models are combined by DispatchManager
        // into one state, which ProgressVisibilityHandler2 applies. combineLatest waits until each
        // source has emitted once, and distinctUntilChanged skips repeats.
        val progressSignals = rentMapViewModel.signals()
            .filter(BaseViewModelSignalFilter)
            .map(ViewModelCast)
        val timeProgressSignals = timeViewModel.signals()
            .filter(ViewModelEventFilter)
            .map(ProgressEventCaster)
        val combinedProgress = io.reactivex.Flowable.combineLatest(progressSignals, timeProgressSignals, DispatchManager<BaseViewModel.LoadingState, BaseViewModel.LoadingState, BaseViewModel.LoadingState>())
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
        val flowables = io.reactivex.rxkotlin.Flowables
        // When the combined stream terminates, HideProgressRunnable runs with 0, so the progress
        // indicator does not stay up.
        combinedProgress.repeatWhen(flowables.whenEnd())
            .doOnTerminate(HideProgressRunnable(this, 0))
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ProgressVisibilityHandler2(this))

        // Each block below follows one pattern: take the view model's signal stream, keep one
        // signal type with a predicate, cast it with its mapper, and hand it to a handler, usually
        // on the main thread and with the latest value kept under backpressure.
        rentMapViewModel.signals()
            .filter(LegacyApiErrorPredicate)
            .map(LegacyApiErrorSignalMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = LegacyApiErrorHandler(this))

        // Reservation signals pass only while the activity is stable, so no reservation UI opens
        // while it is leaving the foreground.
        rentMapViewModel.signals()
            .filter(ShowReservationSignalFilter)
            .map(ReservationSignalCaster)
            .let { filterActivityStable(it) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ShowReservationHandler(this))

        rentMapViewModel.signals()
            .filter(RecommendRentalTimeFilter)
            .map(RecommendRentalTimeCaster)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = RecommendRentalTimeHandler(this))

        // After the stability check, RecommendSliderArgsMapper turns the signal into slider
        // arguments for DateTimeSliderLauncher.
        rentMapViewModel.signals()
            .filter(RecommendSliderSignalFilter)
            .map(RecommendSliderSignalMapper)
            .let { filterActivityStable(it) }
            .map { RecommendSliderArgsMapper.invoke(it) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = DateTimeSliderLauncher(this))

        // Unregister information signals are shown by UnregisterInfoPresenter, without a stability
        // check.
        rentMapViewModel.signals()
            .filter(UnregisterInformationSignalPredicate)
            .map(UnregisterInformationCast)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = UnregisterInfoPresenter(this)
            )

        // Filter-open signals from the product filter view model are handled by OpenFilterHandler.
        carProductFilterViewModel.signals()
            .filter(FilterSignalPredicate)
            .map(FilterSignalCaster)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OpenFilterHandler(this))

        // Car list signals of this type go to CarListExceptionHandler when the activity is stable.
        carListViewModel.signals()
            .filter(CarListSignalPredicate)
            .map(CarListItemCast)
            .let { filterActivityStable(it) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = CarListExceptionHandler(this))

        // take(1) logs only the first time-setting label per subscription; later ones are ignored
        // until the activity is recreated.
        timeViewModel.signals()
            .filter(TimeSettingLogSignalFilter)
            .map(TimeSettingLogSignalMapper)
            .map { TimeSettingLogLabelMapper.invoke(it) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .take(1L)
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = MapViewLogger
            )

        // The reservation type is mapped to an optional KTX flag and then to a plain Boolean that
        // ToolbarCloseIconUpdater applies.
        rentMapViewModel.combinedReservationType
            .flowable()
            .map { KtxReservationMapper.invoke(it) }
            .map { IsOptionalBooleanTrue(it) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ToolbarCloseIconUpdater(this))

        // Throttled close icon clicks while stable open the close confirmation dialog.
        binding.toolbar.closeIcon.clicks()
            .throttleUi()
            .let { filterActivityStable(it) }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = CloseConfirmDialogAction(this))

        // Height changes of the bottom time viewer go to RentMapIntegerHandler.
        binding.rentMapTimeViewer.changeHeights
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = RentMapIntegerHandler(this))

        // The interval and the user-selected flag are combined here for the time viewer; the same
        // pair is combined again further down for the car list time bar as a separate
        // subscription.
        flowables.combineLatest(
            timeViewModel.selectedInterval.flowable(),
            timeViewModel.isUserSelected.flowable()
        )
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TimeViewerUpdater(this))

        // The interval and the flag are also forwarded on their own by TimeIntervalPublisher and
        // UserSelectedTimeForwarder.
        timeViewModel.selectedInterval
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = TimeIntervalPublisher(this))

        timeViewModel.isUserSelected
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = UserSelectedTimeForwarder(this))

        // A time viewer click becomes a reservation item, is paired with the map state, and is
        // dropped unless RentMapReadyChecker passes; the unwrapped state then becomes date-time
        // picker arguments.
        val timeViewerClickCondition = ReservationItemMapper()
        val mapStateLoader = RentMapStateTupleSource(this)
        binding.rentMapTimeViewer
            .clicks()
            .throttleUi()
            .let { filterActivityStable(it) }
            .flatMapSingle { timeViewerClickCondition.invoke(it) }
            .flatMapSingle { mapStateLoader.invoke(it) }
            .filter { RentMapReadyChecker.invoke(it) }
            .map { TupleStateUnwrapper.invoke(it) }
            .map { DateTimePickerArgsMapper.invoke(it) }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = DateTimePickerLauncher(this))

        // skip(1) drops the first value this subscription sees. The onResume clock emits at once,
        // so on the first resume that tick is dropped and the first handled tick comes 30 s later;
        // on later resumes the immediate tick is handled.
        val tickToMaybe = UserSelectionFilter(this)
        val tickResultToMaybe = FirstSelectedInterval(this)
        val tickUpdateToMaybe = RentMapCurrentLocationSource(this)
        currentMillisSubject
            .flowable()
            .skip(1L)
            .flatMapMaybe { tickToMaybe.invoke(it) }
            .flatMapMaybe { tickResultToMaybe.invoke(it) }
            .flatMapMaybe { tickUpdateToMaybe.invoke(it) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = UpdateIntervalOnLocation(this))

        // The web view client goes in before the sheet is hidden and before any web dialog data
        // arrives.
        binding.webDialog.initWebView(webViewClient)

        // A fresh start slides the top UI in, after which the HUD animations below run; a restored one shows it at once (its done flag is saved state).
        ShowTopUiAnimation(this)(savedInstanceState != null)
        val hudAnimationSetHandler = HudAnimationSetHandler(this)
        val hudAnimationSetMapper = HudAnimationSetMapper(this)
        // HUD changes wait 200 ms for the stream to settle, pass only in a resumed state and only
        // after the initial animation, and skip states SameStatePredicate calls equal. scan
        // carries the last set beside the new one from an empty start, so HudAnimationsCombiner
        // can work out what changed.
        val changedAnimationSet = flowables.combineLatest(
            rentMapViewModel.hudComponentToShow,
            lifecycleObservable().toFlowable(io.reactivex.BackpressureStrategy.LATEST)
        )
            .throttleWithTimeoutMillis(200L)
            .filter { ResumeStateFilter.invoke(it) }
            .map { FirstOfPairMapper3.invoke(it) }
            .distinctUntilChanged { previous, current -> SameStatePredicate.invoke(previous, current) }
            .flatFilter(InitializeAnimationDoneWaiter(this))
            .map { hudAnimationSetMapper.invoke(it) }
            .scan(emptySet<HudAnimation>() to emptySet<HudAnimation>()) { shown, toShow -> HudAnimationPairShift.invoke(shown, toShow) }
            .map { HudAnimationsCombiner.invoke(it) }

        // Errors reach RentMapErrorHandler and then the dialog handlers, combined through
        // ErrorHandler's plus.
        changedAnimationSet
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError(onError = RentMapErrorHandler(this)) + dialogErrorFunctions).onError,
                onNext = hudAnimationSetHandler
            )

        // The HUD component and distinct map-moving flags are combined; when GestureMapStateFilter
        // passes, BottomSheetCarListCollapser acts on the car list.
        flowables.combineLatest(
            rentMapViewModel.hudComponentToShow,
            rentMapViewModel.mapMoving.flowable().distinctUntilChanged()
        )
            .filter { GestureMapStateFilter().invoke(it) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = BottomSheetCarListCollapser(this))

        // Repeated equal requests are skipped, so CarListRequestConsumer only sees changes.
        rentMapViewModel.carListRequest
            .flowable()
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = CarListRequestConsumer(this))

        // Equal consecutive profiles are skipped before CorpProfileSelector applies them.
        rentMapViewModel.selectedCorpBusinessProfile
            .flowable()
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = CorpProfileSelector(this))

        // Each distinct web dialog value is zipped with headers by WebDialogHeadersZipper before
        // WebDialogDataConsumer shows it on the main thread.
        val webDialogMapStateLoader = WebDialogHeadersZipper(this)
        rentMapViewModel.webDialogToShow
            .flowable()
            .distinctUntilChanged()
            .flatMapSingle { webDialogMapStateLoader.invoke(it) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = WebDialogDataConsumer(this)
            )

        // Car detail signals become web arguments and open through WebViewLauncher.
        carListViewModel.signals()
            .filter(CarDetailSignalFilter)
            .map(CarDetailSignalCast)
            .let { filterActivityStable(it) }
            .map { CarDetailToWebArgs.invoke(it) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = WebViewLauncher(this))

        // Section header signals open their URL through OpenUrlAction.
        carListViewModel.signals()
            .filter(SectionHeaderSignalPredicate)
            .map(SectionHeaderSignalCast())
            .let { filterActivityStable(it) }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OpenUrlAction(this))

        // The positional subscribeBy arguments are onError, onComplete and onNext, so
        // OpenWebViewFunction handles each zone detail and UnitNoOpAction runs on completion.
        carListViewModel.signals()
            .filter(LocationDetailSignalFilter)
            .map(LocationDetailSignalMapper)
            .let { filterActivityStable(it) }
            .map { ZoneDetailToWebArgs.invoke(it) }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                dialogErrorFunctions.onError,
                UnitNoOpAction,
                OpenWebViewFunction(this)
            )

        // Banner signals are paired with their zone by BannerZonePairMapper and opened by
        // CarListBannerOpener.
        carListViewModel.signals()
            .filter(CarListBannerPredicate)
            .map(CarListBannerCaster)
            .let { filterActivityStable(it) }
            .map { BannerZonePairMapper.invoke(it) }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = CarListBannerOpener(this))

        // The two sheet states are combined, repeated pairs dropped and the stream given 200 ms to
        // settle; HudVisibilityMapper decides asynchronously which pairs reach
        // BottomSheetSelectionHandler.
        flowables.combineLatest(
            binding.carList.stateChanges(),
            binding.webDialog.stateChanges()
        )
            .distinctUntilChanged()
            .throttleWithTimeoutMillis(200L)
            .flatFilter(HudVisibilityMapper(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = BottomSheetSelectionHandler(this)
            )

        // A confirm click yields a link; only defined strings continue, become a Uri, are logged
        // and then handled by WebDialogUriHandler.
        val isStringDefined = IsStringDefined()
        val webDialogLogUriHandler = WebDialogLogUriHandler()
        binding.webDialog
            .confirmClicks()
            .throttleUi()
            .let { filterActivityStable(it) }
            .map { WebDialogToLink.invoke(it) }
            .filter { isStringDefined.invoke(it) }
            .map { OptionalUnwrapper2.invoke(it) as String }
            .map { StringToUriMapper.invoke(it) }
            .flatMapSingle { webDialogLogUriHandler.invoke(it) }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = WebDialogUriHandler(this))

        // Both sheets start hidden; this runs after the state subscriptions above, so they see the
        // initial HIDDEN state.
        binding.carList.setState(BottomSheetCarList.State.HIDDEN)
        binding.webDialog.setState(BottomSheetWebDialogView.State.HIDDEN)

        flowables.combineLatest(
            timeViewModel.selectedInterval.flowable(),
            timeViewModel.isUserSelected.flowable()
        )
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = CarListTimeBarUpdater(this))

        // A time bar click is dropped when no interval is present or when the pin location detail
        // fails PinLocationDefinedFilter; otherwise it is zipped with the time and opens the time
        // picker.
        val carListRequestLoader = CarListRequestLoader(this)
        val mapOptionsHolder = PinLocationDetailMapper()
        val defaultDescriptionMapper = PinLocationDefinedFilter()
        val pinLocationTimeZipper = PinLocationTimeZipper(this)
        binding.carListTimeBar
            .clicks()
            .throttleUi()
            .let { filterActivityStable(it) }
            .flatMapSingle { carListRequestLoader.invoke(it) }
            .filter { IntervalPresenceFilter.invoke(it) }
            .map { mapOptionsHolder.invoke(it) }
            .filter { defaultDescriptionMapper.invoke(it) }
            .map { DescriptionObserver.invoke(it) }
            .flatMapSingle { pinLocationTimeZipper.invoke(it) }
            .map { StartArgsMapper.invoke(it) }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = OpenTimePickerAction(this)
            )

        // Map streams are subscribed before view bindings and view-model streams, so the map is
        // requested first.
        binding.drawerLayout.addDrawerListener(SidebarDrawerListener(this))
        subscribeToMapStreams()
        bindRxStreams()
        subscribeViewModelStreams()

        // Equal banners are skipped and bursts given 50 ms to settle; errors first go to
        // PromotionBannerErrorHandler for the banner view model, then to the log handlers.
        promotionBannerViewModel.promotionBanner
            .flowable()
            .distinctUntilChanged()
            .throttleWithTimeoutMillis(50L)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError(onError = PromotionBannerErrorHandler(promotionBannerViewModel)) + logErrorFunctions).onError,
                onNext = PromotionBannerVisibilityHandler(this)
            )

        // Delivery-home signals passing ResumeFirstBlockFilter become start arguments and launch
        // the delivery-home screen.
        rentMapViewModel.signals()
            .filter(ResumeFirstBlockFilter)
            .map(DeliveryHomeSignalCaster)
            .let { filterActivityStable(it) }
            .map { DeliveryHomeStartArgsMapper(it) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = DeliveryHomeLauncher(this))

        observeSelectedZone()
        observeSchemeSearchKeyword()
        observeCarProductFilter()
        scrollToSelectedFilter()
        // Back presses go to BackPressAction, created for each press.
        setOnBackPressed { BackPressAction(this)() }

        // The launch intent's scheme arguments are applied after all observers are subscribed, so
        // the keyword and sidebar observers react to them.
        handleSchemeIntent(activity.intent)

        rentMapViewModel.initIsProfileTooltipShown(CLASS_NAME)

        rentMapViewModel.logLocationOpenRentMap()
    }
    /**
     * Builds the screen component from error and map modules. RentMapModule calls the lambda for
     * each view model it provides, which routes the rent-map and time view models to their
     * onProvide overloads and ignores others. The component is stored before injection so onCreate
     * can reuse it.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        val rentMapComponent = appComponent.plus(ErrorFunctionsModule { activity })
            .plus(RentMapModule(activity, savedInstanceState) { viewModel ->
                (viewModel as? RentMapViewModel)?.let { onProvide(it) }
                (viewModel as? RentTimeViewModel)?.let { onProvide(it) }
            })
        component = rentMapComponent
        rentMapComponent.inject(this)
    }

    /**
     * Android does not replace the activity's intent here, so only scheme arguments are re-read;
     * the start arguments read by onProvide still come from the original intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleSchemeIntent(intent)
    }

    /**
     * Mirrors onResume: map options are disabled and web view timers paused while the screen is
     * not in front.
     */
    override fun onPause() {
        super.onPause()
        contextProvider.setEnable(false)
        dataBinding.webDialog.pauseWebViewTimers()
    }

    /**
     * Every resume starts new one-shot subscriptions that re-read scheme arguments, time interval
     * and map state, so what they do depends on the relay values at that moment.
     */
    override fun onResume() {
        super.onResume()

        // Posted so the top UI has been measured before the state relay emits and the map insets
        // are worked out again.
        dataBinding.containerTopUi.post {
            realignTopLayout()
        }

        // startWith(-1) makes the first tick immediate; after it one tick every 30 s runs on the
        // IO scheduler. Each tick sends the current time instead of the counter.
        Flowable.interval(TIME_TICK_WIDTH, TimeUnit.MILLISECONDS, Schedulers.io())
            .startWith(-1)
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError, onNext = {
                    currentMillisSubject.onNext(Long.currentMillis())
                })

        // Waits for the first defined map state and pairs its position with the scheme zone id,
        // falling back through getOrEmpty when none is set, so the time view model can sync the
        // available interval.
        rentMapViewModel
            .mapState.flowable()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .firstElement()
            .flatMapSingleElement { map ->
                rentMapViewModel.schemeZone.first()
                    .map { zoneId ->
                        map.latLng to zoneId.getOrEmpty()
                    }
            }
            .subscribeOnIo()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onComplete = {}, onSuccess = { (location, zoneId) ->
                timeViewModel.syncAvailableInterval(location, zoneId)
            })
        // Once a time interval is defined, a scheme zone or bounds clears the car class filter
        // before being applied; without either, Singles.irrelevant keeps the chain going
        // unchanged.
        rentMapViewModel
            .timeIntervalDefined
            .flatMapSingleElement {
                Singles.zip(
                    rentMapViewModel.schemeZone.first(), rentMapViewModel.schemeBounds.first()
                )
            }.flatMapSingleElement { (zoneId, bounds) ->
                // A zone or bounds from the scheme clears the car class filter first
                if (zoneId.isDefined || bounds.isDefined) {
                    rentMapViewModel.setFilteredCarClasses(FilteredCarProduct())
                } else {
                    Singles.irrelevant()
                }.map { (zoneId to bounds) }
            }
            .subscribeOnIo()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError,
                onComplete = {},
                onSuccess = { (optionalZoneId, optionalBounds) ->
                    if (optionalZoneId.getOrNull() != null) {
                        // Selecting the scheme zone goes through the view model; with no zone the
                        // zone flag is set to false straight away, so the readiness check below
                        // can proceed.
                        rentMapViewModel.onSelectSchemeZoneId(optionalZoneId.getOrEmpty())
                    } else {
                        rentMapViewModel.zoneSelectedFromScheme.onNext(false.asOptional())
                    }
                    optionalBounds.getOrNull()?.let {
                        rentMapViewModel.onSelectBounds(it)
                    }
                    rentMapViewModel.boundsSelectedFromScheme.onNext((optionalBounds.getOrNull() != null).asOptional())
                })

        // Emits isArgsReady && (zoneSelected || boundsSelected) once all four inputs are present
        // and the camera is positioned. Example: args valid, zone false, bounds true gives true
        // and startRentMap; args invalid gives false and requestRentMap. firstElement makes it one
        // decision per resume.
        Flowables.combineLatest(
            timeViewModel.isValidArgsInterval.flowable().filter { it.isDefined }.map { it.getOrThrow() },
            rentMapViewModel.zoneSelectedFromScheme.flowable().filter { it.isDefined }.map { it.getOrThrow() },
            rentMapViewModel.boundsSelectedFromScheme.flowable().filter { it.isDefined }.map { it.getOrThrow() },
            rentMapViewModel.cameraInitialPositioned.flowable().filter { it }
        ) { isArgsReady, zoneSelected, boundsSelected, _ ->
            isArgsReady && zoneSelected || isArgsReady && boundsSelected
        }.firstElement()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onComplete = {}, onSuccess = {
                if (it) {
                    startRentMap()
                } else {
                    requestRentMap()
                }
            })

        // Re-enabled after the map subscriptions above are set up, undoing onPause.
        contextProvider.setEnable(true)

        // Each resume refreshes the banner, logs the view and reloads shortcut, subscription and
        // profile data.
        promotionBannerViewModel.promotionRefreshTrigger.onNextIrrelevant()
        rentMapViewModel.logViewRentMap()

        rentMapViewModel.refreshShortcutZoneId()

        rentMapViewModel.checkMellevoPassSubscription()
        rentMapViewModel.checkPassportSubscription()

        rentMapViewModel.getBusinessProfile()

        rentMapViewModel.initIsProfileTooltipShown(CLASS_NAME)

        // first(HIDDEN) supplies HIDDEN if the state stream completes empty. A hidden list logs a
        // close; otherwise the view is logged with the pinned zone id, or null when there is no
        // pin detail.
        Singles.zip(
            dataBinding.carList.stateChanges().first(BottomSheetCarList.State.HIDDEN),
            carListViewModel.pinLocationDetail.firstOrNone().subscribeOnIo()
        )
            .untilLifecycle(activity)
            .subscribeBy(onError = logErrorFunctions.onError) { (state, optionalPinLocationDetail) ->
                if (state == BottomSheetCarList.State.HIDDEN) {
                    rentMapViewModel.logCloseCarList()
                } else {
                    carListViewModel.logViewCarList(optionalPinLocationDetail.getOrNull()?.zoneData?.zone?.id)
                }
            }

        // Web view timers resume last, matching the pause in onPause.
        dataBinding.webDialog.resumeWebViewTimers()
    }

    /**
     * A second request code holder with its own RequestCodeBase counter; onCreate uses
     * PlayServicesRequestCodes instead.
     */
    object RequestCodes : RequestCodeBase() {
        val PLAY_SERVICES_RESOLUTION_REQUEST = next()
    }

    /**
     * Sets up the filter strip and binds toolbar, search bar, location buttons, address line,
     * filter and shortcut views to their view model streams.
     */
    @Suppress("LongMethod", "ComplexMethod", "NestedBlockDepth")
    fun bindRxStreams() {
        with(binding) {
            // The filter strip scrolls horizontally with no item animations, so chip changes swap
            // in place.
            with(containerFilter.recyclerViewProductFilter) {
                adapter = productFilterAdapter
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                itemAnimator = null
                // Caps the recycled pool at one view per view type.
                recycledViewPool.also { pool ->
                    ProductFilterAdapter.ViewType.values().forEach { viewType ->
                        pool.setMaxRecycledViews(viewType.viewType, 1)
                    }
                }
                addItemDecoration(MapItemSpacingDecoration())
            }

            // A non-empty filter switches the filter button's state flag; the work is subscribed
            // on IO and applied on the main thread.
            carProductFilterViewModel.isFilterNotEmpty()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .subscribeOnIo()
                .observeOnMain()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {
                        binding.containerFilter.buttonFilter.isStateBoolean0 = it
                    }
                )

            // The back press is dispatched first, then the close click is logged from the sheet
            // states at that time.
            binding.toolbar.backIcon.clicks().throttleUi().filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {
                        onBackPressedDispatcher.onBackPressed()
                        logCarListCloseFromClick()
                    }
                )

            // flatMapSingleIf with a constant true lets every click through to open the drawer.
            binding.toolbar.end1ActionIcon.clicks().throttleUi().filterActivityStable()
                .flatMapSingleIf { true }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {
                        binding.drawerLayout.openDrawer(binding.drawerSideLayout)
                    }
                )

            // Icon choice: SEARCH_RESULT uses the red point icon; MAP_CENTER uses the blue
            // delivery icon when the location is deliverable and the grey one otherwise. A blank
            // address shows empty text with no icon. A visible shortcut start-aligns the text and
            // shows the shortcut container.
            Flowables.combineLatest(
                rentMapViewModel.addressToShow,
                rentMapViewModel.markersToShow.flowable().map { it.pinCondition }.map { it.isDeliverableLocation },
                rentMapViewModel.shortcutZoneId.flowable().map { it.isDefined }
            ).catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {
                        val (address, available, shortCutVisible) = it
                        val drawableId = when (address.mode) {
                            RentMapViewModel.AddressMode.SEARCH_RESULT -> R.drawable.legacy_ic_18_poi_fill_red_050
                            RentMapViewModel.AddressMode.MAP_CENTER -> if (available) R.drawable.legacy_ic_18_delivery_blue_050 else R.drawable.legacy_ic_18_delivery_grey_040
                        }

                        val iconSpan = VerticalCenteredImageSpan(context, drawableId, 2)
                        val builder = SpannableStringBuilder.valueOf(spaceText(2))
                        builder.setSpan(iconSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        builder.append(address.text.orEmpty())

                        binding.locationDetail.text = if (address.text.isNullOrBlank()) {
                            emptyText()
                        } else {
                            builder
                        }

                        binding.locationDetail.gravity = if (shortCutVisible) (Gravity.START or Gravity.CENTER_VERTICAL) else Gravity.CENTER
                        binding.containerShortCut.setVisible(shortCutVisible)
                    }
                )

            // Opens the search screen starting from the user's current location
            topSearchBar.clicks().throttleUi().filterActivityStable()
                .flatMapSingleIf { true }
                .flatMapSingle { rentMapViewModel.userLocation.map { location -> SearchActivity.StartArgs(location) } }
                .catchErrorFunctions(errorFunctions = api2ErrorFunctions)
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {
                        activity.startActivityForResult(searchLauncher, it)
                    }
                )

            // Values are throttled to the latest per 50 ms and deduplicated before setting whether
            // the button is enabled.
            rentMapViewModel.showMyLocationButton.flowable().throttleLatestMillis(50).distinctUntilChanged()
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {
                        binding.buttonMyLocation.isEnabled = it
                    }
                )

            // With location permission granted the map is told to go to the user's location;
            // otherwise the view model is told and permissionLauncher asks for location
            // permission. These clicks are not filtered by activity stability.
            buttonMyLocation.clicks()
                .throttleUi()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {
                        if (appContext.isPermissionGrantedPartialLocation()) {
                            isMapReadySubject.onNext(true)
                        } else {
                            rentMapViewModel.onRequestLocationPermission()
                            requestPermissionsTotalLocation(permissionLauncher)
                        }
                    }
                )


            // The pin location button fades in or out over 200 ms; animateFade leaves it alone if
            // it already matches.
            rentMapViewModel.showPinLocationButton.flowable().throttleWithTimeoutMillis(50).distinctUntilChanged()
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {
                        animateFade(200L, binding.buttonPinLocation, {}, it)
                    }
                )


            // A pin location click asks the view model to select the start again.
            buttonPinLocation.clicks()
                .throttleUi()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {
                        rentMapViewModel.onSelectStartAgain()
                    }
                )

            // After the initial animation, announce filter changes while the car list is hidden
            rentMapViewModel.initializeAnimationDone.flowable()
                .filter { it }
                .firstOrError()
                .flatMapPublisher { carProductFilterViewModel.filterDifference }
                .filter {
                    // A filter difference is announced only while the car list is hidden; with the
                    // list open the change is dropped rather than postponed.
                    it.isDefined && isHidden(binding.carList.state)
                }
                .map { it.getOrThrow() }
                .flatMapSingle { ids ->
                    carProductFilterViewModel.shouldShowDefaultDescription
                        .first(false)
                        .flatMap(FilteredCarSnackbarMessage(ids, this@RentMapActivity))
                }
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { description ->
                        showSnackbar(description, binding.rentMapTimeViewer, 0)
                        carProductFilterViewModel.setFilterDefaultDescription(false)
                    }
                )

            // Each chip list replaces the adapter's list.
            carProductFilterViewModel.filterChips
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {
                        productFilterAdapter.submitList(it)
                    }
                )

            // Throttled clicks while stable open the filter through the view model.
            containerFilter.buttonFilter.clicks().throttleUi().filterActivityStable()
                .flatMapSingleIf { true }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {
                        carProductFilterViewModel.routeFilter()
                    }
                )

            // A shortcut click is handled and then logged through the view model.
            containerShortCut.clicks().throttleUi()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {
                        rentMapViewModel.onClickShortcut()
                        rentMapViewModel.logShortcutZoneClicks()
                    }
                )
        }
    }

    /**
     * Registered with an empty callback, so results coming back through it are ignored.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /**
     * Connects profile changes, KTX reservation handling, the profile tooltip, the profile icon
     * and its clicks; most streams here end after their first event through take(1).
     */
    private fun subscribeViewModelStreams() {
        // Profile switched: refresh the promotion banner and tell the user the new profile name
        rentMapViewModel.signals()
                .filter { it is RentMapViewModel.ChangeProfileSignal }
                .map { it as RentMapViewModel.ChangeProfileSignal }
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError) { signal ->
                    promotionBannerViewModel.promotionRefreshTrigger.onNextIrrelevant()
                    // Without a profile name only the banner refresh happens and no snackbar is
                    // shown.
                    val profileName = signal.profileName
                    if (profileName != null) {
                        showSnackbar(
                                getString(R.string.main_businessprofile_switch_complete_toast, profileName),
                                binding.rentMapTimeViewer,
                                0
                        )
                    }
                }

        // KTX reservation: show the ticket check sheet once with the keyword and interval
        rentMapViewModel.combinedReservationType.flowable()
                .map { it.getOrNull()?.isKtx == true }
                .filter { it }
                .flatMapSingle {
                    // The KTX keyword and the argument interval, turned into a string, are read
                    // once each; empty values reach the sheet through getOrEmpty.
                    Singles.zip(
                            rentMapViewModel.ktxKeyword.first(),
                            timeViewModel.argsInterval.first()
                                    .map { option -> option.map { interval -> interval.toString() } }
                    )
                }
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .take(1)
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError) { (place, interval) ->
                    showBottomSheetTicketCheck(place.getOrEmpty(), interval.getOrEmpty())
                }

        // A corp profile cannot be used with KTX: reset the selection and explain why
        rentMapViewModel.isShownKtxTicketInfo.flowable()
                .flatMapSingle {
                    // Checked each time the ticket info flag emits, but take(1) acts on the first
                    // KTX case with a corp profile only.
                    Singles.zip(
                            rentMapViewModel.combinedReservationType.first().map { it.getOrNull()?.isKtx == true },
                            rentMapViewModel.selectedCorpBusinessProfile.first()
                    )
                }
                .filter { (isKtx, corpProfile) -> isKtx && corpProfile.getOrNull() != null }
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .take(1)
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError) {
                    // The profile selection is cleared before the explaining sheet is shown.
                    rentMapViewModel.onSelectProfile(Optional.none())
                    showBottomSheetBusinessDisable(
                            context.getString(R.string.map_following_ktx_profile_changed_bottomsheet_title),
                            context.getString(R.string.map_following_ktx_profile_changed_bottomsheet_body)
                    )
                }

        // Show the profile tooltip once while the screen is resumed
        Flowables.combineLatest(
                lifecycleObservable().toFlowable(BackpressureStrategy.LATEST)
                        .map { it == ActivityLifecycle.RESUME },
                rentMapViewModel.tooltipType,
                rentMapViewModel.combinedReservationType.flowable().map { it.getOrNull()?.isKtx == true }
        ).distinctUntilChanged()
                .throttleLatestMillis(50L)
                .filter { (resumed, _, isKtx) -> resumed && !isKtx }
                .map { (_, type, _) -> type }
                .filter { it.getOrNull() != null }
                .map { it.getOrThrow() }
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .take(1)
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError) { type ->
                    showProfileTooltip(type, true)
                }

        // A corp background colour that Color.parseColor cannot parse throws, and the error goes
        // to the log handlers instead of setting the icon.
        rentMapViewModel.profileIconData.flowable()
                .throttleLatestMillis(50L)
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError) { optional ->
                    binding.toolbar.businessIcon.setProfile(
                            optional.getOrNull()?.personalImageUrl,
                            optional.getOrNull()?.corpName,
                            optional.getOrNull()?.corpBackgroundColor?.let { Color.parseColor(it) },
                            context
                    )
                }

        // Profile icon click: tooltip for KTX, otherwise the profile select popup
        filterActivityStable(binding.toolbar.businessIcon.clicks().throttleUi())
                .flatMapSingle {
                    // Reads the selected corp profile, the corp profile list and the KTX flag
                    // together on the IO scheduler.
                    Singles.zip(
                            rentMapViewModel.selectedCorpBusinessProfile.first(),
                            rentMapViewModel.getCorpBusinessProfileList(),
                            rentMapViewModel.combinedReservationType.first().map { it.getOrNull()?.isKtx == true }
                    ).subscribeOnIo()
                }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilLifecycle(activity)
                .subscribeBy(dialogErrorFunctions.onError) { (select, profileList, isKtx) ->
                    rentMapViewModel.logProfileIconClick()
                    // Under KTX only the tooltip appears, with markAsShown false; otherwise the
                    // car list is hidden first so the profile popup is not covered.
                    if (isKtx) {
                        showProfileTooltip(select.getOrNull()?.type, !isKtx)
                    } else {
                        binding.carList.setState(BottomSheetCarList.State.HIDDEN)
                        showProfileSelectPopup(select, profileList)
                    }
                }
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    // handle scheme intent
    //////////////////////////////////////////////////////////////////////////////////////////
    private fun handleSchemeIntent(intent: Intent?) {
        // A null intent changes nothing. Keyword, zone, bounds and filter are always written, with
        // empty values when absent, while interval and sidebar flag are only written when present.
        // A present filter also turns off the default description and marks the filter as not
        // user-selected.
        if (intent != null) {
            val schemeArgs: SchemeArgs? = activity.intentExtractor.extractStartIntent(
                    intent,
                    (SchemeArgs::class.qualifiedName ?: SchemeArgs::class.jvmName) + "<scheme-intent-args>",
                    SchemeArgs::class
            )
            rentMapViewModel.schemeSearchKeyword.onNext(schemeArgs?.keyword.asOptional())
            rentMapViewModel.schemeZone.onNext(schemeArgs?.zoneId.asOptional())
            rentMapViewModel.schemeBounds.onNext(schemeArgs?.bounds.asOptional())
            schemeArgs?.interval?.run {
                timeViewModel.argsInterval.onNext(this.asOptional())
            }
            carProductFilterViewModel.schemeFilterArgs.onNext(schemeArgs?.mapFilter.asOptional())
            schemeArgs?.mapFilter?.run {
                carProductFilterViewModel.setFilterDefaultDescription(false)
                carProductFilterViewModel.isUserSelectedFilter.onNext(false)
            }
            schemeArgs?.openSidebar?.run {
                rentMapViewModel.schemeSidebarOpen.onNext(
                        this.asOptional()
                )
            }
        }
    }
    /**
     * Sets up the pin, then builds the map on the IO scheduler and subscribes its streams on
     * success. Example spacer height: marker bottom padding plus MAP_CENTER_OFFSET.
     */
    fun subscribeToMapStreams() {
        // The spacer height is the marker bottom padding plus MAP_CENTER_OFFSET.
        binding.mapCenterTrick.setLayoutHeight(MarkerIconFactory.MARKER_BOTTOM_PADDING + MAP_CENTER_OFFSET)
        // Pin condition changes are shown with animation.
        binding.mapPinView.useAnimation = true

        // Each marker update sets only the pin condition here; the markers themselves are drawn
        // after the map exists.
        rentMapViewModel.markersToShow
            .flowable()
            .map { it.pinCondition }
            .catchErrorFunctions(logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { binding.mapPinView.condition = it },
            )

        // The pin shows only when OptionalListPresentPredicate finds delivery regions; equal
        // results are skipped.
        rentMapViewModel.deliveryRegionsToShow
            .flowable()
            .map { OptionalListPresentPredicate(it) }
            .distinctUntilChanged()
            .catchErrorFunctions(logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { binding.mapPinView.setVisible(it) },
            )

        // PinMessageTypeMapper makes the message visible only for a type other than HIDDEN with
        // delivery regions present. It fades in after 500 ms over 200 ms, and fades out at once
        // over 1 ms.
        Flowables
            .combineLatest(
                rentMapViewModel.pinMessageType.flowable(),
                rentMapViewModel.deliveryRegionsToShow.flowable().map { it.isDefined },
            )
            .map(PinMessageTypeMapper)
            .distinctUntilChanged()
            .catchErrorFunctions(logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { (type, isPinVisible) ->

                    binding.mapPinMessage.text = context.getString(
                        when (type) {
                            PinMessageType.AVAILABLE -> R.string.pin_available_rental_point
                            PinMessageType.UNAVAILABLE -> R.string.pin_unavailable_rental_point
                            else -> R.string.empty_string
                        },
                    )

                    binding.mapPinMessage.setVisible(isPinVisible)
                    binding.mapPinMessage
                        .animate()
                        .alpha(if(isPinVisible) 1f else 0f)
                        .setStartDelay(if(isPinVisible) 500L else 0L)
                        .setDuration(if(isPinVisible) 200L else 1L)
                        .setInterpolator(AccelerateInterpolator())
                },
            )

        // The map is built from the provider with reloadIfConflict; an empty result completes with
        // nothing done. On success the bounds are limited to DELIVERY_OUTBOUND, isMapReady is set,
        // and the marker, camera, polygon, click, inset and location streams are tied to activity
        // destruction.
        rentMapViewModel.mapProvider
            .subscribeOnIo()
            .flatMapMaybe {
                // Creates the map inside binding.integratedMapHolder, using contextProvider as
                // options and the marker icon factory for icons.
                MapIntegrator.newMap<MapMarker>(
                    fragmentManager = supportFragmentManager,
                    mapHolder = { binding.integratedMapHolder },
                    provider = it,
                    reloadIfConflict = true,
                    mapOptions = contextProvider,
                    iconFactory = activityLifecycleHelper,
                )
            }
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onComplete = {},
                onSuccess = { map ->

                    map.setLatLngBoundsForIncludeAll(MapLocations.DELIVERY_OUTBOUND)
                    rentMapViewModel.isMapReady.onNext(true)

                    isMapReadySubject.flowable()
                        .catchErrorFunctions(logErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .observeOnMain()
                        .onBackpressureLatest()
                        .untilDestroy(activity)
                        .subscribeBy(
                            onError = dialogErrorFunctions.onError,
                            onNext = RentMapActivityMyLocationHandler(map, this),
                        )

                    rentMapViewModel.zoomLevels
                        .distinctUntilChanged()
                        .catchErrorFunctions(logErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .observeOnMain()
                        .onBackpressureLatest()
                        .untilDestroy(activity)
                        .subscribeBy(
                            onError = dialogErrorFunctions.onError,
                            onNext = ZoomLevelsConsumer(map),
                        )

                    rentMapViewModel.cameraToUpdate
                        .flowable()
                        .filter(RentMapActivityCameraOptionalCheck)
                        .map { RentMapActivityOptionalUnwrap(it) as RentMapViewModel.CameraToShow }
                        .flatMapSingle(CameraToShowMapper(this))
                        .catchErrorFunctions(logErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .observeOnMain()
                        .onBackpressureLatest()
                        .untilDestroy(activity)
                        .subscribeBy(
                            onError = dialogErrorFunctions.onError,
                            onNext = CameraUpdateConsumer(map, this),
                        )

                    rentMapViewModel.deliveryRegionsToShow
                        .flowable()
                        .distinctUntilChangedAsString()
                        .catchErrorFunctions(logErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .observeOnMain()
                        .onBackpressureLatest()
                        .untilDestroy(activity)
                        .subscribeBy(
                            onError = dialogErrorFunctions.onError,
                            onNext = DeliveryPolygonConsumer(map),
                        )

                    rentMapViewModel.markersToShow
                        .flowable()
                        .map { it.allMarkers }
                        .catchErrorFunctions(logErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .observeOnMain()
                        .onBackpressureLatest()
                        .untilDestroy(activity)
                        .subscribeBy(
                            onError = dialogErrorFunctions.onError,
                            onNext = MarkersConsumer(map),
                        )

                    map.mapMoving
                        .catchErrorFunctions(logErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .onBackpressureLatest()
                        .untilDestroy(activity)
                        .subscribeBy(
                            onError = dialogErrorFunctions.onError,
                            onNext = MapMovingConsumer(this),
                        )

                    map.mapState
                        .catchErrorFunctions(logErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .onBackpressureLatest()
                        .untilDestroy(activity)
                        .subscribeBy(
                            onError = dialogErrorFunctions.onError,
                            onNext = MapStateConsumer(this),
                        )

                    map.backgroundClicks()
                        .catchErrorFunctions(dialogErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .onBackpressureLatest()
                        .untilDestroy(activity)
                        .subscribeBy(
                            onError = dialogErrorFunctions.onError,
                            onNext = RentMapActivityClearStartMarker(this),
                        )

                    map.markerClicks()
                        .filter(RentMapActivityMarkerTypeFilter)
                        .filter(MapMarkerV2Predicate)
                        .map(RentMapActivityMarkerItemCast)
                        .catchErrorFunctions(dialogErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .observeOnMain()
                        .onBackpressureLatest()
                        .untilDestroy(activity)
                        .subscribeBy(
                            onError = dialogErrorFunctions.onError,
                            onNext = RentMapActivityMarkerClickHandler(this),
                        )

                    Observable
                        .merge(
                            binding.mapPinMessage.clicks().map(RentMapActivityPinConditionMapper(this)),
                            binding.mapPinView.clicksToContents(),
                        )
                        .throttleUi()
                        .filter(RentMapActivityDeliverableCondition)
                        .flatMapSingle(RentMapActivityMapStateFirstOrNone(map))
                        .map { RentMapActivityMapStateToLocation(it) }
                        .filter(RentMapActivityLocationOptionalCheck)
                        .map { RentMapActivityOptionalValueUnwrap(it) as Location }
                        .catchErrorFunctions(dialogErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .onBackpressureLatest()
                        .untilDestroy(activity)
                        .subscribeBy(
                            onError = dialogErrorFunctions.onError,
                            onNext = RentMapActivityRouteDeliveryHome(this),
                        )

                    calcMapPadding()
                        .catchErrorFunctions(logErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .observeOnMain()
                        .onBackpressureLatest()
                        .untilDestroy(activity)
                        .subscribeBy(
                            onError = dialogErrorFunctions.onError,
                            onNext = MapLayoutInsetsConsumer(map, this),
                        )

                    calcMapPadding()
                        .throttleWithTimeoutMillis(200)
                        .catchErrorFunctions(logErrorFunctions)
                        .onCatchResumeNext()
                        .repeatWhen(Flowables.whenEnd())
                        .observeOnMain()
                        .onBackpressureLatest()
                        .untilDestroy(activity)
                        .subscribeBy(
                            onError = dialogErrorFunctions.onError,
                            onNext = MapLayoutInsetsEventConsumer(map),
                        )

                    lifecycleObservable()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .filter { RentMapActivityIsResumedFilter(it) }
                        .flatMapSingle(RentMapActivityInitialCameraZip(this))
                        .throttleWithTimeoutMillis(50)
                        .filter { RentMapActivityNoPermissionNorLocationCheck(it) }
                        .map(LocationSelectionMapper)
                        .subscribeOnIo()
                        .observeOnMain()
                        .onBackpressureLatest()
                        .untilDestroy(activity)
                        .subscribeBy(
                            onError = dialogErrorFunctions.onError,
                            onNext = SearchLocationConsumer(this),
                        )
                },
            )
    }

    /**
     * A blank message shows nothing and leaves the current snackbar reference alone; otherwise a
     * snackbar is built on the background view, anchored to the given view and shown with the
     * offset.
     */
    fun showSnackbar(message: String, anchor: View?, offset: Int) {
        if (!message.isBlank()) {
            val newSnackbar = DesignComponentSnackbar.Builder(activity, binding.background)
                .setText(message)
                .setAnchor(anchor)
                .build()
            snackbar = newSnackbar
            newSnackbar.show(offset)
        }
    }

    /**
     * A null web dialog state counts as not hidden.
     */
    internal fun isHidden(state: BottomSheetWebDialogView.State?): Boolean =
        state == BottomSheetWebDialogView.State.HIDDEN

    // Passes the interval from the start intent to the time view model; closes the screen if reading fails.
    private fun onProvide(model: RentTimeViewModel) {
        try {
            val argsClass = StartArgs::class
            val args: StartArgs? = activity.intentExtractor.extractStartIntent(
                activity.intent,
                (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                argsClass
            )
            if (args != null) {
                val interval = args.interval
                // Unlike the rent-map overload, a missing interval leaves argsInterval untouched
                // instead of writing an empty value.
                if (interval != null) {
                    model.argsInterval.onNext(interval.asOptional())
                }
            }
        } catch (e: Exception) {
            e.logError(model)
            activity.finish()
        }
    }

    /**
     * isIn says whether a part moves in or out; requireAlwaysPerform is true for direct
     * animations, including bottom sheets, and false otherwise. This toString is not final, so
     * data subclasses generate their own, and this format shows for the non-data Direct classes.
     */
    sealed class HudAnimation(open val isIn: Boolean, val requireAlwaysPerform: Boolean = false) {

        override fun toString() = "${javaClass.simpleName}(isIn=$isIn)"

        /**
         * The two Direct classes are plain classes, so sets treat each instance as distinct.
         */
        sealed class DirectAnimation(isIn: Boolean, requireAlwaysPerform: Boolean) : HudAnimation(isIn, requireAlwaysPerform) {
            class DirectInAnimation(isIn: Boolean) : DirectAnimation(isIn, true)
            class DirectOutAnimation(isIn: Boolean) : DirectAnimation(isIn, true)
        }

        /**
         * Data classes compare by kind and isIn, so equal requests collapse in a Set.
         */
        sealed class ByAnimator(isIn: Boolean) : HudAnimation(isIn) {
            data class ContainerTopTime(override val isIn: Boolean) : ByAnimator(isIn)
            data class ContainerTopSearch(override val isIn: Boolean) : ByAnimator(isIn)
            data class ContainerBottomTime(override val isIn: Boolean) : ByAnimator(isIn)
            data class GroupFloatingBanner(override val isIn: Boolean) : ByAnimator(isIn)
        }

        /**
         * Subclasses of DirectAnimation, so they always carry requireAlwaysPerform true and are
         * applied by animate() rather than createAnimator.
         */
        sealed class ByBottomSheet(isIn: Boolean) : DirectAnimation(isIn, true) {
            data class CarList(override val isIn: Boolean) : ByBottomSheet(isIn)
            data class WebDialog(override val isIn: Boolean) : ByBottomSheet(isIn)
        }

        /**
         * createAnimator returns null for these panel kinds.
         */
        sealed class ByTransition(isIn: Boolean) : HudAnimation(isIn) {
            data class CarListPanel(override val isIn: Boolean) : ByTransition(isIn)
            data class CarDetailPanel(override val isIn: Boolean) : ByTransition(isIn)
        }

    }

    /**
     * Scheme arguments parsed through a Moshi-generated adapter; every field defaults to null, so
     * keys missing from the input become null.
     */
    @JsonClass(generateAdapter = true)
    data class SchemeArgs(
        val keyword: String? = null,
        val zoneId: String? = null,
        val mapFilter: FilteredCarProduct? = null,
        val openSidebar: Boolean? = null,
        val interval: Interval? = null,
        val bounds: Collection<kr.mellevo.map.model.Location>? = null
    ) : SchemeIntentKeys

    /**
     * Start arguments read by both onProvide overloads; every field is optional and defaults to
     * null.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val combinedReservationType: CombinedReservationType? = null,
        val interval: Interval? = null,
        val keyword: String? = null,
        val location: kr.mellevo.map.model.Location? = null
    ) : StartIntentKeys

}

/** Callbacks and mapping functions used by [RentMapActivity]. */
object RentMapActivityFunctions {

    /**
     * Inflates the screen's binding from a layout inflater.
     */
    val ActivityRentMapInflater: (LayoutInflater) -> ActivityRentMapBinding =
        (ActivityRentMapBinding::inflate)

    // Runs the action and then emits the original item again
    fun MapItemToSingle(action: () -> Unit) = { item: Any ->
        item as Irrelevant
        Singles.irrelevant(action).map { item }
    }

    /**
     * Picks the profile type, the middle member of the triple.
     */
    val BusinessProfileTypeSelector = { (_, businessProfileType, _): Triple<Boolean, Optional<BusinessProfile.Type>, Boolean> -> businessProfileType }

    /**
     * Used as a filter so only true values pass.
     */
    val BooleanIdentity: (Boolean) -> Boolean = { it }

    /**
     * Throws ClassCastException for anything that is not a ChangeProfileSignal.
     */
    val ChangeProfileSignalCast: (Any) -> RentMapViewModel.ChangeProfileSignal =
        { it as RentMapViewModel.ChangeProfileSignal }

    val ChangeProfileSignalFilter: (Any) -> Boolean =
        { it is RentMapViewModel.ChangeProfileSignal }

    /**
     * An empty Optional and a non-KTX type both give false.
     */
    val KtxReservationTypeChecker: (Optional<CombinedReservationType>) -> Boolean =
        { combinedReservationType -> combinedReservationType.getOrNull()?.isKtx == true }

    val LocationToSearchStartArgs: (Location) -> SearchActivity.StartArgs =
        { SearchActivity.StartArgs(it) }

    /**
     * The cast throws for any item that is not Unit; otherwise the action runs and the same item
     * is emitted again.
     */
    fun MapItemToUnitSingle(action: () -> Unit) = { item: Any ->
        item as Unit
        Singles.irrelevant(action).map { item }
    }

    fun MapItemToPinSingle(action: () -> Unit) = { item: Any ->
        item as Unit
        Singles.irrelevant(action).map { item }
    }

    /**
     * getOrThrow throws on an empty Optional, so callers have to filter out empties first.
     */
    val OptionalUnwrapper: (Optional<Any>) -> Any = { it.getOrThrow() }

    /**
     * Examples: (AVAILABLE, true) stays visible; (HIDDEN, true) and (AVAILABLE, false) both become
     * invisible.
     */
    val PinMessageTypeMapper: (Pair<RentMapViewModel.PinMessageType, Boolean>) -> Pair<RentMapViewModel.PinMessageType, Boolean> = { (type, hasDeliveryRegions) ->
        (type to (type != RentMapViewModel.PinMessageType.HIDDEN && hasDeliveryRegions))
    }

    /**
     * Example: (true, type, false) gives true; any loading state gives false.
     */
    val AvailableAndNotLoadingChecker: (Triple<Boolean, Optional<BusinessProfile.Type>, Boolean>) -> Boolean =
        { (available, _, isLoading) -> available && !isLoading }

    val UnitNoOpAction: () -> Unit = {}

    /**
     * Each callback here re-enables activity result requests first. Only a SEARCH_PLACE result
     * continues; a missing result item returns early, and the place is applied once the camera has
     * its initial position.
     */
    class SearchPlaceResultHandler(
        private val baseActivity: BaseActivity,
        private val activity: RentMapActivity) : ActivityResultCallback<ActivityResult> {

        override fun onActivityResult(result: ActivityResult) {
            baseActivity.isEnableRequestActivityForResult.set(true)
            if (result.resultCode == SearchActivity.ResultCodes.SEARCH_PLACE) {
                val resultClass = SearchActivity.ResultSearchPlace::class
                // Reads the result item stored in the returned intent
                val searchPlace = activity.intentExtractor.extractResultIntent(
                    result.data,
                    (resultClass.qualifiedName ?: resultClass.jvmName) + "<result-intent-item>",
                    resultClass,
                ) as SearchActivity.ResultSearchPlace? ?: return
                activity.rentMapViewModel
                    .cameraInitialPositioned.flowable()
                    .filter(BooleanIdentity)
                    .firstElement()
                    .subscribeOnIo()
                    .untilLifecycle(activity.activity)
                    .subscribeBy(
                        onError = activity.dialogErrorFunctions.onError,
                        onComplete = UnitNoOpAction,
                        onSuccess = SearchPlaceSelector(activity, searchPlace),
                    )
            }
        }
    }

    /**
     * Map options are re-enabled whatever the outcome. Granted moves to the user's location; when
     * a rationale should be shown a toast appears; otherwise a dialog offers the settings screen.
     */
    class LocationPermissionResultHandler(
        private val baseActivity: BaseActivity,
        private val activity: RentMapActivity) : ActivityResultCallback<Map<String, Boolean>> {

        override fun onActivityResult(result: Map<String, Boolean>) {
            baseActivity.isEnableRequestActivityForResult.set(true)

            activity.contextProvider.setEnable(true)

            if (activity.appContext.isPermissionGrantedPartialLocation()) {
                activity.isMapReadySubject.onNext(true)
            } else if (activity.activity.shouldShowRequestPermissionRationaleLocation()) {
                activity.appContext.getString(R.string.aos_only_string_unit_permit_location)
                    .toastShort()
            } else {
                StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
                    .setTitle(R.string.aos_only_permit_location_config_title)
                    .setMessage(R.string.aos_only_permit_location_config_message)
                    .setNegativeButton(R.string.no, null)
                    .setPositiveButton(R.string.yes, RentMapActivityOpenSettingsListener(activity))
                    .show()
            }
        }
    }

    /**
     * Decides from the current permission state rather than the result map, and only emits false
     * when location is granted.
     */
    class LocationPermissionDeniedHandler(
        private val baseActivity: BaseActivity,
        private val activity: RentMapActivity) : ActivityResultCallback<Map<String, Boolean>> {

        override fun onActivityResult(result: Map<String, Boolean>) {
            baseActivity.isEnableRequestActivityForResult.set(true)

            activity.contextProvider.setEnable(true)

            if (activity.appContext.isPermissionGrantedPartialLocation()) {
                activity.isMapReadySubject.onNext(false)
            }
        }
    }

    /**
     * Maps three delivery-home result codes to actions; any other code changes nothing. CLOSE_KTX
     * finishes with the scene transition rather than paging.
     */
    class DeliveryHomeResultHandler(
        private val baseActivity: BaseActivity,
        private val activity: RentMapActivity) : ActivityResultCallback<ActivityResult> {

        override fun onActivityResult(result: ActivityResult) {
            baseActivity.isEnableRequestActivityForResult.set(true)

            if (result.resultCode == DeliveryHomeActivity.DeliveryHomeResultCodes.RESULT_OK) {
                activity.onSuccessReservation()
            } else if (result.resultCode == DeliveryHomeActivity.DeliveryHomeResultCodes.CART_CARSHARING) {
                activity.onCartReservation()
            } else if (result.resultCode == DeliveryHomeActivity.DeliveryHomeResultCodes.CLOSE_KTX) {
                activity.activity.setResult(RentMapActivity.ActionCodes.CLOSE_KTX)
                activity.activity.finishWithTransition().asScene()
            }
        }
    }

    /**
     * Only a RESULT_INTERVAL result continues; a missing item returns early, otherwise the view
     * model selects the car for the start point, class and interval.
     */
    class DateTimeIntervalResultHandler(
        private val baseActivity: BaseActivity,
        private val activity: RentMapActivity) : ActivityResultCallback<ActivityResult> {

        override fun onActivityResult(result: ActivityResult) {
            baseActivity.isEnableRequestActivityForResult.set(true)
            if (result.resultCode == DateTimeSliderActivity.ResultIntervalKey.RESULT_INTERVAL) {
                val resultClass = DateTimeSliderActivity.ResultItem::class
                val resultItem = activity.intentExtractor.extractResultIntent(
                    result.data,
                    (resultClass.qualifiedName ?: resultClass.jvmName) + "<result-intent-item>",
                    resultClass,
                ) as DateTimeSliderActivity.ResultItem? ?: return
                activity.rentMapViewModel.onSelectCar(resultItem.startPoint, resultItem.carClass, resultItem.selectedInterval)
            }
        }
    }

    /**
     * A RESULT_OK result marks the filter as user-selected before scrolling to the selected chip.
     */
    class FilterSelectedResultHandler(
        private val baseActivity: BaseActivity,
        private val activity: RentMapActivity) : ActivityResultCallback<ActivityResult> {

        override fun onActivityResult(result: ActivityResult) {
            baseActivity.isEnableRequestActivityForResult.set(true)
            if (result.resultCode == Activity.RESULT_OK) {
                activity.carProductFilterViewModel.isUserSelectedFilter.onNext(true)
                activity.scrollToSelectedFilter()
            }
        }
    }

    /**
     * Returns the container view that holds the map.
     */
    class IntegratedMapHolderGetter(private val activity: RentMapActivity) :
        () -> ViewGroup {
        override fun invoke(): ViewGroup {
            return activity.binding.integratedMapHolder
        }
    }

    /**
     * True when the zone Optional holds a value.
     */
    class ZoneDefinedChecker :
        (Optional<Zone>) -> Boolean {
        override fun invoke(p1: Optional<Zone>): Boolean {
            return p1.isDefined
        }
    }

    /**
     * True when the profile type Optional holds a value.
     */
    class BusinessProfileTypeDefinedChecker :
        (Optional<BusinessProfile.Type>) -> Boolean {
        override fun invoke(p1: Optional<BusinessProfile.Type>): Boolean {
            return p1.isDefined
        }
    }
}
