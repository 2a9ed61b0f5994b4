/*
 * Loads car product filter sets, keeps the set of selected filter ids, and derives map chips, chip
 * positions and newly added ids from them. onCreate fetches the sets into filterSets and starts
 * the only stream that writes selectedFilters, which mixes scheme arguments, the repository's
 * stored selection and whether the user has picked a filter. modifySelectedFilters and routeFilter
 * read selectedFilters and go through filterController instead of writing it. Each request blocks
 * the UI under its own LoadingSpec code and unblocks it on success or error.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import jz.AppComponent
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmptyList
import kr.mellevo.protocol.server.CarProductFilter
import kr.mellevo.protocol.server.CarProductFilterSet
import kr.mellevo.protocol.server.FilterType
import kr.mellevo.socarapp4.common.controller.CarProductFilterRepository
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.reservation.filter.FilteredCarProduct
import app.lifecycle7.untilLifecycle
import ui.recycler.Item
import app.relay.StateRelay
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleLatestMillis
import rx.single.whenEnd
import app.state.FieldOnly
import app.state.RequestCodeBase

class CarProductFilterViewModel : BaseViewModel() {
    @Inject internal lateinit var filterController: CarProductFilterRepository
    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Sent by routeFilter with the freshly fetched sets and the current selection wrapped in
     * FilteredCarProduct.
     */
    data class FilterSignal(val filterSets: List<CarProductFilterSet>, val selectedFilter: FilteredCarProduct) : BaseViewModel.Signal
    /**
     * The two codes key the LoadingSpec used by routeFilter and by modifySelectedFilters.
     */
    object SignalIds : RequestCodeBase() {
        val FILTER = next()
        val SELECT_FILTER = next()
    }

    /**
     * Sent only when scheme arguments decide the selection.
     */
    class ResetSignal : BaseViewModel.Signal

    sealed class ItemHolder : Item {
        data class Filter(val filter: CarProductFilter) : ItemHolder()
    }

    /**
     * Stays none until the first fetch in onCreate succeeds, so filterChips emits an empty list
     * before then.
     */
    val filterSets: StateRelay<Optional<List<CarProductFilterSet>>> = StateRelay.create(Optional.none())

    @FieldOnly
    val selectedFilters: StateRelay<Set<String>> = StateRelay.create(emptySet())

    /**
     * Set to true only after a successful modifySelectedFilters; from then on scheme arguments no
     * longer override the stored selection.
     */
    @FieldOnly
    private val userSelectedFilter: StateRelay<Boolean> = StateRelay.create(false)

    @FieldOnly
    val schemeFilterArgs: StateRelay<Optional<FilteredCarProduct>> = StateRelay.create(Optional.none())

    /**
     * Flattens every set's filters in order and keeps only DISPLAYED_IN_MAP ones; for sets of
     * three and two filters with two of them displayed, the result is two chips. The getter builds
     * a new stream on each access, so share() only covers subscribers of that one instance.
     */
    val filterChips: Flowable<List<ItemHolder>>
        get() = filterSets
            .flowable()
            .map { maybeSets ->
                maybeSets
                    .map { sets ->
                        sets
                            .asSequence()
                            .flatMap { filterSet -> filterSet.filters }
                            .filter { filter -> filter.type == FilterType.DISPLAYED_IN_MAP }
                            .map { filter -> ItemHolder.Filter(filter) }
                            .toList()
                    }
            }
            .map<List<ItemHolder>> { it.getOrEmptyList() }
            .share()

    /**
     * scan pairs the previous set with the current one and emits the ids that were added. The seed
     * emits none, {a} then {a,b} emits {b}, and removing an id yields an empty difference, which
     * becomes none.
     */
    val filterDifference
        get() =
            selectedFilters
                .flowable()
                .scan(emptySet<String>() to emptySet()) { acc: Pair<Set<String>, Set<String>>, curr ->
                    acc.second to curr
                }
                .map { (acc, curr) -> (curr - acc).takeIf { it.isNotEmpty() }.asOptional() }

    val isUserSelectedFilter get() = userSelectedFilter

    /**
     * Maps each selected id to the index of its chip and drops ids that have no displayed chip.
     * With chips [x,y,z] and selection {z,x}, the result is [0,2]. first(emptyList()) lets this
     * finish even if no chip list arrives.
     */
    val selectedPositions
        get() = Singles
            .zip(filterChips.first(emptyList()), selectedFilters.first())
            .map { (chips, selected) ->
                chips
                    .let { originalChips -> selected.mapNotNull { id -> originalChips.filterIsInstance<ItemHolder.Filter>().find {
                            it.filter.id == id } } }
                    .map { chips.indexOf(it) }
                    .sorted()
            }

    val shouldShowDefaultDescription
        get() = filterController.isDefaultDescription()

    fun isFilterNotEmpty() = selectedFilters.flowable().map { it.isNotEmpty() }

    /**
     * Adds or removes the id from the current selection and stores the result through the
     * repository. selectedFilters itself changes only if the onCreate stream re-emits.
     */
    fun modifySelectedFilters(id: String, isSelected: Boolean) {
        val loadingSpec = LoadingSpec(SignalIds.SELECT_FILTER)

        // Blocked before subscribing, so both callbacks must unblock with the same loadingSpec.
        blockUi(true, loadingSpec)

        selectedFilters
            .first()
            .map { filters -> if (isSelected) filters.plus(id) else filters.minus(id) }
            .flatMap { filterController.setSelectedCarProductFilter(it) }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError =
                    (ErrorHandler.fromOnError {
                            // Unblocks before the dialog handler runs on the same error.
                            blockUi(false, loadingSpec)
                        } + dialogErrorFunctions)
                        .onError,
                onSuccess = {
                    blockUi(false, loadingSpec)
                    isUserSelectedFilter.onNext(true)
                },
            )
    }

    /**
     * Starts the filter-set fetch and the selection stream; both are tied to this lifecycle.
     */
    override fun onCreate() {
        super.onCreate()

        filterController
            .getCarProductFilterSets()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError =
                    (api2ErrorFunctions + dialogErrorFunctions)
                        .onError,
                onSuccess = { response ->
                    filterSets.onNext(response.filterSets.asOptional())
                },
            )

        // Filters passed in through the scheme win until the user selects a filter.
        Flowables
            .combineLatest(
                schemeFilterArgs
                    .flowable()
                    .flatMapMaybe(
                        CarProductFilterMapper(this),
                    )
                    .map(FilteredCarProductMapper()),
                filterController.getSelectedCarProductFilter(),
                userSelectedFilter.flowable().distinctUntilChanged(),
            )
            .throttleLatestMillis(50L)
            .map { (upstream, loaded, hasUserSelectedFilter) ->
                if (upstream.isDefined && !hasUserSelectedFilter) {
                    // Scheme arguments win, and a ResetSignal is sent alongside them.
                    upstream.getOrThrow() to ResetSignal()
                }
                else {
                    // Falls back to the stored selection with no signal.
                    loaded to null
                }
            }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { (loaded, signal) ->
                    selectedFilters.onNext(loaded.ids)
                    signal?.let(::sendSignal)
                }
            )
    }

    /**
     * Adds ErrorFunctionsModule built from the context supplier so that the three error handlers
     * can be injected.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(ErrorFunctionsModule(contextSupplier)).inject(this)
    }

    fun routeFilter() {
        val loadingSpec = LoadingSpec(SignalIds.FILTER)

        blockUi(true, loadingSpec)

        // zip waits for both the new fetch and the current selection before building the
        // FilterSignal.
        Singles
                .zip(filterController.getCarProductFilterSets(), selectedFilters.first())
                .map { (response, selectedFilter) -> FilterSignal(response.filterSets, FilteredCarProduct(selectedFilter)) }
                .subscribeOnIo()
                .untilLifecycle(this)
                .subscribeBy(
                        onError = (ErrorHandler.fromOnError {
                            blockUi(false, loadingSpec)
                        } + dialogErrorFunctions).onError,
                        onSuccess = {
                            blockUi(false, loadingSpec)
                            sendSignal(it)
                        }
                )
    }

    /**
     * Stores the flag through the repository; only failures reach the user, as a dialog.
     */
    fun setFilterDefaultDescription(isDefaultDescription: Boolean) {
        filterController.setDefaultDescription(isDefaultDescription)
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError
            )
    }

}
