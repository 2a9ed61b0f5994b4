/*
 * The view model runs a place-search screen. Keyword text and a refresh trigger are combined into
 * one stream. For a non-blank keyword it fetches server search results, and otherwise it reads the
 * stored recent places; either way the list goes to items. Choosing a place first moves it to the
 * front of the stored recents, then emits a favorites or reservation signal depending on the
 * favorites relays. Clearing recents stores an empty list and fires the refresh trigger. The
 * injected fields set in onInject must be filled before onCreate or any click handler runs.
 */
package kr.mellevo.socarapp4.feature.reservation.search

import app.device2.ContextSupplier
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.relay.StateRelay
import app.relay.onNextIrrelevant
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.state.FieldOnly
import app.uri.emptyString
import auth.error.ApiErrorHandler
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject
import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.server.Place
import kr.mellevo.protocol.server.SearchPlacesParams
import kr.mellevo.protocol.server.location.FavoritesLocation
import kr.mellevo.protocol.toLocation
import kr.mellevo.socarapp4.common.controller.PlaceRepository
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleLatestMillis
import rx.single.throttleWithTimeoutMillis
import rx.single.whenEnd
import rx.single.Irrelevant
import ui.recycler.Item

class SearchViewModel : BaseViewModel() {

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var searchPlaceController: PlaceRepository

    @FieldOnly
    val currentLocation = StateRelay.create<Optional<Location>>(Optional.none())
    @FieldOnly
    val keyword = StateRelay.create(emptyString())

    // Emitting re-runs the current keyword query
    private val refreshSignal = StateRelay.create<Irrelevant>(Irrelevant)
    /**
     * Last published result list; it is empty until the first query returns.
     */
    val items = StateRelay.create<List<ItemHolder>>(emptyList())

    /* favorites */
    @FieldOnly
    val favoritesLocationType = StateRelay.create<Optional<FavoritesLocation.Type>>(Optional.none())
    @FieldOnly
    val isFavoritesMode = StateRelay.create<Boolean>(false)
    @FieldOnly
    val favoritesLocationName = StateRelay.create<Optional<String>>(Optional.none())

    override fun onInject(
        appComponent: AppComponent,
        contextSupplier: ContextSupplier,
    ) {
        // Fills the lateinit fields, so it must run before onCreate builds the search stream.
        appComponent.plus(SearchDependenciesModule(contextSupplier)).inject(this)
    }

    fun clearRecentPlaces() {
        // On a successful write, refreshSignal fires, and the search stream re-runs for the
        // current keyword without any change to the keyword itself.
        searchPlaceController
            .setRecentPlaces(emptyList())
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = { refreshSignal.onNextIrrelevant() },
            )
    }

    override fun onCreate() {
        super.onCreate()

        // combineLatest waits for both inputs, and refreshSignal already holds a value, so the
        // first keyword emission triggers a query. For example, typing "seoul" and then "seoul "
        // yields one query, because the second trims to the same text and distinctUntilChanged
        // drops it.
        Flowables
            .combineLatest(
                keyword
                    .flowable()
                    .throttleWithTimeoutMillis(200)
                    .map { it.trim() }
                    .distinctUntilChanged(),
                refreshSignal.flowable(),
            ) { keyword, _ -> keyword }
            .throttleLatestMillis(50)
            .switchMapSingle { keyword ->
                if (keyword.isNotBlank()) {
                    getSearchResult(keyword)
                } else {
                    getRecentResult()
                }
            }
            .catchErrorFunctions(errorFunctions = api2ErrorFunctions)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    items.onNext(it)
                },
            )
    }

    /**
     * The signal is sent only after the recent-places write succeeds; any failure goes to the
     * dialog handler and no signal is sent.
     */
    fun onPlaceClick(
        place: Place,
        isRecent: Boolean,
    ) {
        (
            Single
                .just(place)
                .flatMap { item ->
                    // Single(Place) -> Single(Place)
                    if (isRecent) {
                        updateRecentPlaces(item)
                            .map { item }
                    } else {
                        updateRecentPlaces(item)
                            .map { item }
                    }
                }
                .flatMap {
                    // Single(Place) -> Single(signal)
                    Singles
                        .zip(
                            isFavoritesMode.first(),
                            favoritesLocationName.first(),
                            favoritesLocationType.first(),
                        )
                        .map { (isFavorites, favoritesLocationName, favoritesLocationType) ->
                            if (isFavorites) {
                                // Favorites
                                FavoritesLocationSignal(
                                    location = place.location,
                                    name = favoritesLocationName.getOrNull(),
                                    type = favoritesLocationType.getOrNull(),
                                )
                            } else {
                                // Reservation
                                SendResultSignal(
                                    location = place.location,
                                )
                            }
                        }
                }
        )
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = {
                    sendSignal(it)
                },
            )
    }

    /** The results the search screen finishes with: a place, or a location for a favorite. */
    sealed class Signal : BaseViewModel.Signal {
        data class SendResult(val location: Location, val placeName: String) : Signal()
        data class FavoritesSendResult(val location: AddressedLocation) : Signal()
    }

    /**
     * Location is nullable and passed through from place.location unchanged.
     */
    data class SendResultSignal(
        val location: AddressedLocation?,
    ) : BaseViewModel.Signal
    data class FavoritesLocationSignal(
        val location: AddressedLocation?,
        val name: String?,
        val type: FavoritesLocation.Type?,
    ) : BaseViewModel.Signal

    /**
     * Row kinds the search list can show; this class creates only SearchPlace rows directly.
     */
    sealed class ItemHolder : Item {

        data class SearchPlace(
            val searchPlace: Place,
            val keyword: String,
        ) : ItemHolder()

        data class RecentPlace(
            val recentPlace: Place,
        ) : ItemHolder()

        object EmptyItem : ItemHolder()
    }

    /**
     * Results keep the repository's order. Each row is tagged with the keyword that produced it,
     * which is the trimmed text coming from the search stream.
     */
    fun getSearchResult(keyword: String): Single<List<ItemHolder.SearchPlace>> {
        return currentLocation
                .first()
                .map { location -> SearchPlacesParams(keyword, location.getOrNull()?.toLocation()) }
                .flatMap { searchPlacesParams ->
                    (searchPlaceController.getSearchPlaces(searchPlacesParams))
                }
                .map { results ->
                    results.map {
                        ItemHolder.SearchPlace(
                                searchPlace = it,
                                keyword = keyword
                        )
                    }
                }
    }

    /**
     * Maps stored recent places to RecentPlace items in stored order, followed by the footer that
     * clears them; an empty store yields an empty list, not EmptyItem.
     */
    private fun getRecentResult(): Single<List<ItemHolder>> {
        return searchPlaceController
                .recentPlaces
                .map(RecentPlacesMapper)
    }

    // Moves the place to the front of the stored recent places
    private fun updateRecentPlaces(place: Place): Single<List<Place>> {
        // The place becomes first and any equal entry is removed. For example, [A, B, C] with B
        // clicked gives [B, A, C], and a new D gives [D, A, B, C]. No length limit is applied
        // here, and equality follows Place's equals.
        return searchPlaceController
                .recentPlaces
                .map { places ->
                    (listOf(place) + places.filter { it != place })
                            .toList()
                }
                .flatMap { places ->
                    searchPlaceController
                            .setRecentPlaces(places)
                            .map { places }
                }
    }
}
