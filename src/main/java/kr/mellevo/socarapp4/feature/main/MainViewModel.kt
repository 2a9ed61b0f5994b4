/*
 * Drives the main screen: each refresh event loads the main layout together with the selected
 * business profile, then publishes loading progress and the result through state relays that the
 * view observes. On create it also fetches reservation info. After that it re-fetches on a timer
 * set from the shortcut reservation's expiry, or after a retry delay when the fetch fails.
 * Tutorial progress, popup ads, banner ads, tooltips and the startup tab reach the view through
 * further relays. Taps become signals, and most of them depend on a login check. The controllers
 * are lateinit fields, so any method that uses them throws if it runs before onInject.
 */
package kr.mellevo.socarapp4.feature.main

import ui.recycler.Item
import android.net.UrlQuerySanitizer
import auth.error.ApiErrorHandler
import app.state.RequestCodeBase
import app.state.FieldOnly
import app.device2.ContextSupplier
import dagger.Lazy
import jz.AppComponent
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import rx.single.Irrelevant
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import kr.mellevo.common.view.widget.LoadingResource
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protobuf.apis.my.reservation.frontend.v1.ListMyReservationsRequest
import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.protocol.server.BannerType
import kr.mellevo.protocol.server.MenuAlertId
import kr.mellevo.protocol.server.PopupAd
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.socarapp4.common.analytics.AnalyticsConstant
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.MenuAlertsController
import kr.mellevo.socarapp4.common.controller.BannerAdsRepository
import kr.mellevo.socarapp4.common.controller.BusinessProfileController
import kr.mellevo.socarapp4.common.controller.LocationController
import kr.mellevo.socarapp4.common.controller.MainLayoutProvider
import kr.mellevo.socarapp4.common.controller.StartupTabRepository
import kr.mellevo.socarapp4.common.controller.MyReservationService
import kr.mellevo.socarapp4.common.controller.PopupAdController
import kr.mellevo.socarapp4.common.controller.DeviceTokenRegistrar
import kr.mellevo.socarapp4.common.controller.RemoteConfigController
import kr.mellevo.socarapp4.common.controller.CarRentalRepository
import kr.mellevo.socarapp4.common.controller.MemberAuthController
import kr.mellevo.socarapp4.common.controller.UserGuideStore
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.main.dto.ListMyReservationDto
import kr.mellevo.socarapp4.feature.main.model.MainLayoutItems
import app.lifecycle7.untilClear
import app.lifecycle7.untilLifecycle
import app.pref.AccountPreferences
import app.pref.DevicePref
import rx.single.catchErrorFunctions
import rx.single.firstOrNone
import rx.single.irrelevant
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleLatestMillis
import rx.single.whenEnd
import app.relay.StateRelay
import app.relay.EventRelay
import app.relay.onNextIrrelevant
import rx.single.onNextIrrelevant
import io.reactivex.rxkotlin.subscribeBy
import app.format.currentMillis
import app.settings.notice.DeveloperOption
import app.settings.notice.DeveloperSettingsOption
import app.tutorial.TutorialPage
import kr.mellevo.socarapp4.feature.main.dto.ListMyReservationDto.Companion.toDto
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MainViewModel : BaseViewModel() {

    /**
     * Three error handlers are used: the API handler, the dialog handler (dialogErrorFunctions)
     * and the log handler (logErrorFunctions). Subscriptions join them with + so that a single
     * error can pass through several of them.
     */
    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    @Inject lateinit var mainLayoutController: MainLayoutProvider
    @Inject lateinit var popupAdsController: PopupAdController
    /**
     * dagger Lazy defers creation of the preferences until the first get().
     */
    @Inject lateinit var accountPref: Lazy<AccountPreferences>
    @Inject lateinit var remoteConfigController: RemoteConfigController
    @Inject lateinit var myReservationController: MyReservationService
    @Inject lateinit var userGuideController: UserGuideStore
    @Inject lateinit var devicePref: Lazy<DevicePref>
    @Inject lateinit var userController: MemberAuthController
    @Inject lateinit var pushController: DeviceTokenRegistrar
    @Inject lateinit var bannerAdsController: BannerAdsRepository
    @Inject lateinit var businessController: BusinessProfileController
    @Inject lateinit var badgeController: MenuAlertsController
    @Inject lateinit var reservationController: CarRentalRepository
    @Inject lateinit var locationController: LocationController
    @Inject lateinit var mainStartupTabController: StartupTabRepository

    sealed class ItemHolder : Item {
        data class Banner(val bannerAd: BannerAd) : ItemHolder()
    }

    /**
     * INIT holds until the first refresh is processed. SUCCESS is also set when the user is logged
     * out and when a reload returns the same configuration, so the loading overlay always ends.
     */
    enum class LoadingState {
        INIT,
        LOADING,
        SUCCESS,
        ERROR
    }

    val mainLoadingState = StateRelay.create(LoadingState.INIT)
    /**
     * Stays none until a layout loads, and is reset to none when loading fails.
     * getHasSeenAccessBlock, isNeededBottomSheetAnimation and the click and view logging all read
     * it.
     */
    val mainItemsResult = StateRelay.create<Optional<MainLayoutItems>>(Optional.none())
    /**
     * Each event, throttled to one per 50 ms, starts a main layout reload in initMainItems.
     */
    val refreshTrigger = EventRelay.create<Irrelevant>()
    /**
     * Emits once per requested banner type. The list is empty when that request failed.
     */
    val bannerAds = EventRelay.create<Pair<BannerType, List<BannerAd>>>()
    @field:FieldOnly
    val isCheckAdsPopupCompleted = StateRelay.create(false)
    @field:FieldOnly
    val popupAdsToShow = StateRelay.create<Optional<List<PopupAd>>>(Optional.none())
    val myReservationsResponse = StateRelay.create<Optional<ListMyReservationDto>>(Optional.none())
    @field:FieldOnly
    val tutorialState = StateRelay.create<Optional<TutorialPage>>(Optional.none())
    @field:FieldOnly
    val isBottomSheetVisible = StateRelay.create(false)
    @field:FieldOnly
    private val developerOptionsChecked = StateRelay.create(false)
    @field:FieldOnly
    val isMoveTabSelected = StateRelay.create(true)
    /**
     * Consumed once by getShouldSelectMoveTab, which resets it to none.
     */
    val schemeArgs = StateRelay.create<Optional<MainActivity.SchemeArgs>>(Optional.none())

    /**
     * The pending delayed reservation refresh. updateReservationInfo disposes it before fetching,
     * so a manual refresh replaces the timer.
     */
    private var updateReservationDisposable: Disposable? = null

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        // Injects through a component extended with ApiErrorModule, which is built from the
        // context supplier.
        appComponent.plus(ApiErrorModule(contextSupplier))
            .inject(this)
    }

    override fun onCreate() {
        super.onCreate()
        // initMainItems subscribes and then fires the first refresh itself, so the first load
        // starts here.
        initMainItems()
        updateReservationInfo()
        pushController.checkAndRegisterToken()
        initNotificationPermission()
    }

    // Asks the view to request the notification permission once the tutorial has ended.
    private fun initNotificationPermission() {
        // The scan pairs each tutorial state with the one before it, seeded with (none, none). For
        // example, page 3 followed by none gives (page 3, none), which maps to true. Any other
        // pair maps to false and is filtered out.
        tutorialState.flowable()
            .scan(Optional.none<TutorialPage>() to Optional.none<TutorialPage>()) { (_, previous), current ->
                previous to current
            }
            .map { (previous, current) -> previous.isDefined() && !current.isDefined() }
            .filter { it }
            .switchMapSingle { needRequestNotiPermission() }
            .filter { it }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { sendSignal(NoOpSignal()) }
            )
    }

    fun initMainItems() {
        // One spec is used both to block and to unblock the UI, so every path that ends a load
        // must pass this same spec.
        val loadMainSpec = LoadingSpec(LoadMainSpecId.LOAD_MAIN, loadingResource = LoadingResource.TRANSPARENT)
        refreshTrigger
            .flowable()
            .throttleLatestMillis(50)
            .flatMapSingle {
                // Only the login state is carried forward; the trigger value itself is dropped.
                isLoggedIn()
            }
            .filter { isLoggedIn ->
                if (!isLoggedIn) {
                    // A logged-out user gets no fetch. The state is set to SUCCESS so the view
                    // stops waiting, and mainItemsResult keeps its old value.
                    mainLoadingState.onNext(LoadingState.SUCCESS)
                }
                isLoggedIn
            }
            .flatMapSingle { item ->
                Singles.irrelevant {
                    // The UI is blocked and the state set to LOADING before the request starts.
                    blockUi(true, loadMainSpec)
                    mainLoadingState.onNext(LoadingState.LOADING)
                }.map { item }
            }
            .switchMapSingle {
                // switchMapSingle drops an in-flight fetch when a newer refresh arrives.
                // firstOrNone turns a missing business profile into none instead of an error.
                Singles.zip(
                    mainLayoutController.getMainItems(),
                    businessController.getSelectedCorpBusinessProfile().firstOrNone()
                )
            }
            .distinctUntilChanged { previous, current ->
                isSameConfigurations(current, previous)
                    .also {
                        // A reload with the same layout uuid and profile id is dropped here, so
                        // onNext never runs for it. Because of that, the overlay must be cleared
                        // and SUCCESS set in this branch. For example, uuid "A" with profile 5
                        // twice in a row leaves mainItemsResult untouched.
                        if (it) {
                            blockUi(false, loadMainSpec)
                            mainLoadingState.onNext(LoadingState.SUCCESS)
                        }
                    }
            }
            .map { it.first }
            .catchErrorFunctions(errorFunctions = ErrorHandler.fromOnError {
                blockUi(false, loadMainSpec)
                mainLoadingState.onNext(LoadingState.ERROR)
                mainItemsResult.onNext(Optional.none())
            })
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { mainItems ->
                    blockUi(false, loadMainSpec)
                    mainLoadingState.onNext(LoadingState.SUCCESS)
                    mainItemsResult.onNext(mainItems.asOptional())
                }
            )

        // Must come after the subscription above. Events sent on a EventRelay before anyone
        // subscribes are not received, so this first load would be lost.
        refreshTrigger.onNextIrrelevant()
    }

    private fun isSameConfigurations(
        configuration: Pair<MainLayoutItems, Optional<BusinessProfile>>,
        other: Pair<MainLayoutItems, Optional<BusinessProfile>>
    ): Boolean {
        // Two configurations count as equal when the layout uuids match and the profile ids match.
        // A missing profile on both sides gives null == null, which counts as a match.
        return configuration.first.uuid == other.first.uuid && (
            configuration.second.getOrNull()?.id == other.second.getOrNull()?.id
            )
    }

    private fun isMyReservationTooltipShown(): Flowable<Boolean> = userController.isMyReservationTooltipShown()

    fun getIndications(menuAlertId: MenuAlertId): Flowable<Boolean> {
        return badgeController.indications(menuAlertId)
    }

    fun logTabClick(componentName: String) {
        AnalyticsEvent.Click(
            component_name = componentName,
            page_name = "mellevo_main"
        ).logAnalytics()
    }

    fun getMainTabAccommodationUrl(): Single<String> {
        return remoteConfigController.getMainAccommodationTabUrl()
            .subscribeOnIo()
    }

    fun getHasSeenAccessBlock(): Flowable<Boolean> {
        // Emits false while no layout is loaded, and true when any item carries
        // hasBlockAccessItem.
        return mainItemsResult.flowable()
            .map { option ->
                option.map { mainItems -> mainItems.items.any { it.hasBlockAccessItem } }
            }
            .map { it.getOrFalse() }
    }

    fun getMyReservationExists(): Flowable<Boolean> {
        return myReservationsResponse.flowable()
            .map {
                // Emits true only when a response exists and its reservation list is neither null
                // nor empty.
                it.getOrNull()?.myReservations.isNullOrEmpty().not()
            }
    }

    /**
     * Waits 200 ms before reading the flag. If the ads were already shown, it publishes an empty
     * list without a network call. On an error popupAdsToShow keeps its previous value.
     */
    fun getPopupAds() {
        accountPref.get().popupAdsAlreadyShown.get()
            .delaySubscription(200, TimeUnit.MILLISECONDS)
            .flatMap { alreadyShown ->
                return@flatMap if (alreadyShown) {
                    Single.just(emptyList<PopupAd>())
                } else {
                    popupAdsController.getPopupAds()
                }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (api2ErrorFunctions + logErrorFunctions).onError,
                onSuccess = {
                    popupAdsToShow.onNext(it.asOptional())
                }
            )
    }

    private fun scheduleUpdateReservationInfo(delayMillis: Long) {
        // Runs directly on the IO scheduler. The delay is clamped to between one minute and one
        // hour: an expiry 30 seconds away, or one already past (a negative delay), waits one
        // minute, and one 3 hours away waits one hour.
        updateReservationDisposable = Schedulers.io().scheduleDirect({
            updateReservationInfo()
        }, delayMillis.coerceIn(MIN_UPDATE_DELAY_MILLIS, MAX_UPDATE_DELAY_MILLIS),
            TimeUnit.MILLISECONDS)
    }

    fun cancelUpdateReservationInfo() {
        // Disposing an already disposed task is skipped, and nothing happens when no task was
        // scheduled.
        updateReservationDisposable?.takeIf { !it.isDisposed }?.dispose()
    }

    fun shownUserGuide(): Single<Boolean> = userGuideController.shownUserGuide()

    fun isLoggedIn(): Single<Boolean> = userController.isLoggedIn()

    fun logMainItemClick(componentUuid: String? = null, componentName: String?) {
        // Reads the current layout once, only to tag the click with its uuid. The layout id is
        // empty when no layout is loaded.
        mainItemsResult
            .first()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onSuccess = { result ->
                    val identity = AnalyticsConstant.LogIdentity.CLICK_MAIN_ITEM
                    AnalyticsEvent.Click(
                        log_id = identity.logId,
                        log_version = identity.logVersion,
                        component_id = componentUuid,
                        component_name = componentName,
                        layout_id = result.map { it.uuid }.getOrEmpty(),
                        page_name = "mellevo_main"
                    ).logAnalytics()
                }
            )
    }

    fun logBannerView(
        bannerUuid: String? = null,
        bannerName: String?,
    ) {
        // The same as the click log: the layout uuid is read once and is empty when nothing is
        // loaded.
        mainItemsResult
            .first()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onSuccess = { result ->
                    AnalyticsEvent.View(
                        component_name = bannerName,
                        component_id = bannerUuid,
                        layout_id = result.map { it.uuid }.getOrEmpty(),
                        page_name = "mellevo_main"
                    ).logAnalytics()
                }
            )
    }

    fun logLocationOpenApp() {
        locationController.logActionAtLocation("mellevo_main")
    }

    fun setPopupAdsAlreadyShown(): Single<Boolean> {
        return accountPref.get().popupAdsAlreadyShown.setSingle(true)
    }

    fun getShouldShowUserGuide(): Single<Boolean> {
        // The guide is shown only to logged-out users for whom the guide store says to show it.
        return Singles.zip(
            isLoggedIn(),
            userGuideController.shouldShowUserGuide()
        ) { isLoggedIn, shouldShow ->
            !isLoggedIn && shouldShow
        }
    }

    fun getShouldShowToolTip(): Flowable<Optional<Boolean>> {
        // Emits none until the popup check completes. After that it emits true only when a
        // reservation exists and the tooltip was never shown. first(false) treats an empty tooltip
        // flow as not shown.
        return Flowables.combineLatest(
            isCheckAdsPopupCompleted.flowable(),
            getMyReservationExists()
        )
            .flatMapSingle { (popupCompleted, myReservationExists) ->
                isMyReservationTooltipShown().first(false).map { shown ->
                    (!shown && myReservationExists).takeIf {
                        popupCompleted
                    }.asOptional()
                }
            }
    }

    fun isNeededBottomSheetAnimation(): Flowable<Optional<Boolean>> {
        // Emits the inverse of the current visibility, but only once items are loaded, a
        // reservation exists and the popup check is done; otherwise it emits none.
        // distinctUntilChanged suppresses repeated values.
        return Flowables.combineLatest(
            mainItemsResult.flowable(),
            getMyReservationExists(),
            isCheckAdsPopupCompleted.flowable()
        )
            .flatMapSingle { (mainItems, myReservationExists, popupCompleted) ->
                isBottomSheetVisible.first().map { visible ->
                    (!visible).takeIf {
                        mainItems.isDefined() && myReservationExists && popupCompleted
                    }.asOptional()
                }
            }
            .distinctUntilChanged()
    }

    fun onShowMyReservationTooltip() {
        userController.onShowMyReservationTooltip()
    }

    fun completeTutorial() {
        // When initTutorial's subscription relays this as none, the permission watcher sees the
        // change from defined to none.
        userGuideController.setTutorialState(null)
    }

    fun initTutorial() {
        // The start page is set before subscribing, so the first state read from the store is the
        // start page.
        userGuideController.setTutorialState(TutorialPage.tutorialStart())
        userGuideController.currentTutorialState()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (
                    ErrorHandler.fromOnError {
                        // A failing tutorial stream resets the state to none. That looks like the
                        // end of the tutorial to the permission watcher.
                        tutorialState.onNext(Optional.none())
                    } + dialogErrorFunctions
                    ).onError,
                onNext = { nextTutorialState ->
                    tutorialState.onNext(nextTutorialState)
                }
            )
    }

    fun updateReservationInfo() {
        // A pending timer is cancelled first, so a manual call does not leave a second refresh
        // scheduled.
        cancelUpdateReservationInfo()

        // The two calls run together. userName is null when no member is returned.
        Singles.zip(
            myReservationController.getCurrentBundleReservations(ListMyReservationsRequest()),
            userController.getMember()
        ) { reservationResponse, userDto ->
            reservationResponse.toDto().copy(
                userName = userDto.getOrNull()?.name
            )
        }
            .subscribeOnIo()
            .untilClear(this)
            .subscribeBy(
                onError = (
                    ErrorHandler.fromOnError {
                        // A failed fetch is retried after ten minutes, besides being reported to
                        // the API and dialog handlers.
                        scheduleUpdateReservationInfo(RETRY_DELAY_MILLIS)
                    } + api2ErrorFunctions + dialogErrorFunctions
                    ).onError,
                onSuccess = { response ->
                    myReservationsResponse.onNext(response.asOptional())

                    response.shortcutReservation?.let { shortcut ->
                        // 만료시간 - 현재시간 후에 앱을 다시 업데이트한다.
                        val nextMillis = shortcut.expireTime - Long.currentMillis()
                        // When there is no shortcut reservation, no timer is set and no further
                        // automatic refresh occurs.
                        scheduleUpdateReservationInfo(nextMillis)
                    }
                },
            )
    }

    fun setTutorialState(i: Int) {
        (TutorialPage.getState(i) ?: return).also {
            userGuideController.setTutorialState(it)
        }
    }

    fun requestBannerAds(type: BannerType) {
        bannerAdsController.requestBannerAd(type)
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (
                    ErrorHandler.fromOnError {
                        // A failure still emits an empty list for the type, so the view can clear
                        // that slot.
                        bannerAds.onNext(Pair(type, emptyList()))
                    } + api2ErrorFunctions +
                        dialogErrorFunctions
                    ).onError,
                onSuccess = {
                    bannerAds.onNext(Pair(type, it))
                }
            )
    }

    fun onClickCoupon() {
        logMainItemClick(componentName = "enter_coupon")
        // The click is logged before the login check, so it is recorded even for logged-out users.
        isLoggedIn()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = { isLoggedIn ->
                    sendSignal(if (isLoggedIn) CouponSignal() else LoginRequiredSignal())
                }
            )
    }

    fun onClickMenu() {
        logMainItemClick(componentName = "enter_side_menu")
        isLoggedIn()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = { isLoggedIn ->
                    sendSignal(if (isLoggedIn) SideMenuSignal() else LoginRequiredSignal())
                }
            )
    }

    fun onClickMoveTab() {
        logTabClick("main_top_tap_move")
        isLoggedIn()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = { isLoggedIn ->
                    if (isLoggedIn) {
                        sendSignal(MoveTabSignal())
                    } else {
                        sendSignal(LoginRequiredSignal())
                    }
                }
            )
    }

    fun onClickSignIn() {
        // Sign-in always sends the login signal, without checking the current login state.
        sendSignal(LoginRequiredSignal())
    }

    fun onClickNotification() {
        logMainItemClick(componentName = "enter_push_center")
        isLoggedIn()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = { isLoggedIn ->
                    sendSignal(if (isLoggedIn) PushCenterSignal() else LoginRequiredSignal())
                }
            )
    }

    /**
     * The options are gathered only when the Single is subscribed, on the subscriber's thread.
     */
    fun getEnabledDeveloperOptions(): Single<List<DeveloperOption>> =
        Single.fromCallable { DeveloperSettingsOption.gatherNoticeItems(appContext) }

    fun onDeveloperOptionsChecked() {
        developerOptionsChecked.onNext(true)
    }

    fun needCheckDeveloperOptions(): Single<Boolean> {
        // Returns true until onDeveloperOptionsChecked has been called on this instance.
        return developerOptionsChecked.first().map { !it }
    }

    fun needRequestNotiPermission(): Single<Boolean> {
        // The permission is requested only while the stored flag is false.
        return devicePref.get().notiPermissionRequested.get().map { !it }
    }

    fun onRequestNotiPermission() {
        devicePref.get().notiPermissionRequested.set(true)
    }

    class LoginRequiredSignal : BaseViewModel.Signal

    class CouponSignal : BaseViewModel.Signal

    class SideMenuSignal : BaseViewModel.Signal

    class MoveTabSignal : BaseViewModel.Signal

    class PushCenterSignal : BaseViewModel.Signal

    class NoOpSignal : BaseViewModel.Signal

    sealed interface Event : BaseViewModel.Signal {
        class ClickMainItem(val url: String) : Event
        class OpenAlarmSetting : Event
    }

    private fun isMoveTabValue(tab: String?): Boolean? {
        // Only "move" and "accommodation" are recognised. Any other value, or null, yields null,
        // and that becomes none after asOptional.
        return when (tab) {
            "move" -> true
            "accommodation" -> false
            else -> null
        }
    }

    fun getShouldSelectMoveTab(): Single<Optional<Boolean>> {
        return Singles.zip(
            schemeArgs.first(),
            mainStartupTabController.getStartupTab()
        ).map { (args, startupTab) ->
            val shouldSelectMoveTab = when {
                // Scheme args take priority over the stored startup tab. The query is prefixed
                // with "?" so that UrlQuerySanitizer parses it. For example, "tab=move" becomes
                // "?tab=move", which gives "move" and then true.
                args.isDefined() -> args.value?.mainArgs
                    ?.let { isMoveTabValue(UrlQuerySanitizer("?$it").getValue("tab")) }
                    .asOptional()

                startupTab.isDefined() -> isMoveTabValue(startupTab.value).asOptional()

                else -> Optional.none()
            }
            // Both sources are cleared once they have been read, even the one that lost to the
            // other. This way a tab choice is applied only once.
            if (args.isDefined()) schemeArgs.onNext(Optional.none())
            if (startupTab.isDefined()) mainStartupTabController.clearStartupTab()
            shouldSelectMoveTab
        }.subscribeOnIo()
    }

    object LoadMainSpecId : RequestCodeBase() {
        val LOAD_MAIN = next()
    }

    companion object {
        /**
         * One minute is the lower bound for scheduled reservation refreshes. A shortcut that has
         * already expired refreshes no sooner than this.
         */
        private val MIN_UPDATE_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(1)

        /**
         * The wait before retrying a failed reservation fetch.
         */
        private val RETRY_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(10)

        /**
         * The upper bound on any scheduled refresh delay, so a distant expiry still triggers an
         * hourly update.
         */
        private val MAX_UPDATE_DELAY_MILLIS = TimeUnit.HOURS.toMillis(1)
    }
}
