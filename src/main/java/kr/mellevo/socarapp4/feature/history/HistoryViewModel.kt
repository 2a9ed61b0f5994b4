/*
 * Holds the state of a car rental history list that loads page by page and can be filtered by
 * rental state and use type. Filter changes and reload() start a fresh first page; loadMore()
 * appends the next page using the stored token. Stale responses are dropped by comparing a request
 * counter. In parallel, each reload looks up the active rental's id so that row can be marked. The
 * screen reads getItems(), pageState and getFilterApplied(), which combine the history, selection,
 * loading flag and filter relays.
 */
package kr.mellevo.socarapp4.feature.history

import auth.error.ApiErrorHandler
import com.squareup.moshi.JsonClass
import app.device2.ContextSupplier
import errorhandling.ErrorHandler
import errorhandling.plus
import rx.single.Irrelevant
import jz.AppComponent
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmptyList
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.CarRentalCompact
import kr.mellevo.protocol.server.CarRentalState
import kr.mellevo.protocol.server.CarRentalUseType
import kr.mellevo.protocol.server.GetCarRentalsParams
import kr.mellevo.protocol.server.GetCarRentalsResult
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.CarRentalHistoryGateway
import kr.mellevo.socarapp4.common.controller.CurrentRentalController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import proguard.annotation.KeepClassMembers
import app.relay.EventRelay
import app.relay.StateRelay
import app.relay.onNextIrrelevant
import rx.single.onNextIrrelevant
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import rx.single.catchErrorFunctions
import rx.single.irrelevant
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleLatestMillis
import rx.single.throttleWithTimeoutMillis
import rx.single.whenEnd
import app.state.FieldOnly
import app.state.RequestCodeBase

class HistoryViewModel : BaseViewModel() {

    /**
     * GET_HISTORY is the request code for the LoadingSpec passed to blockUi while a history page
     * loads.
     */
    object LoadingKeys : RequestCodeBase() {
        val GET_HISTORY = next()
    }

    /**
     * This field and the handlers below are lateinit and set by onInject, which must run before
     * onCreate reads them.
     */
    @Inject
    lateinit var historyController: CarRentalHistoryGateway

    @Inject
    lateinit var driveController: CurrentRentalController

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Id of the currently active rental, or none; getItems passes it to every History row.
     */
    @FieldOnly
    private val selectedRentalId = StateRelay.create<Optional<String>>(Optional.none())
    /**
     * Pages loaded so far, merged into one list; none until the first page arrives, and pageState
     * waits for it to be defined.
     */
    private val historyData = StateRelay.create<Optional<HistoryData>>(Optional.none())
    /**
     * Holds the states to exclude: queries send the complement, so an empty set asks for every
     * state, and {CANCEL} asks for every state except CANCEL.
     */
    @FieldOnly
    val filteredState: StateRelay<Set<CarRentalState>> = StateRelay.create(setOf())

    /**
     * Use types are sent as selected; an empty set is sent as an empty list.
     */
    @FieldOnly
    val selectedUseType: StateRelay<Set<CarRentalUseType>> = StateRelay.create(setOf())

    /**
     * Gates observeFilterCriteria, so no query runs until reload() fires once.
     */
    private val reloadTrigger = EventRelay.create<Irrelevant>()

    private val loadMoreTrigger = EventRelay.create<Irrelevant>()

    /**
     * True from the moment a page request starts until its result or error is handled; pageState
     * ignores emissions while it is true.
     */
    val loading = StateRelay.create<Boolean>(false)

    /**
     * Each queryCarRentals call increments this when it is called; a response is kept only if its
     * number still equals the counter. Example: requests 1 and 2 overlap, and response 1 arrives
     * while the counter is 2, so it is filtered out and the Maybe completes empty.
     */
    private val requestIdentity = AtomicInteger(0)
    /** The latest request number, as PageIndexMatcher reads it. */
    val requestCounter: AtomicInteger get() = requestIdentity

    /**
     * Emits only after each relay has a value, and reloadTrigger starts with none, so the first
     * emission follows the first reload(). After that, every reload or filter change re-emits the
     * current filters, throttled with a 50 ms timeout.
     */
    fun observeFilterCriteria(): Flowable<Pair<List<CarRentalState>, List<CarRentalUseType>>> = Flowables.combineLatest(
        filteredState.flowable().map { (CarRentalState.values().toSet() - it).toList() },
        selectedUseType.flowable().map { it.toList() },
        reloadTrigger.flowable()
    ) { states, types, _ -> states to types }
        .throttleWithTimeoutMillis(50L)

    // Only the result of the most recent request passes through.
    private fun queryCarRentals(
        states: List<CarRentalState>,
        useTypes: List<CarRentalUseType>,
        nextToken: StringValue?
    ): Maybe<GetCarRentalsResult> = Singles.zip(
        historyController.getCarRentals(
            GetCarRentalsParams(
                nextToken = nextToken,
                states = states,
                useTypes = useTypes,
            )
        ),
        Single.just(requestIdentity.incrementAndGet())
    )
        .filter { (_, identity) -> identity == requestIdentity.get() }
        .map { (result, _) -> result }

    /**
     * nextToken is the server's cursor for the following page; an empty list with a null token is
     * what pageState treats as no history.
     */
    @JsonClass(generateAdapter = true)
    @KeepClassMembers
    data class HistoryData(
        val carRental: List<CarRentalCompact>,
        val nextToken: StringValue?
    )

    /**
     * Extends the app component with the history error module built from contextSupplier, then
     * fills the injected fields.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent
            .plus(HistoryErrorModule(contextSupplier))
            .inject(this)
    }

    /**
     * Starts two pipelines, both ended by the view model's lifecycle: one tracks the active rental
     * and one loads history pages.
     */
    override fun onCreate() {
        super.onCreate()

        observeFilterCriteria()
            .flatMapSingle {
                // Runs on each filter or reload emission, so the marked rental is refreshed
                // whenever the list is reloaded.
                driveController.getActiveCarRentalViewV2()
            }
            .map { (activeCarRental, _) ->
                activeCarRental?.carRental?.id.asOptional()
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
                    selectedRentalId.onNext(it)
                }
            )

        // One spec is shared so that every blockUi(false) releases the same block that
        // blockUi(true) set.
        val loadingSpec = LoadingSpec(LoadingKeys.GET_HISTORY)

        // The Boolean in each Triple marks a first page: true for filter or reload emissions,
        // which discard loaded pages, and false for loadMore, which continues from the stored
        // token.
        Flowable.merge(
            observeFilterCriteria()
                .map { (states, useType) ->
                    Triple(states, useType, true)
                },
            loadMoreTrigger.flowable()
                .flatMapSingle {
                    // loadMore reads the current filters once and applies the same complement
                    // mapping as observeFilterCriteria.
                    Singles.zip(
                        filteredState.first().map { (CarRentalState.values().toSet() - it).toList() },
                        selectedUseType.first().map { it.toList() }
                    )
                }
                .map { (states, useType) ->
                    Triple(states, useType, false)
                }
        )
            .flatMapSingle { item ->
                Singles
                    .irrelevant {
                        // Blocks the UI before the request is made.
                        blockUi(true, loadingSpec)
                        loading.onNext(true)
                    }.map { item }
            }
            .switchMapSingle { (states, types, isInitialPaging) ->
                if (isInitialPaging) {
                    // Passing none drops earlier pages and sends no token, so the server returns
                    // the first page.
                    Single.just(Triple(Optional.none<HistoryData>(), states, types))
                } else {
                    // A load-more request reads the stored pages so that their nextToken is sent
                    // and the new page can be appended.
                    historyData.first().map {
                        Triple(it, states, types)
                    }
                }
            }
            .switchMapMaybe { (item, states, types) ->
                val nextToken = item.map { it.nextToken }
                // switchMapMaybe drops the previous inner request when a new one arrives; the
                // counter check also drops a response that arrives late.
                queryCarRentals(states, types, nextToken.getOrNull())
                    .map {
                        // Keeps the old pages with the new result. Example: 20 stored rentals plus
                        // 20 returned make 40, and the token comes from the new result.
                        item to it
                    }
            }.map { (history, result) ->
                HistoryData(
                    carRental = history.map { it.carRental }.getOrEmptyList() + result.carRentals,
                    nextToken = result.nextToken
                )
            }
            .catchErrorFunctions(
                errorFunctions = ErrorHandler.fromOnError {
                    // On error, the UI block and loading flag are released before the API and log
                    // handlers run.
                    blockUi(false, loadingSpec)
                    loading.onNext(false)
                }
            )
            .catchErrorFunctions(errorFunctions = api2ErrorFunctions)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler.fromOnError {
                    // Errors that reach the subscriber also release the block before the dialog
                    // handler runs.
                    blockUi(false, loadingSpec)
                    loading.onNext(false)
                }.plus(dialogErrorFunctions).onError,
                onNext = {
                    blockUi(false, loadingSpec)
                    historyData.onNext(it.asOptional())
                    loading.onNext(false)
                }
            )
    }

    /**
     * Re-emits the current filters, which starts a first-page load and refreshes the active rental
     * id.
     */
    fun reload() {
        reloadTrigger.onNextIrrelevant()
    }

    /**
     * Appends the next page using the current filters and the stored token.
     */
    fun loadMore() {
        loadMoreTrigger.onNextIrrelevant()
    }

    fun getFilterApplied(): Flowable<Boolean> {
        // combineLatest pairs the latest value of each relay, so a change to only one filter
        // emits at once. The result is true when either filter narrows the list.
        return Flowables.combineLatest(
            filteredState.flowable().map { it.isNotEmpty() },
            selectedUseType.flowable().map { it.isNotEmpty() }
        ) { isStateNotEmpty, isUseTypeNotEmpty ->
            isStateNotEmpty || isUseTypeNotEmpty
        }.throttleLatestMillis(50L)
    }

    /**
     * The list always starts with Loading and Divider rows, then one History row per rental, then
     * a footer.
     */
    fun getItems(): Flowable<List<HistoryItemHolder>> = Flowables.combineLatest(
        historyData.flowable(),
        selectedRentalId.flowable()
    ).throttleWithTimeoutMillis(50L)
        .map { (data, selected) ->
            val carRentalList = data.map { it.carRental }.getOrNull()
            // Whether this is defined sets the footer's first argument.
            val nextToken = data.map { it.nextToken }
            val rentals = carRentalList.orEmpty()
                .map { carRental ->
                    HistoryItemHolder.History(carRental, selected.getOrNull())
                }

            val footer = HistoryItemHolder.Footer(nextToken.isDefined, HistoryType.MELLEVO)
            // The footer is dropped when there are no rentals, and filterNotNull removes the
            // resulting null.
            val footerFinal = footer.takeIf { !carRentalList.isNullOrEmpty() }

            listOf(
                HistoryItemHolder.Loading,
                HistoryItemHolder.Divider,
            ).plus(rentals)
                .plus(footerFinal)
                .filterNotNull()
        }.subscribeOnIo()

    fun logView() {
        // Sends a view event for the rentals list page location.
        AnalyticsEvent.View(ga4PageLocation = "rentals_list").logAnalytics()
    }

    /**
     * Starts as HISTORY and then emits only while history is loaded and no request is running.
     */
    val pageState: Flowable<PageState>
        get() = Flowables.combineLatest(historyData.flowable(), loading.flowable())
            .filter { (history, isLoading) ->
                history.isDefined && !isLoading
            }
            .map { (history, _) ->
                history.getOrThrow()
            }
            .map { historyData ->
                historyData.carRental.isEmpty() && historyData.nextToken == null
            }
            .flatMapSingle { isEmptyHistory ->
                Singles.zip(
                    filteredState.first().map {
                        // Only an excluded CANCEL state counts as filtering here; excluding any
                        // other state does not.
                        it.contains(CarRentalState.CANCEL)
                    },
                    selectedUseType.first().map {
                        // Any selected use type counts as filtering.
                        it.isNotEmpty()
                    }
                ) { cancelFiltered, useTypeFiltered ->
                    cancelFiltered || useTypeFiltered
                }.map { isFiltered ->
                    when {
                        // Example: no rentals, no token, filteredState {CANCEL} gives
                        // FILTERED_EMPTY, while empty filters give EMPTY.
                        isEmptyHistory && !isFiltered -> PageState.EMPTY
                        isEmptyHistory && isFiltered -> PageState.FILTERED_EMPTY
                        else -> PageState.HISTORY
                    }
                }
            }
            .startWith(PageState.HISTORY)
            .subscribeOnIo()

    /**
     * Each state sets at most one of the two empty-page flags; HISTORY sets neither, so the list
     * is shown.
     */
    enum class PageState(val emptyFilteredPageVisible: Boolean, val emptyPageVisible: Boolean) {
        EMPTY(false, true),
        FILTERED_EMPTY(true, false),
        HISTORY(false, false)
    }
}
