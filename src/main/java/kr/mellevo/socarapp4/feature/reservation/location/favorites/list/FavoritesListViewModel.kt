/*
 * Keeps the fetched favorite locations in a state relay and derives two streams from it: the rows
 * to display and whether the bottom button is visible. refreshFavoritesLocationList fetches from
 * the repository and, on success, pushes the result into the relay, so both streams emit again
 * after each successful refresh. Both streams compare the list size against
 * DEFAULT_MAX_LOCATION_COUNT, so the add row and the bottom button are never shown at the same
 * time. The analytics methods are independent of this state.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.list

import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import io.reactivex.Flowable
import errorhandling.ErrorHandler
import errorhandling.plus
import io.reactivex.rxkotlin.subscribeBy
import jz.AppComponent
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmptyList
import kr.mellevo.protocol.server.location.FavoritesLocation
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.FavoritesLocationRepository
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import ui.recycler.Item
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import rx.single.subscribeOnIo
import app.state.RequestCodeBase

class FavoritesListViewModel : BaseViewModel() {

    /**
     * Starts as none, so both streams treat it as an empty list until the first successful fetch.
     */
    private val favoriteLocationList = StateRelay.create<Optional<List<FavoritesLocation>>>(Optional.none())

    fun getTaskList(): Flowable<List<ListItem>> {
        return favoriteLocationList.flowable()
            .distinctUntilChanged()
            .map { option ->
                option.map { locationList ->
                    mutableListOf<ListItem>().apply {
                        // Each location is followed by a divider, and dropLast(1) removes the
                        // trailing one. For example, two locations give item, divider, item,
                        // followed by the add row. An empty fetched list yields only the add row,
                        // while none yields no rows at all.
                        for (location in locationList) {
                            add(ListItem.FavoriteLocationItem(location))
                            add(ListItem.DividerItem)
                        }
                    }.dropLast(1).run {
                        // The add item is only shown while the bottom button is hidden
                        if (locationList.size >= DEFAULT_MAX_LOCATION_COUNT) {
                            // Five or more locations means no add row is appended.
                            this
                        } else {
                            this + ListItem.AddLocationItem
                        }
                    }
                }
            }
            .map { it.getOrEmptyList() }
            .subscribeOnIo()
            .onBackpressureLatest()
    }

    /**
     * Emits true at five or more locations; none counts as zero and gives false.
     */
    fun isBottomButtonVisible(): Flowable<Boolean> {
        return favoriteLocationList.flowable()
            .distinctUntilChanged()
            .map { locationList ->
                locationList.getOrEmptyList().size >= DEFAULT_MAX_LOCATION_COUNT
            }
            .subscribeOnIo()
    }

    /**
     * The loading block is cleared on both the error and the success path. On success, the relay
     * is updated before the UI is unblocked, and on error, the relay keeps its previous list.
     */
    fun refreshFavoritesLocationList() {
        val loadingSpec = LoadingSpec(ListRequestCode.GET_LIST)
        blockUi(true, loadingSpec)
        favoritesLocationController.getFavoritesLocationList()
            .map {
                it.favoritesLocations
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError {
                    // This callback runs first in the combined chain, so loading is cleared before
                    // the API and dialog handlers run.
                    blockUi(false, loadingSpec)
                }.plus(api2ErrorFunctions).plus(dialogErrorFunctions).onError,
                onSuccess = {
                    favoriteLocationList.onNext(it.asOptional())
                    blockUi(false, loadingSpec)
                }
            )
    }

    fun logClickAddFavoritesLocation(type: FavoritesLocation.Type? = null) {
        val target = when (type) {
            FavoritesLocation.Type.HOME -> "home_add_favorites_location_button"
            FavoritesLocation.Type.COMPANY -> "company_add_favorites_location_button"
            FavoritesLocation.Type.ETC -> "add_favorites_location_button"
            // An unknown or null type still logs the click, with a null target.
            FavoritesLocation.Type.UNKNOWN_FAVORITES_LOCATION_TYPE -> null
            else -> null
        }
        AnalyticsEvent.Click(
            screen = "list_favorites_location",
            target = target
        ).logAnalytics()
    }

    fun logView() {
        AnalyticsEvent.View(
            screen = "list_favorites_location"
        ).logAnalytics()
    }

    /**
     * This must run before refreshFavoritesLocationList, because the injected repository and error
     * handlers are lateinit.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(FavoritesLocationListModule(contextSupplier)).inject(this@FavoritesListViewModel)
    }

    companion object {
        /**
         * This is the single threshold used by both the add row and the bottom button.
         */
        private val DEFAULT_MAX_LOCATION_COUNT = 5
    }

    object ListRequestCode : RequestCodeBase() {
        val GET_LIST = next()
    }

    sealed class ListItem : Item {

        class FavoriteLocationItem(
            val data: FavoritesLocation
        ) : ListItem()

        object AddLocationItem : ListItem()

        object DividerItem : ListItem()
    }

    // Injections - start //

    @Inject
    lateinit var favoritesLocationController: FavoritesLocationRepository

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    // Injections - end //
}
