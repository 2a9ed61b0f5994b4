/*
 * Backs a car-product filter screen. onCreate loads filter sets into a relay if none are held yet.
 * validateSelectedIds later seeds both the default and the current selection from those sets, and
 * modifySelectedClass edits the current selection. The items, button, reset and scroll streams are
 * all derived from these relays. saveFilteredCarClasses persists the current selection and then
 * emits FilterSavedSignal.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import errorhandling.ErrorHandler
import errorhandling.plus
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import jz.AppComponent
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.common.view.widget.LoadingResource
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmptyList
import kr.mellevo.protocol.server.CarProductFilterSet
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.CarProductFilterRepository
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import ui.recycler.Item
import app.relay.StateRelay
import rx.single.subscribeOnIo
import mellevo.Mellevo.R
import app.state.FieldOnly
import app.state.RequestCodeBase

class FilterViewModel : BaseViewModel() {

    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler
    /**
     * Every subscription in this class routes errors to this dialog handler; the API handler is
     * chained in front of it only for the initial load.
     */
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    @Inject internal lateinit var filterController: CarProductFilterRepository

    /**
     * Stays none until onCreate stores a loaded result, and validateSelectedIds waits for that
     * moment.
     */
    @field:FieldOnly val filterSets = StateRelay.create<Optional<List<CarProductFilterSet>>>(Optional.none())
    /**
     * Baseline for buttonState; it is written only by validateSelectedIds, which sets it equal to
     * selectedFilters.
     */
    @field:FieldOnly val defaultSelectedFilters = StateRelay.create<Set<String>>(emptySet())
    @field:FieldOnly val selectedFilters = StateRelay.create<Set<String>>(emptySet())

    fun clearFilteredCarClasses() {
        selectedFilters.onNext(emptySet())
    }

    /**
     * The button is disabled only when both sets are empty. For example, default {a} and selected
     * {a} is still enabled and shows the apply text with a count of 1.
     */
    val buttonState: Flowable<Pair<Boolean, String>>
        get() = Flowables
            .combineLatest(
                defaultSelectedFilters.flowable(),
                selectedFilters.flowable()
            )
            .map { (oldSet, newSet) ->
                val isEnable = oldSet != newSet || newSet.isNotEmpty()
                val text = when {
                    // This branch comes before the disabled check, so going from {a} to an empty
                    // selection shows the reset label and the button stays enabled.
                    oldSet.isNotEmpty() && newSet.isEmpty() -> appContext.getString(R.string.filter_button_apply_reset)
                    !isEnable -> appContext.getString(R.string.filter_button_disabled)
                    else -> appContext.getString(R.string.filter_button_apply, newSet.size.toString())
                }
                isEnable to text
            }

    /**
     * A set with at least one filter that has no imagePath becomes CarFilter, otherwise
     * RecommendedProduct. dropLast removes the trailing divider, so two sets give Top, X, Divider,
     * Y, Bottom, and no sets give Top, Bottom.
     */
    val items: Flowable<List<ItemHolder>>
        get() = filterSets.flowable()
            .map { sets ->
                val list = sets.getOrEmptyList()
                    .flatMap { set ->
                        set.filters
                            .firstOrNull { it.imagePath == null }
                            ?.let { listOf(ItemHolder.CarFilter(set), ItemHolder.DividerHolder) }
                            ?: listOf(ItemHolder.RecommendedProduct(set), ItemHolder.DividerHolder)
                    }
                    .dropLast(1)
                // The top spacer occupies index 0, so the first filter group is at position 1.
                emptySequence<ItemHolder>()
                    .plus(ItemHolder.TopSpacerHolder)
                    .plus(list)
                    .plus(ItemHolder.BottomSpacerHolder)
                    .toList()
            }
            .share()

    // Position of the first filter group that contains a selected id, or -1 if none does.
    val scrollToPosition: Flowable<Optional<Int>>
        get() = selectedFilters.flowable()
            .map {
                when {
                    // An empty selection yields none without touching items.
                    it.isEmpty() -> Optional.none<Set<String>>()
                    else -> it.asOptional()
                }
            }
            .flatMapSingle {
                when {
                    it.isDefined -> when (val selected = it.getOrThrow()) {
                        else -> Single.just(selected)
                            .flatMap {
                                // Takes only the list currently built from filterSets, pairing it
                                // with the selection so that an index is searched once per
                                // selection change.
                                this.items.firstOrError().map { list -> it to list }
                            }
                            .map { Optional(it) }
                    }
                    else -> Single.just(Optional.none<Pair<Set<String>, List<ItemHolder>>>())
                }
            }
            .map {
                it.map {
                    val (selected, items) = it
                    // Spacers and dividers never match, so the result is always a filter-group
                    // index or -1.
                    items.indexOfFirst {
                        val filterSet = when (it) {
                            is ItemHolder.RecommendedProduct -> it.filterSet
                            is ItemHolder.CarFilter -> it.filterSet
                            else -> return@indexOfFirst false
                        }
                        val filterIds = filterSet.filters.map { it.id }
                        selected.isNotEmpty() && selected.any { it in filterIds }
                    }
                }
            }

    val isResetEnable: Flowable<Boolean>
        get() = selectedFilters.flowable()
            .map { it.isNotEmpty() }

    /**
     * Reads the current selection once and applies a union or a difference. For example, {a} with
     * add {b,c} gives {a,b,c}, and {a} with remove {a,z} gives an empty set. The UI stays blocked
     * with the transparent SELECT spec until success or error unblocks it.
     */
    fun modifySelectedClass(ids: Set<String>, add: Boolean) {
        val key = RequestCodes.SELECT
        val spec = LoadingSpec(key, loadingResource = LoadingResource.TRANSPARENT)
        blockUi(true, spec)

        val updateObservable = selectedFilters
            .first()
            .map {
                when {
                    // Set plus and minus return new sets, so the relay always receives a fresh
                    // value.
                    add -> it + ids
                    else -> it - ids
                }
            }

        updateObservable.subscribeOnIo().untilLifecycle(this).subscribeBy(
            onError = ErrorHandler
                .fromOnError { blockUi(false, spec) }
                .plus(dialogErrorFunctions).onError,
            onSuccess = {
                blockUi(false, spec)
                selectedFilters.onNext(it)
            }
        )
    }

    override fun onCreate() {
        super.onCreate()
        // The fetch runs only when no sets are held yet; otherwise the Maybe completes empty and
        // the empty onComplete ends it.
        val observable = filterSets
            .first()
            .filter { !it.isDefined }
            .flatMap { filterController.getCarProductFilterSets().toMaybe() }

        observable.subscribeOnIo().untilLifecycle(this)
            .subscribeBy(
                onError = api2ErrorFunctions.plus(dialogErrorFunctions).onError,
                onComplete = {},
                onSuccess = {
                    filterSets.onNext(it.filterSets.asOptional())
                }
            )
    }

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        // Injection goes through a subcomponent built with FilterErrorModule and the supplied
        // context.
        appComponent.plus(FilterErrorModule(contextSupplier)).inject(this)
    }

    /**
     * First calls setDefaultDescription(true), then stores the selection; each step runs only
     * after the previous one succeeds.
     */
    fun saveFilteredCarClasses() {
        val key = RequestCodes.SAVE
        val spec = LoadingSpec(key)
        blockUi(true, spec)

        selectedFilters
            .first()
            .flatMap { set ->
                filterController
                    .setDefaultDescription(true)
                    .map { set }
            }
            .flatMap {
                // Whatever this call returns is logged as providerSetID through toString.
                filterController.setSelectedCarProductFilter(it)
            }
            .subscribeOnIo().untilLifecycle(this)
            .subscribeBy(
                onError = ErrorHandler
                    .fromOnError { blockUi(false, spec) }
                    .plus(dialogErrorFunctions).onError,
                onSuccess = {
                    blockUi(false, spec)

                    AnalyticsEvent.Click(
                        type = "form_element",
                        formCode = "submit",
                        providerSetID = it.toString(),
                        target = "car_filter"
                    ).logAnalytics()

                    sendSignal(FilterSavedSignal())
                }
            )
    }

    /**
     * Waits for the first defined filter sets and keeps only those ids that exist in some set. For
     * example, ids {a,x} against known ids {a,b} gives {a}. The result is written to both relays,
     * so buttonState starts from equal sets.
     */
    fun validateSelectedIds(ids: Set<String>) {
        filterSets
            .flowable()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .firstOrError()
            .map {
                val filterIds = it
                    .flatMap { it.filters }
                    .map { it.id }
                filterIds intersect ids
            }
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = {
                    defaultSelectedFilters.onNext(it)
                    selectedFilters.onNext(it)
                }
            )
    }

    /**
     * Row kinds for the filter list; the two data classes carry the set that scrollToPosition
     * inspects.
     */
    sealed class ItemHolder : Item {
        data class CarFilter(val filterSet: CarProductFilterSet) : ItemHolder()
        data class RecommendedProduct(val filterSet: CarProductFilterSet) : ItemHolder()
        object DividerHolder : ItemHolder()
        object TopSpacerHolder : ItemHolder()
        object BottomSpacerHolder : ItemHolder()
    }

    class FilterSavedSignal : BaseViewModel.Signal
    /**
     * next() hands out codes in call order, so SAVE and SELECT get distinct keys for their loading
     * specs.
     */
    object RequestCodes : RequestCodeBase() {
        val SAVE: Int
        val SELECT: Int

        init {
            SAVE = next()
            SELECT = next()
        }
    }
}
