/*
 * Fetches business profiles through BusinessProfileController, keeps only corporation-type ones
 * and exposes them as list items and an empty-state flag. onCreate starts the load, and a
 * successful result is pushed into the profiles relay. Both items and showGuide are derived from
 * that one relay, so each new list updates the rows and the guide together. The UI is blocked
 * under the LOAD_PROFILES key while the request runs and released on success and on error. The log
 * helpers send analytics for this screen.
 */
package kr.mellevo.socarapp4.feature.business.corp

import app.device2.ContextSupplier
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.state.FieldOnly
import app.state.RequestCodeBase
import auth.error.ApiErrorHandler
import io.reactivex.Flowable
import errorhandling.ErrorHandler
import errorhandling.plus
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.BusinessProfileController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function
import app.pref.AccountPreferences
import rx.single.subscribeOnIo
import ui.recycler.Item

class CorpBusinessViewModel : BaseViewModel() {

    @Inject
    lateinit var businessController: BusinessProfileController

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var accountPref: dagger.Lazy<AccountPreferences>

    object LoadingKey : RequestCodeBase() {
        val LOAD_PROFILES = next()
    }

    // -- UI Data -----------------------------------------------------------------------------------------------------
    sealed class ItemHolder : Item {
        object HeaderItem : ItemHolder()
        /**
         * Wraps one profile; as a data class, its equality follows the wrapped profile.
         */
        data class Profile(val profile: BusinessProfile) : ItemHolder()
        object AddProfileItem : ItemHolder()
        object FooterItem : ItemHolder()
    }
    // -- UI Data -----------------------------------------------------------------------------------------------------

    @FieldOnly
    private val profiles = StateRelay.create<List<BusinessProfile>>(emptyList())

    /**
     * Builds a new mapped Flowable on each access; every list emitted by profiles becomes a full
     * item list, so an empty list still yields header, add-profile and footer.
     */
    val items: Flowable<List<ItemHolder>>
        get() = profiles.flowable().map(ItemHolderMapper)
    /**
     * True while the filtered list is empty, and true at the start because profiles is seeded with
     * emptyList.
     */
    val showGuide: Flowable<Boolean>
        get() = profiles.flowable().map(IsEmptyMapper)

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        // Fills the @Inject fields through a subcomponent built with CorpErrorModule and the
        // context supplier; the lateinit fields are unset until this runs.
        appComponent.plus(CorpErrorModule(contextSupplier)).inject(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Loads on creation; loadBusinessProfiles stays public so callers can reload later.
        loadBusinessProfiles()
    }

    fun loadBusinessProfiles() {
        // One spec instance is used for blocking and for both unblocking paths, so the same
        // loading entry is cleared.
        val loadingSpec = LoadingSpec(LoadingKey.LOAD_PROFILES)
        blockUi(toBlock = true, spec = loadingSpec)
        // Filters to corporation profiles before the result reaches the relay, subscribes on the
        // IO scheduler and ties the subscription to this view model's lifecycle.
        businessController.getBusinessProfiles()
            .map(CorporateProfileFilter)
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(onError = ErrorHandler
                .fromOnError {
                    // The unblock is chained ahead of the API and dialog error handlers, so a
                    // failed load never leaves the screen blocked.
                    blockUi(toBlock = false, spec = loadingSpec)
                }
                .plus(api2ErrorFunctions)
                .plus(dialogErrorFunctions)
                .onError,
                onSuccess = {
                    blockUi(toBlock = false, spec = loadingSpec)
                    profiles.onNext(it)
                })
    }

    /**
     * All log helpers share the bizprofile_list referrer; the click helpers differ only in
     * component_name, and logView sends a View event instead.
     */
    fun logView() {
        AnalyticsEvent.View(
            referrer = "bizprofile_list"
        ).logAnalytics()
    }

    fun logMoreClick() {
        AnalyticsEvent.Click(
            referrer = "bizprofile_list",
            component_name = "more"
        ).logAnalytics()
    }

    fun logSelectProfileClick() {
        AnalyticsEvent.Click(
            referrer = "bizprofile_list",
            component_name = "select_profile"
        ).logAnalytics()
    }

    fun logSelectProfileMoreClick() {
        AnalyticsEvent.Click(
            referrer = "bizprofile_list",
            component_name = "select_profile_more"
        ).logAnalytics()
    }

    /**
     * Keeps profiles whose type is CORPORATION in their original order and drops every other type;
     * an empty list stays empty.
     */
    private object CorporateProfileFilter : Function<List<BusinessProfile>, List<BusinessProfile>> {
        override fun apply(list: List<BusinessProfile>): List<BusinessProfile> {
            return list.filter { it.type == BusinessProfile.Type.CORPORATION }
        }
    }

    private object IsEmptyMapper : Function<List<BusinessProfile>, Boolean> {
        override fun apply(list: List<BusinessProfile>): Boolean {
            return list.isEmpty()
        }
    }

    // Header, one item per profile, then the add-profile and footer items
    private object ItemHolderMapper : Function<List<BusinessProfile>, List<ItemHolder>> {
        /**
         * With two profiles a and b the result has five items: HeaderItem, Profile(a), Profile(b),
         * AddProfileItem, FooterItem.
         */
        override fun apply(list: List<BusinessProfile>): List<ItemHolder> {
            return (emptySequence<ItemHolder>() +
                ItemHolder.HeaderItem +
                list.map { ItemHolder.Profile(it) } +
                ItemHolder.AddProfileItem +
                ItemHolder.FooterItem)
                .toList()
        }
    }

}
