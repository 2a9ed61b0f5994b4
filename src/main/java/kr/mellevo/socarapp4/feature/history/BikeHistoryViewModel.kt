/*
 * Keeps a paged list of bike riding history and turns it into streams the screen can read.
 * reload() and loadMore() send signals. onCreate turns each signal into one pipeline. That
 * pipeline blocks the UI and chooses whether to start empty or from the current data. It then
 * fetches one page using the stored token, appends the page, and writes the result back into
 * bikeHistoryData. Both bikeItems and pageState read from that single state relay. pageState also
 * waits until loadingState is false.
 */
package kr.mellevo.socarapp4.feature.history

import auth.error.ApiErrorHandler
import com.squareup.moshi.JsonClass
import app.device2.ContextSupplier
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import rx.single.Irrelevant
import jz.AppComponent
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.optional.getOrEmptyList
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixHistoryParams
import kr.mellevo.protocol.server.bike.v1.RidingHistoryItem
import kr.mellevo.socarapp4.common.controller.BikeHistoryRepository
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import proguard.annotation.KeepClassMembers
import app.relay.EventRelay
import app.relay.StateRelay
import app.relay.onNextIrrelevant
import rx.single.onNextIrrelevant
import app.state.RequestCodeBase
import rx.single.catchErrorFunctions
import rx.single.irrelevant
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleWithTimeoutMillis
import rx.single.whenEnd

class BikeHistoryViewModel : BaseViewModel() {

    /**
     * Each state says whether the empty-page view should be visible.
     */
    enum class PageState(val emptyPageVisible: Boolean) {
        EMPTY(true),
        HISTORY(false)
    }

    /**
     * GET_HISTORY is taken from this base with next() and is used in onCreate as the key of the
     * LoadingSpec that blocks the UI.
     */
    object HistoryRequestKey : RequestCodeBase(769) {
        val GET_HISTORY = next()
    }

    @Inject
    lateinit var bikeHistoryController: BikeHistoryRepository

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Holds none until the first page arrives, and pageState ignores that none. Afterwards it
     * holds every item loaded so far, together with the token for the next page.
     */
    private val bikeHistoryData = StateRelay.create<Optional<BikeHistoryData>>(Optional.none())
    private val reloadSignal = EventRelay.create<Irrelevant>()
    private val loadMoreSignal = EventRelay.create<Irrelevant>()

    private val loadingState = StateRelay.create(false)

    val bikeItems: Flowable<List<HistoryItemHolder>>
        get() = bikeHistoryData.flowable()
                .throttleWithTimeoutMillis(50)
                .map { data ->
                    val bikeList = data.map { it.bikeList }.getOrNull()
                    // A missing or empty token means there is no further page, so the footer shows
                    // no more to load.
                    val hasMore = data.map { it.nextToken }.getOrEmpty().isNotEmpty()

                    val histories = bikeList
                            .orEmpty()
                            .map {
                                HistoryItemHolder.BikeHistory(
                                        it
                                )
                            }
                    // The footer is added only when there is at least one history row. Otherwise
                    // it stays null, and filterNotNull drops it.
                    val footer = HistoryItemHolder.Footer(hasMore, HistoryType.BIKE)
                            .takeIf { histories.isNotEmpty() }

                    // Loading and Divider always come first. For example, three rides with a token
                    // give Loading, Divider, three BikeHistory rows and Footer(true), six items in
                    // all.
                    emptySequence<HistoryItemHolder?>()
                            .plus(HistoryItemHolder.Loading)
                            .plus(HistoryItemHolder.Divider)
                            .plus(histories)
                            .plus(footer)
                            .filterNotNull()
                            .toList()
                }
                .subscribeOnIo()

    fun reload() {
        reloadSignal.onNextIrrelevant()
    }

    fun loadMore() {
        loadMoreSignal.onNextIrrelevant()
    }

    val loading: StateRelay<Boolean>
        get() = loadingState

    /**
     * The page counts as empty only when the list is empty and the token is null. An empty list
     * that still has a token shows HISTORY. startWith keeps the empty view hidden until real data
     * has been judged.
     */
    val pageState: Flowable<PageState>
        get() = Flowables.combineLatest(bikeHistoryData.flowable(), loadingState.flowable())
                .filter { (res, loading) -> res.isDefined && !loading }
                .map { (res) -> res.getOrThrow() }
                .map { it.bikeList.isEmpty() && it.nextToken == null }
                .map { if (it) PageState.EMPTY else PageState.HISTORY }
                .startWith(PageState.HISTORY)
                .subscribeOnIo()

    override fun onCreate() {
        super.onCreate()
        val loadingSpec = LoadingSpec(HistoryRequestKey.GET_HISTORY)
        // true starts over from the first page, false appends the next page
        val reloadFlowable = reloadSignal.flowable().map { true }
        val loadMoreFlowable = loadMoreSignal.flowable().map { false }

        // flatMapSingle blocks the UI once per signal. The switchMapSingle steps drop a fetch that
        // is still running when a newer signal arrives. A reload maps to none, so no token is sent
        // and the first page is requested.
        val historySingle = Flowable.merge(reloadFlowable, loadMoreFlowable)
                .flatMapSingle { clear -> Singles.irrelevant { blockUi(true, loadingSpec) }.map { clear } }
                .switchMapSingle { clear ->
                    if (clear) Single.just(Optional.none<BikeHistoryData>())
                    else bikeHistoryData.first()
                }
                .switchMapSingle { historyData ->
                    bikeHistoryController.getBikeHistory(
                            GetJaltaLixHistoryParams(
                                    null,
                                    historyData.map { it.nextToken }.getOrNull()?.let {
                                        // When there is no token, the parameter is null and the
                                        // request asks for the first page.
                                        StringValue(it)
                                    }
                            )
                    )
                            .map(BikeHistoryDataMapper)
                            .map {
                                historyData to it
                            }
                }.map {
                    // Appends the new page to the data held before it. For example, 20 held items
                    // plus 10 new ones give 30, and the new token replaces the old one. After a
                    // reload the earlier data is none, so only the new page remains.
                    val (history, newHistory) = it
                    BikeHistoryData(
                            history.map { value -> value.bikeList }.getOrEmptyList() + newHistory.bikeList,
                            newHistory.nextToken
                    )
                }
                .catchErrorFunctions(errorFunctions = ErrorHandler.fromOnError {
                    // This first handler unblocks the UI, so a failed fetch does not leave the
                    // loading block on screen.
                    blockUi(false, loadingSpec)
                })
                .catchErrorFunctions(errorFunctions = api2ErrorFunctions)
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .onBackpressureLatest()

        // Every result unblocks the UI and then publishes the merged data. untilLifecycle binds
        // the subscription to this view model's lifecycle.
        historySingle
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError { blockUi(false, loadingSpec) } + dialogErrorFunctions).onError,
                onNext = {
                    blockUi(false, loadingSpec)
                    bikeHistoryData.onNext(
                            it.asOptional()
                    )
                }
            )
    }

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        // Fills the @Inject fields through a subcomponent built with HistoryErrorModule. onCreate
        // reads dialogErrorFunctions and api2ErrorFunctions straight away, so injection has to
        // happen first.
        appComponent.plus(HistoryErrorModule(contextSupplier)).inject(this)
    }

    /**
     * Holds the items gathered so far and the token for the next page. The annotations ask Moshi
     * to generate a JSON adapter for it.
     */
    @KeepClassMembers
    @JsonClass(generateAdapter = true)
    data class BikeHistoryData(
        val bikeList: List<RidingHistoryItem>,
        val nextToken: String?
    )
}
