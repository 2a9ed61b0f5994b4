/*
 * Backs the app's sidebar screen by turning several server and preference streams into observable
 * state. Each emission of refreshSidebar fans out to independent Rx chains started in onCreate: a
 * menu fetch, a club-level request for non-corporate members, a credit-balance fetch and a badge
 * refresh. Separate chains follow the stored account member and the selected business profile, the
 * latter driving banner-ad requests. Menu results land in sidebarMenus and are read through
 * sidebarMenuItems, which maps them via MenuResultExtractor and SidebarMenuMapper into ItemHolder
 * rows. All @Inject fields must be filled through onInject before onCreate runs, because every
 * chain reads them.
 */
package kr.mellevo.socarapp4.feature.sidebar

import android.graphics.Color
import jz.AppComponent
import app.device2.ContextSupplier
import app.lifecycle7.untilLifecycle
import app.pref.AccountPreferences
import app.pref.DevicePref
import app.pref.transfer.ValuePref
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.ui.extensions.UiTimings
import app.uri.emptyString
import auth.error.ApiErrorHandler
import dagger.Lazy
import errorhandling.ErrorHandler
import errorhandling.plus
import rx.single.Irrelevant
import javax.inject.Inject
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.BannerAdWithOrder
import kr.mellevo.protocol.server.GetSidebarMenusV2Result
import kr.mellevo.protocol.server.MenuAlertId
import kr.mellevo.protocol.server.SideBarMenuItem
import kr.mellevo.socarapp4.common.controller.BannerAdsRepository
import kr.mellevo.socarapp4.common.controller.BusinessProfileController
import kr.mellevo.socarapp4.common.controller.CarRentalRepository
import kr.mellevo.socarapp4.common.controller.ClubRepository
import kr.mellevo.socarapp4.common.controller.MenuAlertsController
import kr.mellevo.socarapp4.common.controller.SidebarMenuFetcher
import kr.mellevo.socarapp4.common.controller.SubscriptionController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.relay.EventRelay
import app.relay.StateRelay
import io.reactivex.rxkotlin.Flowables
import rx.single.catchErrorFunctions
import rx.single.flatFilter
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleLatestMillis
import rx.single.throttleWithTimeoutMillis
import rx.single.whenEnd
import io.reactivex.rxkotlin.subscribeBy
import sidebar.ApiErrorFunctionsModule
import sidebar.BadgeRefreshAction
import sidebar.BannerAdsRequestFunction
import sidebar.MemberErrorFallback
import sidebar.MemberInfoUpdater
import ui.recycler.Item

class SidebarViewModel : BaseViewModel() {

    /**
     * Unpacks an optional menu result into (main items, sub items, uuid); when the result is none,
     * both lists are empty and the uuid is null, so the mapper yields an empty list.
     */
    private object MenuResultExtractor {
        operator fun invoke(option: Optional<GetSidebarMenusV2Result>) = option
            .orNull
            .let {
                Triple(
                    first = it?.mainMenuItems ?: emptyList(),
                    second = it?.subMenuItems ?: emptyList(),
                    third = it?.uuid
                )
            }
    }

    private object SidebarMenuMapper {
        /**
         * Builds rows in the order main items, optional separator, sub items. For example, 3 main
         * and 2 sub items give 6 rows: main[0] has top padding, main[2] bottom padding, then the
         * separator, then sub[0] with top padding. Color.parseColor throws
         * IllegalArgumentException on a colour string it cannot parse, which errors the calling
         * flow.
         */
        operator fun invoke(u: Triple<List<SideBarMenuItem>, List<SideBarMenuItem>, String?>): List<ItemHolder> {
            val (mainItems, subItems, uuid) = u

            // The separator appears only when both lists are non-empty; with either side empty,
            // listOfNotNull drops the null.
            val separator = when {
                mainItems.isNotEmpty() && subItems.isNotEmpty() -> ItemHolder.SeparatorItem
                else -> null
            }

            // A single main item gets both paddings, since i == 0 and size - 1 == 0 both hold.
            val mainSidebarItems = mainItems.mapIndexed { i, item ->
                ItemHolder.SideBarMenuItem(
                    title = item.title,
                    subTitle = item.subTitle?.value ?: "",
                    subTitleColor = item.subTitleColor?.value?.let { Color.parseColor(it) },
                    needTopPadding = i == 0,
                    needBottomPadding = mainItems.size - 1 == i,
                    link = item.link,
                    loggingTitle = item.loggingTitle,
                    loggingUuid = uuid ?: ""
                )
            }

            // Sub items never request bottom padding; only the first one gets top padding.
            val subSidebarItems = subItems.mapIndexed { i, item ->
                ItemHolder.SideBarSubmenuItem(
                    title = item.title,
                    subTitle = item.subTitle?.value ?: "",
                    subTitleColor = item.subTitleColor?.value?.let { Color.parseColor(it) },
                    imageUrl = item.imageUrl?.value,
                    needTopPadding = i == 0,
                    needBottomPadding = false,
                    link = item.link,
                    loggingTitle = item.loggingTitle,
                    loggingUuid = uuid ?: ""
                )
            }

            return mainSidebarItems + listOfNotNull(separator) + subSidebarItems
        }
    }

    /**
     * Every emission of this event drives four chains set up in onCreate; the payload itself is
     * ignored.
     */
    val refreshSidebar = EventRelay.create<Irrelevant>()

    val user = StateRelay.create(emptyString())

    val email = StateRelay.create(emptyString())

    val isCorporateMember = StateRelay.create(false)

    /**
     * Stays none until a credit balance arrives and is reset to none when the credit fetch fails.
     */
    val currentCredit = StateRelay.create(Optional.none<Int>())

    /**
     * Written only by the menu chain in onCreate; readers go through sidebarMenuItems.
     */
    private val sidebarMenus = StateRelay.create(Optional.none<GetSidebarMenusV2Result>())

    @Inject
    lateinit var accountPref: Lazy<AccountPreferences>
    @Inject
    lateinit var devicePref: Lazy<DevicePref>

    @Inject
    lateinit var businessController: BusinessProfileController

    /**
     * Resolves the lazy DevicePref on first access and reads the preference on each access.
     */
    val bannerAdUrls: ValuePref<List<BannerAdWithOrder>> get() = devicePref.get().sideBannerAds

    //region Badge

    fun badgeRefreshTick() {
        // Delegates to the injected MenuAlertsController, so it must not be called before
        // injection.
        badgeController.refreshTick()
    }

    fun getIndications(menuAlertId: MenuAlertId) = badgeController.indications(menuAlertId)

    //endregion

    //region Controllers

    //region 회원

    @Inject
    lateinit var mellevoClubController: ClubRepository

    //endregion

    //region 패스포트

    @Inject
    lateinit var passportController: SubscriptionController

    /**
     * Queries the subscription controller afresh on every read rather than caching a value.
     */
    val passportSubscribeState get() = passportController.currentSubscriptionState()

    //endregion

    //region 사이드바 메뉴

    @Inject
    lateinit var sidebarMenusController: SidebarMenuFetcher

    //endregion

    @Inject
    lateinit var reservationController: CarRentalRepository

    @Inject
    lateinit var badgeController: MenuAlertsController

    @Inject
    lateinit var bannerAdsController: BannerAdsRepository

    //endregion

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Each read builds a new Flowable. distinctUntilChanged relies on data-class equality of the
     * mapped rows, so an unchanged menu result does not re-emit to the list.
     */
    val sidebarMenuItems get() =
        sidebarMenus.flowable()
            .map(MenuResultExtractor::invoke)
            .map(SidebarMenuMapper::invoke)
            .distinctUntilChanged()
            .subscribeOnIo()

    val recentDrawnBanner get() = devicePref.get().recentDrawnBanner

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        // Extends the app component with an ApiErrorFunctionsModule built from the context
        // supplier, then fills every @Inject field of this view model.
        appComponent.plus(ApiErrorFunctionsModule(contextSupplier)).inject(this)
    }

    override fun onCreate() {
        // The first chain debounces refresh events by 50 ms, so a burst yields one menu request,
        // then publishes each result to sidebarMenus. Its errors pass the API and logging
        // handlers, and repeatWhen with Flowables.whenEnd governs resubscription after completion.
        // untilLifecycle ties the subscription to this view model's lifecycle.
        super.onCreate()

        //region 사이드바 메뉴
        refreshSidebar
            .flowable()
            .throttleWithTimeoutMillis(50L)
            .flatMapSingle { sidebarMenusController.getSidebarMenuV2() }
            .catchErrorFunctions(errorFunctions = api2ErrorFunctions)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onNext = {
                    sidebarMenus.onNext(it.asOptional())
                }
            )
        //endregion

        refreshSidebar
            .flowable()
            .throttleLatestMillis(UiTimings.INDICATION_AFTER_ACTION)
            .flatFilter {
                // Takes the current corporate flag once per event and lets the event through only
                // when the member is not corporate, so corporate members never trigger a
                // club-level request.
                isCorporateMember
                    .first()
                    .map { !it }
            }
            .switchMapSingle {
                // switchMapSingle drops an in-flight club request when a newer refresh passes the
                // filter.
                mellevoClubController
                    .requestClubLevelAndRemember()
            }
            .catchErrorFunctions(errorFunctions = api2ErrorFunctions)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(dialogErrorFunctions.onError)

        // The credit chain throttles with the same UI timing as the club chain.
        refreshSidebar
            .flowable()
            .throttleLatestMillis(UiTimings.INDICATION_AFTER_ACTION)
            .flatMapSingle {
                // flatMapSingle, unlike the club chain's switchMapSingle, keeps earlier requests
                // running, so each one that succeeds publishes its balance.
                reservationController
                    .getCreditBalance()
            }
            .catchErrorFunctions(errorFunctions = api2ErrorFunctions)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError {
                    // A failure clears the shown credit before the combined handler also routes
                    // the error to the dialog handler, so a stale balance is not left on screen.
                    currentCredit.onNext(Optional.none())
                } + dialogErrorFunctions).onError,
                onNext = {
                    currentCredit.onNext(it.creditBalance.asOptional())
                }
            )

        // Follows the stored account member; MemberErrorFallback is passed to onCatchResumeNext
        // for errors in that stream, and each value goes to MemberInfoUpdater built with this view
        // model.
        accountPref.get()
            .member
            .flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext(MemberErrorFallback)
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = MemberInfoUpdater(this)
            )

        // distinctUntilChanged skips repeated profiles, and switchMapSingle abandons a banner
        // request when the selected profile changes before it returns.
        businessController.getSelectedCorpBusinessProfile()
            .distinctUntilChanged()
            .switchMapSingle(BannerAdsRequestFunction(this))
            .catchErrorFunctions(errorFunctions = api2ErrorFunctions)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError
            )

        // Debounced like the menu chain; each surviving refresh event is passed to
        // BadgeRefreshAction built with this view model.
        refreshSidebar.flowable()
            .throttleWithTimeoutMillis(50L)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onNext = BadgeRefreshAction(this)
            )

    }

    /**
     * Row types for the sidebar list; SeparatorItem is a singleton object, so any two separators
     * compare equal under distinctUntilChanged.
     */
    sealed class ItemHolder : Item {

        // Divider placed between the main menu and the submenu items
        object SeparatorItem : ItemHolder()

        /**
         * The mapper fills subTitle with an empty string when absent, subTitleColor with null when
         * no colour is given, and loggingUuid with an empty string when the result has no uuid.
         */
        data class SideBarMenuItem(
            val title: String,
            val subTitle: String,
            val subTitleColor: Int?,
            val needTopPadding: Boolean,
            val needBottomPadding: Boolean,
            val link: String,
            val loggingTitle: String,
            val loggingUuid: String,
        ) : ItemHolder()

        /**
         * Same fields as a main row plus a nullable imageUrl; the mapper always sets
         * needBottomPadding to false.
         */
        data class SideBarSubmenuItem(
            val title: String,
            val subTitle: String,
            val subTitleColor: Int?,
            val imageUrl: String?,
            val needTopPadding: Boolean,
            val needBottomPadding: Boolean,
            val link: String,
            val loggingTitle: String,
            val loggingUuid: String,
        ) : ItemHolder()
    }

}
