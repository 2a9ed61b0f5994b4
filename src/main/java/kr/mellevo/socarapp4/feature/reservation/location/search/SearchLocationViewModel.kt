/*
 * Backs a location search screen: it keeps the page type, start and end locations, keyword, rental
 * option and the after-reservation flag in StateRelays, and builds the rows of a place list from
 * them. getSearchResult picks an anchor location from the page type, queries the place repository
 * and lays the places out as Header, SearchPlace and Divider rows, with an EmptyPlace row when
 * nothing is found. onCreate combines the repository's recent places stream with searchTrigger and
 * hands each pair to SearchResultSelector, sending what it emits to ItemsConsumer. selectLocation
 * can first save the place to recent places, then asks for service types and sends a
 * SelectLocationSignal. The log methods zip the two label Singles with isAfterReservation and send
 * one analytics event each.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import app.device2.ContextSupplier
import errorhandling.ErrorHandler
import errorhandling.plus
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.state.FieldOnly
import app.state.RequestCodeBase
import io.reactivex.rxkotlin.subscribeBy
import auth.error.ApiErrorHandler
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.toLocation
import kr.mellevo.protocol.toMapLocation
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.GetAddressResult
import kr.mellevo.protocol.server.GetServiceTypesParams
import kr.mellevo.protocol.server.Place
import kr.mellevo.protocol.server.SearchPlacesParams
import kr.mellevo.protocol.server.location.FavoritesLocation
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.CarRentalRepository
import kr.mellevo.socarapp4.common.controller.FavoritesLocationRepository
import kr.mellevo.socarapp4.common.controller.LocationController
import kr.mellevo.socarapp4.common.controller.PlaceRepository
import kr.mellevo.socarapp4.common.controller.DeliveryServiceGateway
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import rx.single.unwrapOption
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleWithTimeoutMillis
import rx.single.whenEnd
import ui.recycler.Item

/**
 * Every lateinit dependency below is filled by onInject, so that call must come before any method
 * that reads them, or Kotlin throws UninitializedPropertyAccessException.
 */
class SearchLocationViewModel : BaseViewModel() {

    /* *
     * CLASS
     * */

    object RequestCodes : RequestCodeBase() {
        /**
         * Key for the LoadingSpec in routeLocationFAQUrl, so that its blockUi(true) and
         * blockUi(false) calls name the same request.
         */
        val LOCATION_FAQ_URL = next()
        /**
         * Key for the LoadingSpec in selectLocation, used the same way as LOCATION_FAQ_URL.
         */
        val SELECT_LOCATION = next()
    }

    /**
     * Sent by routeLocationFAQUrl, with url set to the string that LocationTitleMapper produced.
     */
    data class LocationFAQWebViewSignal(val url: String) : BaseViewModel.ViewModelSignal
    /**
     * Sent by selectLocation once the service types for the picked place have been fetched.
     */
    data class SelectLocationSignal(val searchedLocation: PinLocationDetail) : BaseViewModel.ViewModelSignal

    /**
     * Chooses the search anchor in getSearchResult: START searches around the user's cached
     * location, END around the start location.
     */
    enum class PageType {
        START, END
    }

    /**
     * Row types for the search list; getSearchResult always puts one Header first.
     */
    sealed class ItemHolder : Item {

        object Header : ItemHolder()

        data class EmptyPlace(val placeType: PlaceType) : ItemHolder()
        /**
         * keyword is the same string passed to getSearchResult, copied into every row of that
         * result.
         */
        data class SearchPlace(val searchPlace: Place, val keyword: String) : ItemHolder()
        data class RecentPlace(val recentPlace: Place) : ItemHolder()

        object Divider : ItemHolder()
        object Spacer : ItemHolder()
    }

    enum class PlaceType {
        SEARCH, RECENT
    }

    /* *
     * VARIABLE
     * */

    lateinit var api2ErrorFunctions: ApiErrorHandler
    /**
     * Together with the other lateinit fields, set by the injection done in onInject.
     */
    lateinit var deliveryController: DeliveryServiceGateway
    lateinit var dialogErrorFunctions: ReleaseErrorHandler
    lateinit var favoritesLocationController: FavoritesLocationRepository
    lateinit var locationController: LocationController
    lateinit var logErrorFunctions: DebugErrorHandler
    lateinit var reservationController: CarRentalRepository
    lateinit var searchPlaceController: PlaceRepository

    /**
     * Stays none until a screen sets it; while it is none getSearchResult fails at unwrapOption.
     */
    @FieldOnly val pageType: StateRelay<Optional<PageType>> = StateRelay.create(Optional.none())
    /**
     * Read as the END anchor in getSearchResult and by PinZoneChecker in routeLocationFAQUrl.
     */
    @FieldOnly val startLocation: StateRelay<Optional<PinLocationDetail>> = StateRelay.create(Optional.none())
    /**
     * Only read here by getStartEndLocationLabel.
     */
    @FieldOnly val endLocation: StateRelay<Optional<PinLocationDetail>> = StateRelay.create(Optional.none())

    /**
     * Raw input; getTrimmedKeyword waits 200 ms, trims it and drops repeats.
     */
    @FieldOnly val keyword: StateRelay<Optional<String>> = StateRelay.create(Optional.none())

    val items: StateRelay<List<SearchLocationViewModel.ItemHolder>> = StateRelay.create(emptyList())
    /**
     * Replaced as a whole list by each successful refreshFavoritesLocationList.
     */
    val favoritesLocationList: StateRelay<List<FavoritesLocation>> = StateRelay.create(emptyList())
    val focusedInputSearchKeyword: StateRelay<Boolean> = StateRelay.create(false)
    /**
     * Combined with the recent places stream in onCreate, so a new value makes
     * SearchResultSelector run again.
     */
    @FieldOnly val searchTrigger: StateRelay<Boolean> = StateRelay.create(false)
    /**
     * Read only as a Boolean through IsZoneRentalPredicate in getStartEndLocationLabel.
     */
    @FieldOnly val rentalOption: StateRelay<Optional<CarRentalOption>> = StateRelay.create(Optional.none())
    /**
     * Sent in every analytics event as the string "true" or "false".
     */
    @FieldOnly val isAfterReservation: StateRelay<Boolean> = StateRelay.create(false)

    /* *
     * METHOD
     * */

    internal fun createRecentResultItems(placeList: List<Place>) =
        Single.just(placeList)
            .map(RecentResultItemsMapper)

    // Debounced keyword, trimmed and emitted only when it changes
    internal fun getTrimmedKeyword() =
        keyword.flowable()
            .throttleWithTimeoutMillis(200L)
            .map(KeywordTrimMapper())
            .distinctUntilChanged()

    /**
     * Reads the stored recent places, merges the given place into them with PlaceCacheMerger and
     * saves the result with RecentPlacesSaver; selectLocation waits for this before fetching
     * service types.
     */
    private fun updateRecentPlaces(place: Place) =
        searchPlaceController.recentPlaces
            .map(PlaceCacheMerger(place))
            .flatMap(RecentPlacesSaver(this))

    /**
     * Stores an empty list; only errors are handled, shown through the dialog handler, and success
     * has no callback.
     */
    fun clearRecentPlaces() {
        searchPlaceController.setRecentPlaces(emptyList())
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError
            )
    }

    /**
     * Takes the first value of startLocation, endLocation and the zone-rental flag from
     * rentalOption, and lets SearchStateCombiner and RentalTypeMapper turn them into an optional
     * label.
     */
    fun getStartEndLocationLabel(): Single<Optional<String>> =
        Single.zip(
            startLocation.first(),
            endLocation.first(),
            rentalOption.first().map(IsZoneRentalPredicate()),
            SearchStateCombiner<Optional<PinLocationDetail>, Optional<PinLocationDetail>, Boolean, Optional<Pair<Boolean, Boolean>>>()
        ).map(RentalTypeMapper())

    /**
     * The label is optional, so an unset pageType gives an empty label rather than an error; the
     * log methods then send null.
     */
    fun getPageTypeLabel(): Single<Optional<String>> =
        pageType.first()
            .map(PageTypeNameMapper())

    /**
     * Fails through unwrapOption when pageType or startLocation is still empty, so both must be
     * set before searching. The result is always a Header first, then one SearchPlace and Divider
     * pair per place. An EmptyPlace(SEARCH) row is added only when the server returns no places.
     */
    fun getSearchResult(keyword: String): Single<List<ItemHolder>> {
        // All three sources must succeed: pageType and startLocation fail when empty, and an error
        // from the cached user location also fails the search.
        return Singles.zip(
            pageType.first().unwrapOption(),
            startLocation.first().unwrapOption(),
            locationController.getUserLocationCached()
        )
            .map {
                val (pageType, startLocation, userLocation) = it
                val selectedLocation =
                    when (pageType) {
                        // On START the start point is being chosen, so userLocation is the anchor;
                        // on END it is the start location's anyLocation.
                        PageType.START -> userLocation
                        PageType.END -> startLocation.anyLocation
                    }
                SearchPlacesParams(keyword, selectedLocation.toLocation())
            }
            .flatMap { searchPlaceController.getSearchPlaces(it) }
            .map { places ->
                val filteredSearchPlace = places.flatMap {
                    // Each place becomes two rows, so 3 places give Header plus 6 rows, 7 in
                    // total; with 0 places the list is Header plus EmptyPlace(SEARCH), 2 rows.
                    listOf(
                        ItemHolder.SearchPlace(it, keyword),
                        ItemHolder.Divider
                    )
                }
                listOf(
                    listOf(ItemHolder.Header),
                    filteredSearchPlace,
                    if (places.isEmpty()) listOf(ItemHolder.EmptyPlace(PlaceType.SEARCH)) else emptyList()
                ).flatten()
            }
    }

    /* *
     * LOG
     * */

    fun logClickDeleteAddressHistory() {
        // All six log methods share this zip; if any of its three Singles fails, no event is sent
        // and the error goes only to logErrorFunctions.
        Singles.zip(getStartEndLocationLabel(), getPageTypeLabel(), isAfterReservation.first())
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onSuccess = {
                    val (startEndLocationLabel, pageTypeLabel, afterReservation) = it
                    AnalyticsEvent.Click(
                        location = pageTypeLabel.getOrNull(),
                        action = "delete_address_history_button",
                        termsValue = startEndLocationLabel.getOrNull(),
                        afterReservation = afterReservation.toString()
                    ).logAnalytics()
                })
    }

    /**
     * Same pattern as logClickDeleteAddressHistory, with action "question_button".
     */
    fun logClickFaq() {
        Singles.zip(getStartEndLocationLabel(), getPageTypeLabel(), isAfterReservation.first())
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onSuccess = {
                    val (startEndLocationLabel, pageTypeLabel, afterReservation) = it
                    AnalyticsEvent.Click(
                        location = pageTypeLabel.getOrNull(),
                        action = "question_button",
                        termsValue = startEndLocationLabel.getOrNull(),
                        afterReservation = afterReservation.toString()
                    ).logAnalytics()
                })
    }

    /**
     * The only click event that also sends value, the name of the favorite's type.
     */
    fun logClickFavoritesLocationButton(favoritesLocation: FavoritesLocation) {
        Singles.zip(getStartEndLocationLabel(), getPageTypeLabel(), isAfterReservation.first())
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onSuccess = {
                    val (startEndLocationLabel, pageTypeLabel, afterReservation) = it
                    AnalyticsEvent.Click(
                        location = pageTypeLabel.getOrNull(),
                        action = "favorites_location_button",
                        value = favoritesLocation.type.name,
                        termsValue = startEndLocationLabel.getOrNull(),
                        afterReservation = afterReservation.toString()
                    ).logAnalytics()
                }
            )
    }

    /**
     * Same pattern, with action "edit_favorites_location_button".
     */
    fun logClickFavoritesLocationEditButton() {
        Singles.zip(getStartEndLocationLabel(), getPageTypeLabel(), isAfterReservation.first())
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onSuccess = {
                    val (startEndLocationLabel, pageTypeLabel, afterReservation) = it
                    AnalyticsEvent.Click(
                        location = pageTypeLabel.getOrNull(),
                        action = "edit_favorites_location_button",
                        termsValue = startEndLocationLabel.getOrNull(),
                        afterReservation = afterReservation.toString()
                    ).logAnalytics()
                }
            )
    }

    /**
     * Same pattern, with action "address_setting_button".
     */
    fun logClickSearchItem() {
        Singles.zip(getStartEndLocationLabel(), getPageTypeLabel(), isAfterReservation.first())
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onSuccess = {
                    val (startEndLocationLabel, pageTypeLabel, afterReservation) = it
                    AnalyticsEvent.Click(
                        location = pageTypeLabel.getOrNull(),
                        action = "address_setting_button",
                        termsValue = startEndLocationLabel.getOrNull(),
                        afterReservation = afterReservation.toString()
                    ).logAnalytics()
                }
            )
    }

    /**
     * Same pattern, with action "search_button"; the lambda names its argument triple instead of
     * it.
     */
    fun logClickTextField() {
        Singles.zip(getStartEndLocationLabel(), getPageTypeLabel(), isAfterReservation.first())
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onSuccess = { triple ->
                    val (startEndLocationLabel, pageTypeLabel, afterReservation) = triple
                    AnalyticsEvent.Click(
                        location = pageTypeLabel.getOrNull(),
                        action = "search_button",
                        termsValue = startEndLocationLabel.getOrNull(),
                        afterReservation = afterReservation.toString()
                    ).logAnalytics()
                }
            )
    }

    /**
     * Sends a View event rather than a Click, so there is no action field.
     */
    fun logView() {
        Singles.zip(getStartEndLocationLabel(), getPageTypeLabel(), isAfterReservation.first())
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onSuccess = {
                    val (startEndLocationLabel, pageTypeLabel, afterReservation) = it
                    AnalyticsEvent.View(
                        location = pageTypeLabel.getOrNull(),
                        termsValue = startEndLocationLabel.getOrNull(),
                        afterReservation = afterReservation.toString()
                    ).logAnalytics()
                }
            )
    }

    /* *
     * LIFECYCLE
     * */

    override fun onCreate() {
        // The base onCreate runs first, before any subscription here is tied to this view model's
        // lifecycle through untilLifecycle.
        super.onCreate()

        // combineLatest emits only after both sources have emitted, then again on each new value
        // from either one. switchMapSingle drops the older SearchResultSelector call when a newer
        // pair comes in.
        Flowables.combineLatest(
            searchPlaceController.recentPlacesFlowable,
            searchTrigger.flowable()
        )
            .switchMapSingle(SearchResultSelector(this))
            .catchErrorFunctions(errorFunctions = api2ErrorFunctions)
            .catchErrorFunctions(errorFunctions = ErrorHandler.fromPredicate(ParamNotFoundHandler(this)))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError(onError = EmptyItemsOnErrorHandler(this)) +
                        dialogErrorFunctions).onError,
                onNext = ItemsConsumer(this)
            )
    }

    /**
     * Builds a component with ErrorFunctionsModule for the given context and injects all lateinit
     * fields of this class.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(ErrorFunctionsModule(contextSupplier)).inject(this)
    }

    /* *
     * REQUEST
     * */

    fun refreshFavoritesLocationList() {
        // Keeps only the favoritesLocations list from the response; errors go to the API handler
        // and then the dialog handler.
        favoritesLocationController.getFavoritesLocationList()
            .map { it.favoritesLocations }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (api2ErrorFunctions + dialogErrorFunctions).onError,
                onSuccess = {
                    favoritesLocationList.onNext(it)
                }
            )
    }

    fun routeLocationFAQUrl() {
        // One spec object is used for both blockUi calls in this method, so the same key blocks
        // and releases the UI.
        val loadingSpec = LoadingSpec(RequestCodes.LOCATION_FAQ_URL)
        blockUi(true, loadingSpec)

        // PinZoneChecker yields an optional flag, and getOrFalse turns an empty one into false.
        val fromZone = startLocation
            .flowable()
            .map(PinZoneChecker())
            .map { it.getOrFalse() }

        // first(false) gives false if the flowable completes without emitting. The filter below
        // turns the Single into a Maybe, so an empty title ends in onComplete, which also releases
        // the UI.
        Single.zip(pageType.first(), fromZone.first(false), KeywordWithFlagCombiner<SearchLocationViewModel.PageType, Boolean, Any>())
            .map(LocationTitleMapper())
            .map { it.map { title -> LocationFAQWebViewSignal(title) } }
            .filter { it.isDefined() }
            .map { it.getOrThrow() }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onComplete = {
                    blockUi(false, loadingSpec)
                },
                onSuccess = {
                    blockUi(false, loadingSpec)
                    sendSignal(it)
                }
            )
    }

    /**
     * saveToRecent chooses whether updateRecentPlaces runs before the service-type request; if
     * that save fails, no signal is sent.
     */
    fun selectLocation(place: Place, saveToRecent: Boolean) {
        val loadingSpec = LoadingSpec(RequestCodes.SELECT_LOCATION)
        blockUi(true, loadingSpec)
        // A place without a location fails at unwrapOption and goes to the error chain, and the
        // place is then not saved to recent places.
        Single.just(place)
            .map { it.location.asOptional() }
            .unwrapOption()
            .flatMap { item ->
                if (saveToRecent) {
                    // The save result is discarded and the unwrapped location is passed on, so the
                    // next step gets the same value on both branches.
                    updateRecentPlaces(place)
                        .map { item }
                } else {
                    // Without saving, the location goes straight to the service-type request.
                    Single.just(item)
                }
            }
            .flatMap { addressedLocation ->
                reservationController.getServiceTypes(GetServiceTypesParams(addressedLocation.toLocation()))
                    .map { result ->
                        SelectLocationSignal(
                            PinLocationDetail(
                                addressedLocation.toLocation().toMapLocation(),
                                GetAddressResult(addressedLocation, result.serviceTypes)
                            )
                        )
                    }
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError { blockUi(false, loadingSpec) } +
                        ErrorHandler.fromPredicate(ParamNotFoundHandler(this)) +
                        api2ErrorFunctions +
                        dialogErrorFunctions).onError,
                onSuccess = {
                    blockUi(false, loadingSpec)
                    sendSignal(it)
                }
            )
    }
}
