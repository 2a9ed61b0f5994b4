/*
 * Runs the home screen: an activity that connects MainViewModel streams and view clicks to a
 * two-tab layout. One tab is a native scroll area built from server components; the other is a
 * WebView loaded from a URL the view model supplies. onCreate subscribes to signals, loading
 * state, item lists, banner ads, reservations and login state, and sends each value to the drawer,
 * a dialog, a handler object or a view update. onResume and onPause refresh data and resume or
 * pause WebView timers. reconstructMainViews rebuilds the scroll tab and registers banner handlers
 * in bannerHandlerMap, which the bannerAds stream later calls to fill or remove banner views.
 * Scroll events pass through reservationRelay and hideBottomSheetRelay to control the reservation
 * bottom sheet.
 */
package kr.mellevo.socarapp4.feature.main

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide

import java.util.EnumMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.reflect.jvm.jvmName

import app.settings.notice.DeveloperOption
import app.settings.notice.DeveloperOptions
import com.squareup.moshi.JsonClass
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import app.ui.extensions.addOnGlobalLayoutListenerOnce
import app.ui.extensions.isVisible
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import ui.recycler.ViewBindingItemAdapter
import ui.recycler.BindingViewHolder
import ui.recycler.ViewTypeProvider
import io.reactivex.rxkotlin.subscribeBy
import sidebar.SidebarContentListener
import sidebar.SidebarController
import io.reactivex.rxkotlin.Flowables
import errorhandling.ErrorHandler
import errorhandling.plus
import app.rxview.clicks
import app.rxview.hapticFeedbackClicks
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.lifecycle.LifecycleEvent
import app.dimension.dpToPx
import jz.AppComponent
import com.google.android.material.tabs.TabLayoutMediator
import androidx.core.animation.doOnEnd
import app.animation.AnimationCallbacks
import app.animation.createFadeInAnimator
import app.animation.createFadeOutAnimator
import app.pager.InfinitePagerAdapter
import app.state.SchemeIntentKeys
import app.dialog.BaseBindingActivity
import app.uri.isNotEmpty
import rx.single.Irrelevant
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import app.lifecycle7.untilDestroy
import app.lifecycle7.untilDetach
import app.lifecycle7.untilLifecycle
import androidx.core.view.children
import app.relay.EventRelay
import app.relay.StateRelay
import app.relay.onNextIrrelevant
import rx.single.catchErrorFunctions
import rx.single.flatFilter
import rx.single.mapIrrelevant
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleLatestMillis
import rx.single.throttleWithTimeoutMillis
import rx.single.whenEnd
import main.binder.items.BannerComponent
import main.binder.items.ComponentItem
import main.binder.items.MainComponent
import main.binder.items.getRatioString
import app.device2.getColorCompat
import app.device2.isDarkMode
import app.tutorial.TutorialPagerAdapter
import app.resources5.StyledAlertBuilder

import kr.mellevo.lib.view.design.widget.DesignImageView
import kr.mellevo.lib.view.design.widget.DesignRecyclerView
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.protocol.server.BannerType
import kr.mellevo.protocol.server.MenuAlertId
import kr.mellevo.socarapp4.common.view.widget.BottomSheetReservationList
import kr.mellevo.socarapp4.feature.main.binder.MainItemClickHandler
import kr.mellevo.socarapp4.feature.main.dto.ListMyReservationDto

import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityMainBinding
import mellevo.Mellevo.databinding.ItemMainBannerLargeFullBinding
import mellevo.Mellevo.databinding.ItemMainBannerLargeHalfBinding
import mellevo.Mellevo.databinding.ItemMainBannerMediumFullBinding
import mellevo.Mellevo.databinding.ItemMainBannerSmallFullBinding
import mellevo.Mellevo.databinding.ItemMainBannerSmallHorizontalScrollBannerBinding
import mellevo.Mellevo.databinding.ItemMainBannerSmallHorizontalScrollBinding
import mellevo.Mellevo.databinding.ItemMainNotiMediumFullBinding
import mellevo.Mellevo.databinding.ItemTileBannerBinding
import mellevo.Mellevo.databinding.ItemViewPagerBannerBinding

/**
 * The activity is its own SidebarController and MainItemClickHandler, so the drawer and the
 * component binders call back into it. binding is the ActivityMainBinding that bindingProvider
 * supplies to the base class.
 */
class MainActivity : BaseBindingActivity<ActivityMainBinding>(), SidebarController, MainItemClickHandler {

    companion object {
        const val BANNER_AUTO_ADVANCE_TIMER = 4500L
        const val BANNER_LARGE_HALF_ITEM_RATIO = "166:218"
        const val CONTENT_BANNER_ITEM_MAX_COLUMNS = 2
        const val MINIMUM_BANNER_PAGE_SIZE = 1
        const val SCHEME_ARG_KEY_TAB = "tab"
        const val SCHEME_ARG_VALUE_TAB_ACCOMMODATION = "accommodation"
        const val SCHEME_ARG_VALUE_TAB_MOVE = "move"

        /**
         * These pixel sizes are converted from dp once, when the companion object is first
         * initialised, and are then shared by every instance.
         */
        val ITEM_MARGIN = dpToPx(16F)
        val MAIN_BOTTOM_MARGIN = dpToPx(32F)
        val SCROLL_BANNER_ITEM_MARGIN = dpToPx(12F)
        val TOOLTIP_MARGIN = dpToPx(16F)
        /**
         * This is 3000 ms. It is both the delay before the sign-in tooltip fades out and the
         * timeout that closes the reservation tooltip.
         */
        private val TOOLTIP_SHOW_DURATION = TimeUnit.SECONDS.toMillis(3L)
        private val LARGE_ITEM_MARGIN = dpToPx(20F)

        /**
         * This builds the same extra key that handleSchemeIntent reads: the class's qualified
         * name, or its JVM name when that is null, followed by the scheme-intent-args suffix. The
         * two places must build the key the same way. A null intent counts as having no args.
         */
        fun hasSchemeArgs(intent: Intent?): Boolean {
            if (intent == null) return false
            val kClass = SchemeArgs::class
            return intent.hasExtra((kClass.qualifiedName ?: kClass.jvmName) + "<scheme-intent-args>")
        }
    }

    /**
     * Moshi generates a JSON adapter for this class at build time. mainArgs may be null.
     */
    @JsonClass(generateAdapter = true)
    data class SchemeArgs(
        val mainArgs: String?
    ) : SchemeIntentKeys

    /**
     * Each entry sets the most recycled views kept for its type (5 by default). The horizontal
     * scroll adapter reports the ordinal as the view type and maps it back with
     * values()[viewType].
     */
    enum class BannerSmallHorizontalScrollViewType(override val poolSize: Int = 5) : ViewTypeProvider {
        BANNER
    }

    /**
     * This handler is errorFunctions and the onError target of most subscriptions. Click streams
     * also use it in their catch step.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * View-model streams use this handler in their catch step. It is also the onError target for
     * the tutorial, login-state and onResume combine streams.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var mainViewModel: MainViewModel

    /**
     * Holds one ads handler per banner type. reconstructMainViews clears and refills it, and the
     * bannerAds stream looks a type up and invokes it. A type with no entry is silently ignored.
     * When two components share a type, the later one's handler replaces the earlier, so only the
     * later view receives ads.
     */
    val bannerHandlerMap = EnumMap<BannerType, (List<BannerAd>) -> Unit>(BannerType::class.java)
    /**
     * Pairs each component with its root view, in layout order. removeBannerView needs this list
     * to find which views belong to a banner type and to re-chain the ones that remain.
     */
    private var mainItemViews: List<Pair<MainComponent, View>> = emptyList()
    /**
     * The fragment is looked up by tag on first access and the result is cached. A null result
     * from a missing fragment or a failed cast is cached too.
     */
    val sidebarContentView: SidebarContentListener? by lazy {
        supportFragmentManager.findFragmentByTag(
            getString(R.string.fragment_tag_sidebar)
        ) as? SidebarContentListener
    }
    /**
     * The scroll listener emits one event here per scroll change. Both the bottom-sheet hide/show
     * stream and the reservation tooltip's dismissal listen to it.
     */
    private val reservationRelay = EventRelay.create<Irrelevant>()
    /**
     * The relay starts as none, and its consumer drops none, so nothing happens until the scroll
     * stream sends true or false.
     */
    val hideBottomSheetRelay = StateRelay.create(Optional.none<Boolean>())
    /**
     * The component binders receive this reference, which routes their clicks to
     * handleMainItemClick.
     */
    private val itemClickHandler: MainItemClickHandler = this

    /**
     * Closes only the side drawer view, with or without animation.
     */
    override fun closeSidebar(animate: Boolean) {
        binding.drawerLayout.closeDrawer(binding.drawerSideLayout, animate)
    }

    override val errorFunctions: ErrorHandler
        get() = dialogErrorFunctions

    /**
     * Returns true when the back press was used to close an open sidebar. It returns false so
     * other back handling can run.
     */
    override fun handleBackPressedForSidebar(): Boolean {
        val sidebarOpen = binding.drawerLayout.isDrawerOpen(binding.drawerSideLayout)

        return when {
            sidebarOpen -> {
                closeSidebar(animate = true)
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * The click is logged under componentName if given, otherwise under the item's own
     * componentName. The action URL is opened as an ACTION_VIEW intent only when it is not empty.
     */
    override fun handleMainItemClick(item: ComponentItem, componentName: String?) {
        mainViewModel.logMainItemClick(componentName = componentName ?: item.componentName)
        if (item.actionUrl.isNotEmpty()) {
            requestActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.actionUrl))).asDefault()
        }
    }

    override fun bindingProvider() = BindingProvider(ActivityMainBinding::inflate)

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent.plus(ApiErrorModule { activity })
            .plus(MainViewModelProvider(activity, savedInstanceState))
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the default result to canceled, so a caller that started this activity for a result
        // gets RESULT_CANCELED unless the result is set again later.
        activity.setResult(Activity.RESULT_CANCELED)

        // Only SideMenuSignal values pass, and each one opens the side drawer. The catch, resume,
        // repeat, thread and lifecycle steps in this chain recur on most of the streams below.
        mainViewModel.signals()
            .filter { it is MainViewModel.SideMenuSignal }
            .map { it as MainViewModel.SideMenuSignal }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .doOnTerminate {
                activity.finish()
            }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    binding.drawerLayout.openDrawer(binding.drawerSideLayout)
                }
            )

        // Each ClickMainItem event opens its url through openLinkUrl, which uses ACTION_VIEW.
        mainViewModel.signals()
            .filter { it is MainViewModel.Event.ClickMainItem }
            .map { it as MainViewModel.Event.ClickMainItem }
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
                    openLinkUrl(it.url)
                }
            )

        (
            mainViewModel.signals()
                .filter { it is MainViewModel.Event.OpenAlarmSetting }
                .map { it as MainViewModel.Event.OpenAlarmSetting }
        ).filterActivityStable()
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
                    OpenAlarmHandler(this@MainActivity)(MainViewModel.PushCenterSignal())
                }
            )

        (
            mainViewModel.signals()
                .filter { it is MainViewModel.LoginRequiredSignal }
                .map { it as MainViewModel.LoginRequiredSignal }
        ).filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = OpenWelcomeHandler(this)
            )

        (
            mainViewModel.signals()
                .filter { it is MainViewModel.MoveTabSignal }
                .map { it as MainViewModel.MoveTabSignal }
        ).filterActivityStable()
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
                    selectMainMoveTab(true, false)
                }
            )

        (
            mainViewModel.signals()
                .filter { it is MainViewModel.PushCenterSignal }
                .map { it as MainViewModel.PushCenterSignal }
        ).filterActivityStable()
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
                    OpenAlarmHandler(this@MainActivity)(it)
                }
            )

        // MainEventFilter selects the signals and MainEventCasterTwo casts them; each result goes
        // to OpenCouponBookHandler. This chain has no catch or repeat steps, so an error goes
        // straight to dialogErrorFunctions.onError, and under RxJava rules that ends this
        // subscription.
        mainViewModel.signals()
            .filter(MainEventFilter)
            .map(MainEventCasterTwo)
            .filterActivityStable()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OpenCouponBookHandler(this))

        (
            mainViewModel.signals()
                .filter { it is MainViewModel.NoOpSignal }
                .map { it as MainViewModel.NoOpSignal }
                .filter { Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU }
                .filter {
                    // The SDK filter comes first, so this POST_NOTIFICATIONS check runs only on
                    // Android 13 (API 33) and above, where it is a runtime permission. The popup
                    // is shown only while the permission is still missing.
                    activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) !=
                        PackageManager.PERMISSION_GRANTED
                }
        ).filterActivityStable()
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
                    NotificationPopupShower(this@MainActivity)(it)
                }
            )

        // The state is turned into a Boolean that is true only for LOADING. Any other state,
        // including ERROR, gives false to LoadingVisibilityUpdater.
        mainViewModel.mainLoadingState.flowable()
            .map { it == MainViewModel.LoadingState.LOADING }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = LoadingVisibilityUpdater(this@MainActivity)
            )

        // Only ERROR states pass. Each one opens the network error dialog, while a change away
        // from ERROR causes no action here.
        mainViewModel.mainLoadingState.flowable()
            .map { it == MainViewModel.LoadingState.ERROR }
            .filter { it }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = NetworkErrorDialogHandler(this)
            )

        // A missing result or missing items becomes an empty list. That rebuild then clears the
        // container and leaves no component views.
        mainViewModel.mainItemsResult.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { mainItems ->
                    reconstructMainViews(binding.mainItemContainer, mainItems.getOrNull()?.items.orEmpty())
                }
            )

        // Each emission is a pair of banner type and ads. It reaches a view only if
        // reconstructMainViews has registered a handler for that type in the current layout.
        mainViewModel.bannerAds.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { (bannerType, bannerAds) ->
                    bannerHandlerMap[bannerType]?.invoke(bannerAds)
                }
            )

        (binding.buttonMenu.clicks().throttleUi()).filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    binding.drawerLayout.openDrawer(binding.drawerSideLayout)
                }
            )

        (binding.buttonNotification.clicks().throttleUi()).filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    mainViewModel.onClickNotification()
                }
            )

        (binding.buttonCoupon.clicks().throttleUi()).filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    mainViewModel.onClickCoupon()
                }
            )

        (binding.mellevoLogo.clicks().throttleUi()).filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    scrollMainScrollToTop(true)
                }
            )

        // Every scroll of either tab is reported to the reservation relay.
        val scrollChangeListener = View.OnScrollChangeListener { _, _, _, _, _ ->
            reservationRelay.onNextIrrelevant()
        }

        // Both tabs share this listener, so scrolling either one counts as activity for the bottom
        // sheet and the tooltip.
        binding.mainScrollView.setOnScrollChangeListener(scrollChangeListener)
        binding.accommodationTabWebView.setOnScrollChangeListener(scrollChangeListener)

        // Emits the first defined popup ad list, then completes.
        val popupAds = mainViewModel.popupAdsToShow.flowable()
            .filter { it.isDefined() }
            .map { it.getOrThrow() }
            .firstElement()
        // Emits the first RESUME event that passes the 500 ms throttle on lifecycle events, then
        // completes. A quick pause and resume therefore does not count separately.
        val resumed = lifecycleObservable()
            .toFlowable(BackpressureStrategy.LATEST)
            .throttleWithTimeoutMillis(500L)
            .filter { it == LifecycleEvent.RESUME }
            .firstElement()
        // Popups are shown at most once per activity, after both the ads and a stable resume
        // arrive. An empty list marks the ads-popup check completed and is then dropped.
        Maybe.zip(popupAds, resumed) { ads, _ -> ads }
            .flatMapSingleElement { ads ->
                Single.wrap(EmptyListCompletionGate(this@MainActivity)(ads)).map { ads }
            }
            .filter { it.isNotEmpty() }
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onComplete = {},
                onSuccess = {
                    PopupAdsPresenter(this@MainActivity)(it)
                }
            )

        // Requests popup ads after the stream that shows them has been set up above.
        mainViewModel.getPopupAds()

        // The notification indication sets the button's selected state and the badge visibility
        // from the same Boolean.
        mainViewModel.getIndications(MenuAlertId.NOTIFICATION_MENU)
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
                    binding.buttonNotification.isSelected = it
                    NotificationBadgeVisibility(this@MainActivity)(it)
                }
            )

        // While scrolling the bottom sheet is hidden; it comes back once scrolling has settled, for a member with reservations.
        reservationRelay.flowable()
            .flatFilter { mainViewModel.isMoveTabSelected.first() }
            .doOnNext { hideBottomSheetRelay.onNext(true.asOptional()) }
            .debounce(200L, TimeUnit.MILLISECONDS)
            .flatFilter { mainViewModel.getMyReservationExists().first(false) }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    hideBottomSheetRelay.onNext(false.asOptional())
                }
            )

        // distinctUntilChanged means a burst of scrolls that each send true changes visibility
        // only once. The sheet is shown when the value is false and hidden when it is true.
        hideBottomSheetRelay.flowable()
            .filter { it.isDefined() }
            .map { it.getOrThrow() }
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
                onNext = {
                    binding.bottomSheetReservationList.setVisible(!it)
                }
            )

        // Each Boolean from the view model is handed to BottomSheetVisibilityHandler, which
        // decides how the sheet appears.
        mainViewModel.isNeededBottomSheetAnimation()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = BottomSheetVisibilityHandler(this)
            )

        // A missing response becomes the shared empty DTO. Equal consecutive DTOs are then
        // skipped, so the list is rebound only when its content changes by equality.
        mainViewModel.myReservationsResponse.flowable()
            .map { it.getOrNull() ?: ListMyReservationDto.emptyInstance }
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
                onNext = ReservationListBinder(this)
            )

        (binding.bottomSheetReservationList.mellevoClicks().throttleUi()).filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = SmartKeyOrRentalOpener(this)
            )

        (binding.bottomSheetReservationList.ktxClicks().throttleUi()).filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = TicketDetailUrlHandler(this)
            )

        (binding.bottomSheetReservationList.stayClicks().throttleUi()).filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = StayReservationUrlHandler(this)
            )

        (binding.bottomSheetReservationList.bikeClicks().throttleUi()).filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = LinkUrlOpener(this)
            )

        // SidebarDrawerListener receives the drawer's open, close and slide callbacks for this
        // activity.
        binding.drawerLayout.addDrawerListener(SidebarDrawerListener(this))

        // The view model is told the check is done on every path. An empty filter result completes
        // and calls it here. A fetched list calls it from noticeDeveloperOptions, either at once
        // when the list is empty or when the dialog is dismissed. An error calls it from onError
        // before logging.
        mainViewModel.needCheckDeveloperOptions()
            .filter { it }
            .flatMapSingleElement {
                // The options are fetched off the main thread, but the notice dialog is built
                // after observeOnMain, because it creates views.
                mainViewModel.getEnabledDeveloperOptions()
                    .observeOnMain()
                    .doOnSuccess { options -> noticeDeveloperOptions(options) }
            }
            .mapIrrelevant()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = ErrorHandler.fromOnError {
                    // Even on failure the check is marked as done, so it does not stay pending.
                    // The error is then passed on to logErrorFunctions.
                    mainViewModel.onDeveloperOptionsChecked()
                }.plus(logErrorFunctions).onError,
                onComplete = {
                    mainViewModel.onDeveloperOptionsChecked()
                },
                onSuccess = {}
            )

        // BackPressHandler is registered for back key presses, and it can use handleBackPressed,
        // handleTutorialBackPressed and handleBackPressedForSidebar, which each return true when
        // they consume the press.
        addBackKeyCallback(BackPressHandler(this))

        // Restores the tab from the first stored selection, without animation, so the underline
        // and scroll position jump straight into place.
        mainViewModel.isMoveTabSelected
            .first()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onSuccess = {
                    selectMainMoveTab(it, false)
                }
            )

        (binding.mainTabMove.clicks().throttleUi()).filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = MoveTabClickHandler(this)
            )

        (
            Observable.merge(
                binding.mainTabAccommodation.clicks(),
                binding.mainTabAccommodationNudge.clicks(),
            ).throttleUi()
        ).filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = AccommodationTabClickHandler(this)
            )

        // This is a static WebView call, so it turns off content debugging for every WebView in
        // the app process, not only this tab.
        WebView.setWebContentsDebuggingEnabled(false)
        val cookieManager = CookieManager.getInstance()
        // Third-party cookies are enabled for this WebView only. The CookieManager itself is a
        // process-wide singleton.
        cookieManager.setAcceptThirdPartyCookies(binding.accommodationTabWebView, true)
        // MainWebViewClient receives this activity, so page navigation in the tab can call back
        // into it.
        binding.accommodationTabWebView.webViewClient = MainWebViewClient(this)
        // JavaScript, DOM storage, geolocation and compatibility-mode mixed content are enabled
        // for the accommodation tab. Normal cache rules apply, and network loads are allowed.
        binding.accommodationTabWebView.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            blockNetworkLoads = false
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            setGeolocationEnabled(true)
            // The += keeps the platform's default user agent in front and appends the app tokens
            // after a space.
            userAgentString += " NaOS/appVersion 16.16.0-24268_live-release PlayStore/24268 Mobility/16.16.0-24268_live-release"
            // On API 33+ algorithmic darkening follows the app's dark mode. On API 29 to 32
            // forceDark is set instead. Below API 29 no dark setting is applied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                isAlgorithmicDarkeningAllowed = context.isDarkMode()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // With dark mode off, FORCE_DARK_OFF is set explicitly, so the page is never
                // darkened.
                forceDark = if (context.isDarkMode()) WebSettings.FORCE_DARK_ON else WebSettings.FORCE_DARK_OFF
                // Where the WebView supports it, darkening is limited to the page's own dark
                // theme, so pages without one are not inverted by the browser.
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                    WebSettingsCompat.setForceDarkStrategy(
                        this,
                        WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY
                    )
                }
            }
            // Media on the page may start playing without a tap.
            mediaPlaybackRequiresUserGesture = false
            // The page's viewport meta tag is honoured for layout width.
            useWideViewPort = true
        }

        // The tab URL is loaded once per creation. Later tab switches only change visibility and
        // do not reload it.
        mainViewModel.getMainTabAccommodationUrl()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = {
                    binding.accommodationTabWebView.loadUrl(it)
                }
            )

        // Reads scheme args from the launching intent. onNewIntent repeats this for later intents.
        handleSchemeIntent(activity.intent)

        // The tutorial is revealed only when the view model says the guide should show.
        // shownUserGuide then runs, and its result is passed to ShowTutorialDialog.
        mainViewModel.getShouldShowUserGuide()
            .filter { it }
            .flatMapSingleElement { mainViewModel.shownUserGuide() }
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onComplete = {},
                onSuccess = {
                    binding.mainTutorial.root.setVisible(true)
                    ShowTutorialDialog(this@MainActivity)(it)
                }
            )

        // The tutorial pager gets its page adapter before the mediator attaches, because
        // TabLayoutMediator needs an adapter on the ViewPager2 at attach time.
        binding.mainTutorial.mainTutorial.setAdapter(TutorialPagerAdapter(activity))
        // The configure lambda is empty, so the tabs get no text or icon and only mirror the page
        // count and current position.
        TabLayoutMediator(
            binding.mainTutorial.indicator,
            binding.mainTutorial.mainTutorial.viewPager
        ) { _, _ -> }.attach()

        (
            Flowable.merge(
                binding.mainTutorial.tutorialSkip.clicks()
                    .throttleUi()
                    .flatMapSingle { Single.just(it) },
                binding.mainTutorial.startMellevoButton.clicks()
                    .throttleUi()
                    .flatMapSingle { Single.just(it) },
            )
        ).filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onNext = {
                    mainViewModel.completeTutorial()
                    showSignInNudgeTooltip()
                }
            )

        // The tutorial overlay's visibility is decided only once loading has finished. While the
        // state is LOADING, nothing is emitted and the overlay keeps its current visibility. After
        // that it is visible exactly when tutorialState is defined.
        Flowables.combineLatest(mainViewModel.tutorialState.flowable(), mainViewModel.mainLoadingState.flowable())
            .filter { (_, loadingState) ->
                loadingState != MainViewModel.LoadingState.LOADING
            }
            .map { (tutorialState, _) ->
                if (tutorialState.isDefined()) View.VISIBLE else View.GONE
            }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onNext = {
                    binding.mainTutorial.root.visibility = it
                }
            )

        // When the user reaches the last tutorial page, the start button animation runs.
        // tutorialEndAnimation itself prevents it from running twice.
        binding.mainTutorial.mainTutorial.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // For example, 4 pages give lastPage 3. With no adapter this is -1, which no
                // position matches.
                val lastPage = (binding.mainTutorial.mainTutorial.viewPager.adapter?.itemCount ?: 0) - 1
                if (position == lastPage) {
                    tutorialEndAnimation()
                }
            }
        })

        // A logged-out user (false) sees the sign-in nudge button and the nudge version of the
        // accommodation tab. A logged-in user sees the plain tab. Exactly one of the two
        // accommodation tabs is visible.
        mainViewModel.isLoggedIn()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onSuccess = {
                    val nudgeVisibility = !it
                    binding.signInNudgeButton.setVisible(nudgeVisibility)
                    binding.mainTabAccommodation.setVisible(nudgeVisibility.not())
                    binding.mainTabAccommodationNudge.setVisible(nudgeVisibility)
                }
            )

        (binding.signInNudgeButton.clicks().throttleUi()).filterActivityStable()
            .flatMapSingle { Single.just(it) }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    mainViewModel.onClickSignIn()
                }
            )

        // At creation, logged-out users also get the sign-in tooltip. For logged-in users the
        // Maybe completes empty, and nothing is shown.
        mainViewModel.isLoggedIn()
            .filter { !it }
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onComplete = {},
                onSuccess = { showSignInNudgeTooltip() }
            )

        // Reports that the app was opened, once per activity creation.
        mainViewModel.logLocationOpenApp()
    }

    /**
     * Runs on every resume. It refreshes data, resumes reservation updates and WebView timers, and
     * may show the reservation tooltip and reselect a tab.
     */
    override fun onResume() {
        super.onResume()
        // Pushes one refresh event into the view model's trigger.
        mainViewModel.refreshTrigger.onNextIrrelevant()
        Flowables.combineLatest(mainViewModel.mainItemsResult.flowable(), mainViewModel.getHasSeenAccessBlock())
            .subscribeOnIo()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onNext = {}
            )
        // Only a defined true passes, and take(1) lets it through once. Each onResume builds a new
        // subscription, so the tooltip can show once per resume.
        mainViewModel.getShouldShowToolTip()
            .distinctUntilChanged()
            .filter { it.getOrNull() == true }
            .map { it.getOrThrow() }
            .throttleLatestMillis(50L)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .take(1L)
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    showMyReservationTooltip()
                }
            )
        // Started here and cancelled in onPause, so reservation updates run only while the screen
        // is in the foreground.
        mainViewModel.updateReservationInfo()
        // When the view model holds a pending tab choice, it is applied without animation. When
        // nothing is defined, the Maybe completes and the tab stays as it is.
        mainViewModel.getShouldSelectMoveTab()
            .subscribeOnIo()
            .filter { it.isDefined() }
            .map { it.getOrThrow() }
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onComplete = {},
                onSuccess = { isMoveTabSelected ->
                    selectMainMoveTab(isMoveTabSelected, false)
                }
            )

        // WebView timers are global to the process. pauseTimers in onPause and resumeTimers here
        // therefore affect every WebView, and the two calls must stay paired.
        binding.accommodationTabWebView.resumeTimers()
    }

    /**
     * The activity can receive new intents while alive, so their scheme args are forwarded the
     * same way as the launch intent's.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleSchemeIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Stops the reservation updates started in onResume.
        mainViewModel.cancelUpdateReservationInfo()
        binding.accommodationTabWebView.pauseTimers()
    }

    /**
     * The extra key must match hasSchemeArgs. The extracted value is cast to SchemeArgs?, wrapped
     * and pushed into the view model's schemeArgs for every non-null intent.
     */
    private fun handleSchemeIntent(intent: Intent?) {
        if (intent == null) return
        val kClass = SchemeArgs::class
        val args = activity.intentExtractor.extractStartIntent(
            intent,
            (kClass.qualifiedName ?: kClass.jvmName) + "<scheme-intent-args>",
            kClass
        ) as SchemeArgs?
        mainViewModel.schemeArgs.onNext(args.asOptional())
    }

    /**
     * Any URL, including a null or empty one, is parsed and sent as an ACTION_VIEW intent through
     * requestActivity.
     */
    fun openLinkUrl(url: String?) {
        requestActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))).asDefault()
    }

    /**
     * A visible sheet in HALF or FULL state collapses to SMALL and consumes the back press. SMALL,
     * other states or a hidden sheet return false.
     */
    fun handleBackPressed(reservationList: BottomSheetReservationList): Boolean {
        if (reservationList.isVisible) {
            when (reservationList.getState()) {
                BottomSheetReservationList.State.HALF,
                BottomSheetReservationList.State.FULL -> {
                    reservationList.setState(BottomSheetReservationList.State.SMALL)
                    return true
                }
                else -> {}
            }
        }
        return false
    }

    /**
     * While the tutorial overlay is visible, back completes the tutorial and shows the sign-in
     * tooltip, the same as pressing skip. It returns true to consume the press.
     */
    fun handleTutorialBackPressed(): Boolean {
        val tutorialRoot = binding.mainTutorial.root
        return if (tutorialRoot.isVisible) {
            mainViewModel.completeTutorial()
            showSignInNudgeTooltip()
            true
        } else {
            false
        }
    }

    /**
     * An empty list marks the check as done at once, without a dialog. Otherwise the dialog's
     * dismiss listener marks it done, whichever way the dialog closes.
     */
    fun noticeDeveloperOptions(options: List<DeveloperOption>) {
        if (options.isEmpty()) {
            mainViewModel.onDeveloperOptionsChecked()
            return
        }
        // The message is the warning text, a blank line, then each option's guide text on its own
        // line.
        val message = StringBuilder(context.getString(R.string.aos_only_developer_options_warn_message))
        message.append('\n')
        message.append('\n')
        for (option in options) {
            message.append(option.getGuideText(context))
            message.append('\n')
        }
        // The positive button opens the system developer settings, and cancel just closes the
        // dialog. Both paths end in the dismiss listener.
        StyledAlertBuilder(context, R.style.MellevoAlertDialogTheme)
            .setTitle(R.string.aos_only_developer_options_warn_title)
            .setMessage(message.toString())
            .setPositiveButton(R.string.aos_only_developer_options_warn_positive) { _, _ ->
                super.startActivity(DeveloperOptions.getSettingsIntent())
            }
            .setNegativeButton(R.string.cancel, null)
            .setOnDismissListener { mainViewModel.onDeveloperOptionsChecked() }
            .show()
    }

    /**
     * Both animators start at once. The fade-out waits 3000 ms, so the tooltip stays fully shown
     * for about that long after fading in.
     */
    fun showSignInNudgeTooltip() {
        binding.signInNudgeTooltip.createFadeInAnimator().start()
        val fadeOut = binding.signInNudgeTooltip.createFadeOutAnimator()
        fadeOut.startDelay = TOOLTIP_SHOW_DURATION
        fadeOut.start()
    }

    /**
     * Fades the tooltip in, then waits for the first of three closing events. The subscription
     * ends at activity destroy.
     */
    private fun showMyReservationTooltip() {
        binding.containerTooltipMyReservation.root.createFadeInAnimator().start()
        // The tooltip closes on timeout, on a bottom sheet state change (not the state the relay holds) or on the next relay event.
        Flowable.merge(
            Flowable.timer(TOOLTIP_SHOW_DURATION, TimeUnit.MILLISECONDS).map { },
            binding.bottomSheetReservationList.stateChanges()
                .skip(1L)
                .filter { it != BottomSheetReservationList.State.SMALL }
                .map { },
            reservationRelay.flowable().map { },
        )
            .take(1L)
            .subscribeOnIo()
            .observeOnMain()
            .untilDestroy(activity)
            .subscribeBy(
                onError = ErrorHandler.fromOnError(false) {
                    // An error in the closing stream hides the tooltip the same way as a normal
                    // close, then logs the error.
                    MyReservationTooltipAnimation(this)(false)
                }.plus(logErrorFunctions).onError,
                onNext = {
                    MyReservationTooltipAnimation(this)(false)
                }
            )
    }

    /**
     * Slides the start button up and fades it in while the skip button fades out. The visibility
     * check stops a second run when the user swipes away from the last page and back.
     */
    fun tutorialEndAnimation() {
        val startMellevoButton = binding.mainTutorial.startMellevoButton
        if (startMellevoButton.visibility != View.VISIBLE) {
            // The button starts one full height below its place (translationY equals its height)
            // and ends at 0. It therefore rises into position as it fades from alpha 0 to 1.
            val translationY = PropertyValuesHolder.ofFloat(
                View.TRANSLATION_Y,
                binding.mainTutorial.startMellevoButton.height.toFloat(),
                0F
            )
            val alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0F, 1F)
            val animator = ObjectAnimator.ofPropertyValuesHolder(
                binding.mainTutorial.startMellevoButton,
                translationY,
                alpha
            )
            // ShowStartButton runs when the animation starts, before the first frame of the rise.
            animator.addListener(AnimationCallbacks(start = ShowStartButton(this)))
            animator.doOnEnd {
                binding.mainTutorial.tutorialSkip.setVisible(false)
            }
            // The rise lasts 500 ms after a 500 ms delay. The skip fade-out starts at once and
            // also lasts 500 ms, so skip is gone before the button starts moving.
            animator.duration = 500L
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.startDelay = 500L
            animator.start()
            binding.mainTutorial.tutorialSkip.createFadeOutAnimator(500L).start()
        }
    }

    /**
     * Switches the visible tab and its selection state, scrolls the newly shown tab to the top,
     * and moves the underline under the selected tab once layout is done.
     */
    fun selectMainMoveTab(isMoveTab: Boolean, animate: Boolean) {
        // The previous selection must be read before isSelected is overwritten, because the
        // re-selection check below depends on it.
        val wasMoveTabSelected = binding.mainTabMove.isSelected
        binding.mainTabMove.isSelected = isMoveTab
        binding.mainTabAccommodation.isSelected = !isMoveTab
        binding.mainScrollView.setVisible(isMoveTab)
        binding.accommodationTabWebView.setVisible(!isMoveTab)
        if (animate) {
            // Re-selecting the current tab scrolls it to the top with an animation.
            if (isMoveTab) {
                scrollMainScrollToTop(wasMoveTabSelected)
            } else {
                scrollAccommodationTabToTop(!wasMoveTabSelected)
            }
        } else if (isMoveTab) {
            scrollMainScrollToTop(false)
        } else {
            scrollAccommodationTabToTop(false)
        }
        // The underline is positioned after the next layout pass, so tab and underline widths are
        // measured. For example, a tab at x 100 with width 200 and an underline of width 40 gives
        // targetX 100 + (200 - 40) / 2 = 180.
        binding.mainTabUnderline.addOnGlobalLayoutListenerOnce {
            val selectedTab = if (isMoveTab) binding.mainTabMove else binding.mainTabAccommodation
            val underline = binding.mainTabUnderline
            val targetX = selectedTab.x + (selectedTab.width - underline.width) / 2F
            if (animate) {
                underline.animate().x(targetX).start()
            } else {
                underline.x = targetX
            }
        }
    }

    /**
     * When animated, the WebView's scrollY is animated from its current value to 0 over 200 ms
     * with deceleration. Otherwise it jumps to the top.
     */
    private fun scrollAccommodationTabToTop(animate: Boolean) {
        if (animate) {
            val animator = ObjectAnimator.ofInt(
                binding.accommodationTabWebView,
                "scrollY",
                binding.accommodationTabWebView.scrollY,
                0
            )
            animator.interpolator = DecelerateInterpolator()
            animator.duration = 200L
            animator.start()
        } else {
            binding.accommodationTabWebView.scrollTo(0, 0)
        }
    }

    /**
     * smooth uses the scroll view's built-in smooth scroll. Otherwise the jump is immediate.
     */
    private fun scrollMainScrollToTop(smooth: Boolean) {
        if (smooth) {
            binding.mainScrollView.smoothScrollTo(0, 0)
        } else {
            binding.mainScrollView.scrollTo(0, 0)
        }
    }

    /**
     * Rebuilds the scroll tab from scratch. Banner handlers and all child views are cleared, each
     * component's binder inflates its view, and banner components register handlers and request
     * their ads. Each root is chained below the previous one, and the last view is tied to the
     * bottom with a 32 dp margin.
     */
    fun reconstructMainViews(layout: ConstraintLayout, components: List<MainComponent>) {
        // Handlers from the previous layout point at views that are about to be removed, so they
        // are dropped before any new ads can arrive.
        bannerHandlerMap.clear()
        layout.removeAllViews()
        val constraintSet = ConstraintSet()
        val views = ArrayList<Pair<MainComponent, View>>()
        for (component in components) {
            // previousView comes from the layout's children, not from views. Chaining therefore
            // follows whatever the binders have attached so far. For the first component it is
            // null, and the view is pinned to the parent's top.
            val previousView = layout.children.lastOrNull()
            // A component without a binder gives a null binding. It then registers nothing and
            // adds no view.
            val itemBinding = component.assistant.binder?.invoke(layoutInflater, component, layout, itemClickHandler)
            if (component is BannerComponent) {
                when (itemBinding) {
                    is ItemMainBannerSmallFullBinding -> {
                        val bannerType = component.bannerType
                        // An empty ad list removes this component's view. A non-empty list
                        // replaces the pager adapter. The same pattern repeats for the full and
                        // half banner kinds below.
                        bannerHandlerMap[bannerType] = { ads ->
                            if (ads.isEmpty()) {
                                removeBannerView(binding.mainItemContainer, component.bannerType)
                            } else {
                                itemBinding.bannersPager.adapter = BannerPagerAdapter(ads, component.componentName)
                            }
                        }
                        // The request is sent only after the handler is in the map, so ads for
                        // this type have a destination when they arrive.
                        mainViewModel.requestBannerAds(bannerType)
                    }
                    is ItemMainBannerMediumFullBinding -> {
                        val bannerType = component.bannerType
                        bannerHandlerMap[bannerType] = { ads ->
                            if (ads.isEmpty()) {
                                removeBannerView(binding.mainItemContainer, component.bannerType)
                            } else {
                                // MediumFullBannerBinder fills the medium banner view from the ads
                                // instead of a pager adapter.
                                MediumFullBannerBinder(itemBinding, this, component).invoke(ads)
                            }
                        }
                        mainViewModel.requestBannerAds(bannerType)
                    }
                    is ItemMainBannerLargeFullBinding -> {
                        val bannerType = component.bannerType
                        bannerHandlerMap[bannerType] = { ads ->
                            if (ads.isEmpty()) {
                                removeBannerView(binding.mainItemContainer, component.bannerType)
                            } else {
                                itemBinding.bannersPager.adapter = BannerPagerAdapter(ads, component.componentName)
                            }
                        }
                        mainViewModel.requestBannerAds(bannerType)
                    }
                    is ItemMainBannerLargeHalfBinding -> {
                        val bannerType = component.bannerType
                        bannerHandlerMap[bannerType] = { ads ->
                            if (ads.isEmpty()) {
                                removeBannerView(binding.mainItemContainer, component.bannerType)
                            } else {
                                // Half banners are rebuilt as a two-column grid of tiles inside
                                // the item's own container.
                                constructBannerLargeHalf(itemBinding.itemContainer, ads, component.componentName)
                            }
                        }
                        mainViewModel.requestBannerAds(bannerType)
                    }
                    is ItemMainNotiMediumFullBinding -> {
                        (itemBinding.itemSubtitle.clicks().throttleUi()).filterActivityStable()
                            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                            .onCatchResumeNext()
                            .repeatWhen(Flowables.whenEnd())
                            .observeOnMain()
                            .onBackpressureLatest()
                            .untilDetach(itemBinding.root, true)
                            .subscribeBy(
                                onError = logErrorFunctions.onError,
                                onNext = { openLinkUrl(component.actionUrl) }
                            )
                    }
                    is ItemMainBannerSmallHorizontalScrollBinding -> {
                        // Each horizontal scroll row gets its own adapter, which carries
                        // componentName for click logging.
                        itemBinding.recyclerView.adapter = BannerSmallHorizontalScrollAdapter(component.componentName)
                        itemBinding.recyclerView.layoutManager =
                            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        // Item change animations are turned off for this list.
                        itemBinding.recyclerView.itemAnimator = null
                        val recycledViewPool = itemBinding.recyclerView.recycledViewPool
                        // Caps the recycled views for each view type at its poolSize.
                        for (viewType in BannerSmallHorizontalScrollViewType.values()) {
                            recycledViewPool.setMaxRecycledViews(viewType.viewType, viewType.poolSize)
                        }
                        itemBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                            override fun getItemOffsets(
                                outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State
                            ) {
                                // For 3 items this gives position 0 left 16 dp and right 12 dp,
                                // position 1 left 0 and right 12 dp, and position 2 left 0 and
                                // right 16 dp. A single item gets 16 dp on both sides.
                                val position = parent.getChildAdapterPosition(view)
                                val lastPosition = (itemBinding.recyclerView.adapter?.itemCount ?: 0) - 1
                                outRect.left = if (position == 0) ITEM_MARGIN else 0
                                outRect.right = if (position == lastPosition) ITEM_MARGIN else SCROLL_BANNER_ITEM_MARGIN
                            }
                        })
                        val bannerType = component.bannerType
                        // Unlike the other banner kinds, an empty list is submitted as is. The row
                        // stays, with no items, instead of being removed.
                        bannerHandlerMap[bannerType] = { ads ->
                            constructBannerSmallScroll(itemBinding.recyclerView, ads)
                        }
                        mainViewModel.requestBannerAds(bannerType)
                    }
                }
            }
            // Only components that produced a view join the constraint chain and mainItemViews.
            val root = itemBinding?.root
            if (root != null) {
                connectMainItemConstraints(
                    constraintSet,
                    previousView,
                    root,
                    component.getRatioString(),
                    component.assistant.componentMargin
                )
                views.add(Pair(component, root))
            }
        }
        // Ties the last view to the parent's bottom, so the container's height wraps the whole
        // chain plus 32 dp. An empty layout gets no bottom constraint.
        val lastView = layout.children.lastOrNull()
        if (lastView != null) {
            constraintSet.connect(lastView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, MAIN_BOTTOM_MARGIN)
        }
        constraintSet.applyTo(layout)
        // Recorded only after the constraints are applied. removeBannerView relies on this order
        // matching the layout's child order.
        mainItemViews = views
    }

    /**
     * Removes every view whose component has this banner type, then re-chains the rest on a fresh
     * ConstraintSet. Components that are not banners never match, because the cast gives null.
     */
    fun removeBannerView(layout: ConstraintLayout, bannerType: BannerType) {
        val constraintSet = ConstraintSet()
        // The filter both removes the matching views from the layout and keeps the others, in
        // order, for re-chaining.
        val remainingViews = mainItemViews.filter { (component, view) ->
            val keep = bannerType != (component as? BannerComponent)?.bannerType
            if (!keep) {
                layout.removeView(view)
            }
            keep
        }
        remainingViews.forEachIndexed { index, (component, view) ->
            val previousView = if (index > 0) layout.getChildAt(index - 1) else null
            connectMainItemConstraints(
                constraintSet,
                previousView,
                view,
                component.getRatioString(),
                component.assistant.componentMargin
            )
        }
        // Restores the 32 dp bottom tie on whichever view is now last.
        val lastView = layout.children.lastOrNull()
        if (lastView != null) {
            constraintSet.connect(lastView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, MAIN_BOTTOM_MARGIN)
        }
        constraintSet.applyTo(layout)
        mainItemViews = remainingViews
    }

    /**
     * Lays the ads out as tiles in rows of two. Each tile gets a generated id, an image and a
     * click handler, and the ratio applies to each tile. An odd count adds one empty tile.
     */
    fun constructBannerLargeHalf(layout: ConstraintLayout, bannerAds: List<BannerAd>, componentName: String?) {
        layout.removeAllViews()
        val constraintSet = ConstraintSet()
        bannerAds.forEachIndexed { index, bannerAd ->
            val previousView = layout.children.lastOrNull()
            val imageView = ItemTileBannerBinding.inflate(layoutInflater, layout, false).root.apply {
                // ConstraintSet works by view id, so every inflated tile needs a unique id before
                // it can be connected.
                id = View.generateViewId()
                layout.addView(this)
            }
            Glide.with(activity)
                .load(bannerAd.imageUrl)
                .placeholder(ColorDrawable(getColorCompat(R.color.grey030)))
                .into(imageView)
            (imageView.hapticFeedbackClicks().throttleUi()).filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilDetach(imageView, true)
                .subscribeBy(
                    onError = logErrorFunctions.onError,
                    onNext = {
                        mainViewModel.logMainItemClick(bannerAd.id, componentName)
                        openLinkUrl(bannerAd.linkUrl)
                    }
                )
            // A ratio string in ConstraintLayout's width:height form keeps all tiles the same
            // shape.
            constraintSet.setDimensionRatio(imageView.id, BANNER_LARGE_HALF_ITEM_RATIO)
            // Even indexes start a new row, and odd indexes sit to the right of the previous tile.
            // For example, 3 ads give rows [0,1] and [2, empty].
            connectTileBannerConstraints(constraintSet, previousView, imageView, index, ITEM_MARGIN)
        }
        // An odd count gets an empty tile so the last row keeps two columns.
        if (bannerAds.size % 2 == 1) {
            // The filler tile is placed as index 1 beside the last ad. It gets no image and no
            // click handler.
            val previousView = layout.children.lastOrNull()
            val imageView = ItemTileBannerBinding.inflate(layoutInflater, layout, false).root.apply {
                id = View.generateViewId()
                layout.addView(this)
            }
            constraintSet.setDimensionRatio(imageView.id, BANNER_LARGE_HALF_ITEM_RATIO)
            connectTileBannerConstraints(constraintSet, previousView, imageView, 1, ITEM_MARGIN)
        }
        // Closes the last row on the right and pins the last tile to the container's bottom, so
        // the container wraps the grid.
        val lastView = layout.children.lastOrNull()
        if (lastView != null) {
            constraintSet.connect(lastView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            constraintSet.connect(lastView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        }
        constraintSet.applyTo(layout)
    }

    fun constructBannerSmallScroll(recyclerView: DesignRecyclerView, bannerAds: List<BannerAd>) {
        // The cast relies on reconstructMainViews having installed
        // BannerSmallHorizontalScrollAdapter on this recycler. Each ad is wrapped in an
        // ItemHolder.Banner before submitting.
        val adapter = recyclerView.adapter as BannerSmallHorizontalScrollAdapter
        adapter.submitList(bannerAds.map { MainViewModel.ItemHolder.Banner(it) })
    }

    private fun connectTileBannerConstraints(
        constraintSet: ConstraintSet,
        previousView: View?,
        view: DesignImageView,
        index: Int,
        horizontalMargin: Int
    ) {
        // A tile at an even index starts a row at the parent's start edge. The first tile is
        // pinned to the top. Later row starts sit ITEM_MARGIN below the previous tile, and that
        // previous tile's end is tied to the parent's end to close its row.
        if (index % 2 == 0) {
            if (previousView == null) {
                constraintSet.connect(view.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            } else {
                constraintSet.connect(previousView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                constraintSet.connect(view.id, ConstraintSet.TOP, previousView.id, ConstraintSet.BOTTOM, ITEM_MARGIN)
            }
            constraintSet.connect(view.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        } else if (previousView != null) {
            constraintSet.connect(view.id, ConstraintSet.TOP, previousView.id, ConstraintSet.TOP)
            constraintSet.connect(view.id, ConstraintSet.START, previousView.id, ConstraintSet.END, horizontalMargin)
            constraintSet.connect(previousView.id, ConstraintSet.END, view.id, ConstraintSet.START)
        }
    }

    /**
     * Each main item is chained below previousView, or below the parent's top when there is none,
     * and given equal start and end margins.
     */
    private fun connectMainItemConstraints(
        constraintSet: ConstraintSet,
        previousView: View?,
        view: View,
        ratio: String?,
        margin: Int
    ) {
        if (previousView != null) {
            constraintSet.connect(view.id, ConstraintSet.TOP, previousView.id, ConstraintSet.BOTTOM)
        } else {
            constraintSet.connect(view.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        }
        constraintSet.connect(view.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, margin)
        constraintSet.connect(view.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, margin)
        // With a ratio, the height follows it. Without one, the view wraps its content height.
        if (ratio.isNotEmpty()) {
            constraintSet.setDimensionRatio(view.id, ratio)
        } else {
            constraintSet.constrainHeight(view.id, ConstraintSet.WRAP_CONTENT)
        }
    }

    /**
     * Builds banner pages for InfinitePagerAdapter, which supplies the positions into pagerList.
     */
    inner class BannerPagerAdapter(list: List<BannerAd>, val componentName: String?) :
        InfinitePagerAdapter<BannerAd>(list) {

        /**
         * Each page is inflated, attached to the container and returned. Its click subscription
         * lasts until the page's pager lifecycle ends.
         */
        override fun getItem(container: ViewGroup, position: Int): View {
            val root = ItemViewPagerBannerBinding.inflate(layoutInflater, container, false).root
            container.addView(root)
            // The image is center-cropped into the page, with a grey placeholder while it loads.
            Glide.with(activity)
                .load(pagerList[position].imageUrl)
                .placeholder(ColorDrawable(getColorCompat(R.color.grey030)))
                .centerCrop()
                .into(root)
            (root.hapticFeedbackClicks().throttleUi()).filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilDestroy(root.asPagerLifecycleProvider(), true)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {
                        val bannerAd = pagerList[position]
                        mainViewModel.logMainItemClick(bannerAd.id, componentName)
                        openLinkUrl(bannerAd.linkUrl)
                    }
                )
            // A view is logged each time this method builds a page, so a page that the pager
            // re-creates is logged again.
            mainViewModel.logBannerView(pagerList[position].id, componentName)
            return root
        }

        /**
         * Detaches the page view that getItem added.
         */
        override fun removeItem(container: ViewGroup, position: Int, item: View) {
            container.removeView(item)
        }
    }

    /**
     * ItemHolder has only the Banner case, so every position maps to the BANNER view type.
     */
    inner class BannerSmallHorizontalScrollAdapter(val componentName: String?) :
        ViewBindingItemAdapter<MainViewModel.ItemHolder>() {

        /**
         * Returns the enum ordinal, which onInstantiateViewHolder maps back with values().
         */
        override fun getItemViewType(position: Int): Int = when (getItem(position)) {
            is MainViewModel.ItemHolder.Banner -> BannerSmallHorizontalScrollViewType.BANNER.ordinal
        }

        /**
         * Only the BANNER type exists, so every holder shows one small banner tagged with this
         * adapter's componentName.
         */
        override fun onInstantiateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<MainViewModel.ItemHolder, *, *> =
            when (BannerSmallHorizontalScrollViewType.values()[viewType]) {
                BannerSmallHorizontalScrollViewType.BANNER -> BannerSmallHorizontalScrollViewHolder(parent, componentName)
            }
    }

    /**
     * Shows one small banner image and routes its clicks to logging and openLinkUrl.
     */
    inner class BannerSmallHorizontalScrollViewHolder(parent: ViewGroup, val componentName: String?) :
        BindingViewHolder<MainViewModel.ItemHolder, MainViewModel.ItemHolder.Banner, ItemMainBannerSmallHorizontalScrollBannerBinding>(
            parent,
            ItemMainBannerSmallHorizontalScrollBannerBinding::inflate
        ) {

        /**
         * Each bind loads the image with a grey placeholder and subscribes to root clicks, tied to
         * this holder's lifecycle. A click logs the ad id with componentName and then opens the
         * link.
         */
        override fun onBind(item: MainViewModel.ItemHolder.Banner, position: Int) {
            Glide.with(this@MainActivity)
                .load(item.bannerAd.imageUrl)
                .placeholder(ColorDrawable(getColorCompat(R.color.grey030)))
                .into(binding.imageBanner)
            (binding.root.clicks().throttleUi()).filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = {
                        mainViewModel.logMainItemClick(item.bannerAd.id, componentName)
                        openLinkUrl(item.bannerAd.linkUrl)
                    }
                )
        }
    }
}
