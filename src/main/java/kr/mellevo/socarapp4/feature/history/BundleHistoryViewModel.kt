/*
 * Pages through purchase history and turns it into list rows and an empty-or-history page state.
 * reload() and loadMore() push events that the pipeline built in onCreate merges. Each event
 * raises the loading state, then asks for the page after the current next token. A reload asks for
 * the first page instead. The response is appended to the earlier purchases and published into
 * bundleHistoryData, which bundleItems and pageState read together with the loading flag. The
 * injected fields must be set by onInject before onCreate builds the pipeline.
 */
package kr.mellevo.socarapp4.feature.history

import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject

import com.squareup.moshi.JsonClass

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles

import app.relay.EventRelay
import app.relay.StateRelay
import app.relay.onNextIrrelevant
import rx.single.onNextIrrelevant

import app.lifecycle7.untilLifecycle

import jz.AppComponent

import app.device2.ContextSupplier

import app.state.RequestCodeBase

import app.uri.emptyString
import app.uri.isNotEmpty

import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler

import auth.error.ApiErrorHandler

import errorhandling.ErrorHandler
import errorhandling.plus

import io.reactivex.rxkotlin.subscribeBy

import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.optional.getOrEmptyList
import kr.mellevo.protobuf.apis.purchase.frontend.v1.ListPurchasesRequest
import kr.mellevo.protobuf.apis.purchase.frontend.v1.ListPurchasesResponse
import kr.mellevo.protobuf.apis.purchase.frontend.v1.Purchase
import kr.mellevo.socarapp4.common.controller.ListPurchasesClient
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

import proguard.annotation.KeepClassMembers

import rx.single.catchErrorFunctions
import rx.single.irrelevant
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleWithTimeoutMillis
import rx.single.whenEnd

import rx.single.Irrelevant

class BundleHistoryViewModel : BaseViewModel() {

    private object HistoryRequestCode : RequestCodeBase(513) {
        /**
         * Keys the LoadingSpec given to blockUi, so the mask raised before a query is the same one
         * cleared afterwards.
         */
        val GET_HISTORY = next()
    }

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var purchaseController: ListPurchasesClient

    /**
     * Starts as none, meaning no page has arrived yet; pageState ignores it until a value is
     * defined.
     */
    private val bundleHistoryData = StateRelay.create<Optional<BundleHistoryData>>(Optional.none())
    private val reloadSubject = EventRelay.create<Irrelevant>()
    private val loadMoreSubject = EventRelay.create<Irrelevant>()
    val loading = StateRelay.create<Boolean>(false)

    /**
     * Bumped by every query; only the response whose identity still matches the latest value is
     * kept.
     */
    val requestIdentity = AtomicInteger()

    val bundleItems: Flowable<List<HistoryItemHolder>>
        get() = bundleHistoryData.flowable()
            .throttleWithTimeoutMillis(50)
            .map { bundleData ->
                val isNextAvailable = isNotEmpty(bundleData.map { it.nextToken }.getOrEmpty())

                val list = bundleData.map { it.purchases }.getOrNull().orEmpty()
                    .map {
                        HistoryItemHolder.BundleHistory(it)
                    }
                // The footer is added only when at least one purchase is shown, so an empty result
                // yields just the Loading and Divider rows.
                val footerItem = HistoryItemHolder.Footer(isNextAvailable, HistoryType.BUNDLE).takeIf { list.isNotEmpty() }

                // For example, 20 purchases with a token give 23 rows: Loading, Divider, 20
                // purchase rows and Footer(true).
                val items = mutableListOf<HistoryItemHolder>()

                // default items
                items += HistoryItemHolder.Loading
                items += HistoryItemHolder.Divider

                // history items
                items += list

                // footer items
                items += listOfNotNull(footerItem)

                return@map items.toList()
            }
            .subscribeOnIo()

    /**
     * Emits only while data is defined and nothing is loading, so a page state is never derived
     * from a half-finished request.
     */
    val pageState: Flowable<PageState>
        get() = Flowables.combineLatest(bundleHistoryData.flowable(), loading.flowable())
            .filter { pair -> pair.first.isDefined && !pair.second }
            .map { it.first.getOrThrow() }
            .map {
                // The page counts as empty only when there are no purchases and no further page
                // token.
                it.purchases.isEmpty() && it.nextToken.isEmpty()
            }
            .map {
                if (it) {
                    PageState.EMPTY
                } else {
                    PageState.HISTORY
                }
            }
            .startWith(PageState.HISTORY)
            .subscribeOnIo()

    fun loadMore() {
        loadMoreSubject.onNextIrrelevant()
    }

    override fun onCreate() {
        super.onCreate()

        val loadingMask = LoadingSpec(HistoryRequestCode.GET_HISTORY)

        // Reload events map to true and load-more events to false; that flag decides below whether
        // previous purchases are kept. Errors clear the mask and loading flag before reaching the
        // other handlers.
        Flowable.merge(
            reloadSubject.flowable() // 목록 초기화
                .map { true },
            loadMoreSubject.flowable() // 추가 목록 조회
                .map { false })
            .flatMapSingle { clear -> // 조회 전에 loading으로 반응하도록함
                Singles.irrelevant {
                    // Done inside a Single ahead of the query, so the loading state shows before
                    // any network work starts.
                    blockUi(true, loadingMask)
                    loading.onNext(true)
                }.map { clear }
            }
            .switchMapSingle { clear ->
                if (clear) { // 목록 초기화
                    // Without previous data the query uses an empty token and nothing is
                    // prepended, giving a fresh first page.
                    Single.just(Optional.none<BundleHistoryData>())
                } else { // 추가 목록 조회
                    // Takes the current value once, so appending starts from whatever list is on
                    // screen.
                    bundleHistoryData.first() // 현재 목록(Optional)
                }
            }
            .switchMapMaybe { historyData ->
                queryCarRentals(historyData.map { it.nextToken }.getOrElse(emptyString()))
                    .map { historyData to it }
            }
            .map { (previousData, response) ->
                BundleHistoryData(
                    purchases = (previousData.map { it.purchases }.getOrEmptyList() +
                            response.purchases),
                    nextToken = response.nextPageToken
                )
            }
            .catchErrorFunctions(errorFunctions = ErrorHandler.fromOnError(onError = {
                blockUi(false, loadingMask)
                loading.onNext(false)
            }))
            .catchErrorFunctions(errorFunctions = api2ErrorFunctions)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError(onError = {
                    blockUi(false, loadingMask)
                    loading.onNext(false)
                }) + dialogErrorFunctions).onError,
                onNext = {
                    blockUi(false, loadingMask)
                    bundleHistoryData.onNext(it.asOptional())
                    loading.onNext(false)
                }
            )
    }

    /**
     * The identity is taken when this is called and paired with the response. If queries A and B
     * get 1 and 2, A's response arrives while the latest value is 2, so the filter drops it and
     * the Maybe completes empty.
     */
    private fun queryCarRentals(pageToken: String): Maybe<ListPurchasesResponse> =
        Singles.zip(
            purchaseController.getListPurchases(ListPurchasesRequest(PAGE_SIZE, pageToken)),
            Single.just(requestIdentity.incrementAndGet())
        )
            // drop responses of requests that were superseded by a newer one
            .filter { (_, identity) -> identity == requestIdentity.get() }
            .map { (result, _) -> result }

    /**
     * Builds a subcomponent with HistoryErrorModule for the given context and fills the injected
     * fields.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent
            .plus(HistoryErrorModule(contextSupplier))
            .inject(this)
    }

    fun reload() {
        reloadSubject.onNextIrrelevant()
    }

    /**
     * Holds all purchases gathered across pages plus the token for the next page; the annotations
     * let Moshi generate an adapter and keep its members.
     */
    @KeepClassMembers
    @JsonClass(generateAdapter = true)
    data class BundleHistoryData(val purchases: List<Purchase>, val nextToken: String)

    /**
     * Only EMPTY makes the empty page visible.
     */
    enum class PageState(val emptyPageVisible: Boolean) {
        EMPTY(true),
        HISTORY(false)
    }

    companion object {
        // Number of purchases requested per page
        const val PAGE_SIZE = 20
    }
}
