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
import app.banner.PromotionBanner
import app.device2.ContextSupplier
import app.dialog.BaseBindingActivity
import app.dimension.DimensionUtils
import app.lifecycle7.untilDestroy
import app.lifecycle7.untilDestroyView
import app.fileops.logError
import rx.single.Irrelevant as BackPressEvent
import app.log.Logger
import app.map.MapOptions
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
import kr.mellevo.socarapp4.common.view.widget.BottomSheetPopup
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

class RentMapActivity : BaseBindingActivity<ActivityRentMapBinding>(), SidebarController {

    /**
     * Each next() call hands out a distinct result code, so the order of declaration fixes the
     * values.
     */
    object ActionCodes : ResultCodes() {
        val UNAVAILABLE = next()
        val CART_CARSHARING = next()
        val CLOSE_KTX = next()
    }

    object PlayServicesRequestCodes : RequestCodeBase2() {
        val PLAY_SERVICES_RESOLUTION_REQUEST = next()
    }

    companion object {

        val CORNER_RADIUS_15_PX = DimensionUtils.dpToPxF(15f)

        val SIZE_52_PX = DimensionUtils.dpToPx(52)

        val SPACING_8_PX = DimensionUtils.dpToPx(8f)

        /**
         * Computed as the difference of two conversions, so rounding may make it differ by one
         * pixel from a direct 6dp conversion.
         */
        val PADDING_6_PX = DimensionUtils.dpToPx(8f) - DimensionUtils.dpToPx(2f)

        val ICON_MARGIN_7_PX = DimensionUtils.dpToPx(7f)
        val MARGIN_12_PX = DimensionUtils.dpToPx(12f)

        val ZERO_OFFSET_PX = DimensionUtils.dpToPx(0f)

        val MAP_CENTER_OFFSET = DimensionUtils.dpToPx(0f)

        val BOTTOM_MARGIN_ZERO_PX = DimensionUtils.dpToPx(0f)

        /**
         * Both delays are 3000 ms.
         */
        val HOLD_DELAY_MS = TimeUnit.SECONDS.toMillis(3L)

        val LONG_DELAY_MS = TimeUnit.SECONDS.toMillis(3L)

        val ANIMATION_DURATION_MS = 300L

        val OFFSET_MINUS_3_PX = DimensionUtils.dpToPx(-3)

        val OFFSET_7_PX = DimensionUtils.dpToPx(7)

        val OFFSET_9_PX = DimensionUtils.dpToPx(9)

        val OFFSET_20_PX = DimensionUtils.dpToPx(20f)

        val CLASS_NAME = RentMapActivity::class.qualifiedName
    }

    private val activityHelper = ActivityHelper(this)

    private val currentMillisSubject: EventRelay<Long> = EventRelay.create()

    private val isMapReadySubject: EventRelay<Boolean> = EventRelay.create()

    lateinit var rentMapViewModel: RentMapViewModel

    lateinit var productFilterAdapter: ProductFilterAdapter

    lateinit var carProductFilterViewModel: CarProductFilterViewModel
    lateinit var carListViewModel: CarListViewModel
    private lateinit var promotionFullBanner: PromotionFullBanner
    private lateinit var promotionHalfBanner: PromotionHalfBanner

    lateinit var promotionBannerViewModel: PromotionBannerViewModel

    private val contextProvider = MapOptions(ContextSupplier { appContext })

    private val stateRelay = StateRelay.create(BackPressEvent)

    lateinit var timeViewModel: RentTimeViewModel
    lateinit var api2ErrorFunctions: ApiErrorHandler
    lateinit var dialogErrorFunctions: ReleaseErrorHandler
    lateinit var logErrorFunctions: DebugErrorHandler

    private lateinit var snackbar: DesignComponentSnackbar

    private var animator: Animator? = null

    /**
     * Launchers are registered during construction because result registration must happen before
     * the activity is started.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ReservationResultHandler(),
    )

    private val searchLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SearchPlaceResultHandler(),
    )

    private val paymentResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        DateTimeIntervalResultHandler(),
    )

    private val loginResultLauncher = registerForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        callback = DeliveryHomeResultHandler()
    )

    private val detailResultLauncher = registerForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        callback = FilterSelectedResultHandler()
    )

    lateinit var webViewClient: WebViewClient
    lateinit var component: RentMapComponent

    /**
     * Looked up once on first use; null if no fragment with the sidebar tag exists or it does not
     * implement SidebarContentListener.
     */
    private val sidebarContentView by lazy {
        (supportFragmentManager.findFragmentByTag(getString(R.string.fragment_tag_sidebar)) as? SidebarContentListener)
    }

    /**
     * Held weakly so a stored popup does not keep its window and views alive.
     */
    private var popupWindow: WeakReference<PopupWindow>? = null

    private val permissionLauncher = registerForActivityResult(
        contract = g.b_2(),
        callback = LocationPermissionResultHandler()
    )

    private val locationPermissionLauncher = registerForActivityResult(
        contract = g.b_2(),
        callback = LocationPermissionDeniedHandler()
    )

    private fun animate(animation: HudAnimation.ByBottomSheet) {
        when (animation) {
            is HudAnimation.ByBottomSheet.CarList -> {
                // An opened list stays fully expanded instead of dropping back to half height.
                if (animation.isIn && binding.carList.state == BottomSheetCarList.State.FULL) {
                    return
                }
                // Showing the list opens it at half height, and hiding it always goes to HIDDEN
                // regardless of the current state.
                binding.carList.state =
                    if (animation.isIn) BottomSheetCarList.State.HALF else BottomSheetCarList.State.HIDDEN
            }
            is HudAnimation.ByBottomSheet.WebDialog -> {
                binding.webDialog.state =
                    if (animation.isIn) BottomSheetWebDialogView.State.FULL else BottomSheetWebDialogView.State.HIDDEN
            }
        }
    }

    private fun createAnimator(animation: HudAnimation): Animator? = when (animation) {
        is HudAnimation.ByAnimator.ContainerTopSearch -> AnimatorSet().apply {
            // Slide and fade run together with hideOnEnd = false, so the search container keeps
            // its visibility after fading out.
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
            // The set duration of 200 ms overrides the child animators' own durations, so both
            // fades stay in step.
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
     * Emits true when either a scheme zone or scheme bounds is defined; both first values are
     * awaited before the result is produced, so it completes only after both sources have emitted.
     */
    private fun hasLocationSchemeParams() = io.reactivex.rxkotlin.Singles.zip(
        rentMapViewModel.schemeZone.first().map { it.isDefined },
        rentMapViewModel.schemeBounds.first().map { it.isDefined },
    ).map { (zone, bounds) ->
        zone || bounds
    }

    private fun initPromotionBannerClicks(banner: PromotionBanner) {
        // Clicks are throttled and only pass while the activity is stable; after an error the
        // stream resumes and resubscribes instead of ending, and only the latest click is kept
        // under backpressure.
        filterActivityStable(banner.bannerClicks().throttleUi())
            .flatMapMaybe(PromotionBannerClickMapper(this))
            .catchErrorFunctions(dialogErrorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = PromotionBannerClickObserver(this))
    }

    private fun isHidden(state: BottomSheetCarList.State) = state == BottomSheetCarList.State.HIDDEN

    private fun logCarListCloseFromClick() {
        val isWebDialogHidden = binding.webDialog.state == BottomSheetWebDialogView.State.HIDDEN
        val isCarListHidden = binding.carList.state == BottomSheetCarList.State.HIDDEN
        // Logged when either sheet is hidden, not only when both are.
        if (isWebDialogHidden || isCarListHidden) {
            AnalyticsEvent.Click(buttonName = "close", layerName = "car_list").logAnalytics()
        }
    }

    /**
     * Returns CART_CARSHARING to the caller before closing, so the caller sees this code rather
     * than a default result.
     */
    private fun onCartReservation() {
        activity.setResult(ActionCodes.CART_CARSHARING)
        activity.finish()
    }

    private fun onProvide(model: RentMapViewModel) {
        // A failure while reading the start arguments is logged and the screen closes, since the
        // map cannot start without them.
        try {
            val argsClass = StartArgs::class
            // Start arguments are stored under "<class name><start-intent-args>".
            val args = activity.intentExtractor.extractStartIntent(
                activity.intent,
                (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                argsClass,
            ) as StartArgs?
            if (args != null) {
                // Each value is wrapped as an optional, so a null field still emits an empty
                // optional.
                model.combinedReservationType.onNext(args.combinedReservationType.asOptional())
                model.ktxKeyword.onNext(args.keyword.asOptional())
                model.startArgsLocation.onNext(args.location.asOptional())
            }
        } catch (e: Exception) {
            e.logError(model)
            activity.finish()
        }
    }

    private fun onSuccessReservation() {
        Logger.debug("\uc608\uc57d\ub418\uc5c8\uc2b5\ub2c8\ub2e4.")
        // The list is hidden and the request data refreshed before the activity finishes.
        binding.carList.state = BottomSheetCarList.State.HIDDEN
        rentMapViewModel.updateRequestData()
        activity.finishWithTransition().asPaging()
    }

    private fun showBottomSheetBusinessDisable(title: String, description: String) {
        val popup = BottomSheetPopup.builder()
            .setTitle(title)
            .setDescription(description)
            .show(supportFragmentManager)
        // show() may return null; confirm clicks are only bound when a popup was shown.
        if (popup != null) {
            // take(1) handles a single confirm; the subscription is tied to the popup's view, so
            // it ends when the popup is destroyed.
            filterActivityStable(popup.confirmButtonClicks().throttleUi())
                .catchErrorFunctions(dialogErrorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                .onBackpressureLatest()
                .take(1)
                .observeOnMain()
                .untilDestroyView(popup, true)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = BusinessDisableConfirmObserver(popup))
        }
    }
}
