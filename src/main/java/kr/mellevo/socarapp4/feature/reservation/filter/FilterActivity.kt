/*
 * A filter screen for car products: the injected view model is seeded from the start or scheme
 * arguments, and onCreate connects its streams to the list, the apply button, the reset action and
 * the result. The list shows one row per filter set, in the five row kinds the adapter maps. Each
 * chip row binds its own chips and select-all box and also watches the shared selection, so the
 * box's check state follows chip changes made anywhere. Every subscription goes through
 * subscribeUi or subscribeHolder, which add error logging and main-thread delivery and end the
 * subscription with the activity or with the row holder.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import app.dialog.BaseBindingActivity
import app.dimension.DimensionUtils
import app.lifecycle7.untilLifecycle
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.rxview.clicks
import app.state.SchemeIntentKeys
import app.state.StartIntentKeys
import app.ui.extensions.throttleUi
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import jz.AppComponent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.common.view.widget.CheckableTextView
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.CarProductFilter
import kr.mellevo.protocol.server.CarProductFilterSet
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.history.HistoryScrollListener
import kr.mellevo.socarapp4.feature.reservation.ProductFilterChip
import kr.mellevo.socarapp4.feature.reservation.filter.FilterViewModel.ItemHolder
import app.fileops.logError
import mellevo.Mellevo.databinding.ActivityFilterBinding
import mellevo.Mellevo.databinding.ItemFilterBinding
import mellevo.Mellevo.databinding.ItemFilterDividerBinding
import mellevo.Mellevo.databinding.ItemFilterFooterBinding
import mellevo.Mellevo.databinding.ItemFilterHeaderBinding
import mellevo.Mellevo.databinding.ItemRecommendedProductBinding
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter

/**
 * Car filter screen: the filter sets with their chips, select-all per set, reset and apply.
 * Written from its callers (OpenFilterHandler, FilterDeepLink) and the handlers in this package.
 */
class FilterActivity : BaseBindingActivity<ActivityFilterBinding>() {

    companion object {
        /**
         * Eight dp turned into pixels once, when the companion object is first used.
         */
        val itemSpacing: Int = DimensionUtils.dpToPx(8)
    }

    /**
     * Read in onProvide under the qualified class name plus "<start-intent-args>"; the filter sets
     * fill the list and the selection's ids become the starting selection.
     */
    data class StartArgs(
        val filterSets: List<CarProductFilterSet>,
        val selectedFilter: FilteredCarProduct
    ) : StartIntentKeys

    /**
     * Carries only a selection; a null filteredCarProduct leaves the selection as the start
     * arguments set it.
     */
    data class SchemeArgs(
        val filteredCarProduct: FilteredCarProduct? = null
    ) : SchemeIntentKeys

    @Inject
    lateinit var viewModel: FilterViewModel

    /**
     * Receives the errors that reach the final subscriber in subscribeUi and subscribeHolder.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Passed to catchErrorFunctions, so errors caught earlier in a stream are logged there.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Null whenever the list's adapter is not a FilterAdapter, for example before onCreate
     * installs one.
     */
    val adapter: FilterAdapter?
        get() = binding.recyclerView.adapter as? FilterAdapter

    override fun createBinding() = BindingFactory(ActivityFilterBinding::inflate)

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        // The provider's callback reaches onProvide only when the provided model is a
        // FilterViewModel, so the arguments are applied as the model is handed over.
        appComponent
            .plus(FilterErrorModule { activity })
            .plus(FilterViewModelProvider(activity, savedInstanceState) { provided: ViewModel ->
                (provided as? FilterViewModel)?.let { onProvide(it) }
            })
            .inject(this)
    }

    // Seeds the view model from the start or scheme arguments; unreadable arguments close the screen.
    private fun onProvide(model: FilterViewModel) {
        // Start arguments are applied first and scheme arguments second, so when both are present
        // the scheme ids are validated last.
        try {
            val argsClass = StartArgs::class
            val args = activity.intentExtractor.extractStartIntent(
                activity.intent,
                (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                argsClass,
            ) as StartArgs?
            if (args != null) {
                // Publishes the sets as an Optional; the list items are built from this stream.
                model.filterSets.onNext(args.filterSets.asOptional())
                model.validateSelectedIds(args.selectedFilter.ids)
            }
            val schemeClass = SchemeArgs::class
            val scheme = activity.intentExtractor.extractStartIntent(
                activity.intent,
                (schemeClass.qualifiedName ?: schemeClass.jvmName) + "<scheme-intent-args>",
                schemeClass,
            ) as SchemeArgs?
            scheme?.filteredCarProduct?.let { model.validateSelectedIds(it.ids) }
        } catch (e: Exception) {
            // Any failure while reading either argument, such as a failed cast, is logged and
            // closes the screen instead of showing an empty filter.
            logError(e, model)
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes RESULT_CANCELED the default, so leaving by back or the toolbar returns no filter
        // unless a later setResult replaces it.
        activity.setResult(Activity.RESULT_CANCELED)
        // The adapter is set before the items stream is subscribed, so the first submitted list
        // has a target.
        binding.recyclerView.adapter = FilterAdapter()
        binding.recyclerView.setOnScrollChangeListener(HistoryScrollListener(binding.recyclerView, this, 1))

        viewModel.items.subscribeUi(SubmitItemsAction(this))
        viewModel.buttonState.subscribeUi(ApplyButtonBinder(this))
        viewModel.isResetEnable.subscribeUi(ToolbarResetEnabler(this))
        // Only the first defined, non-negative position scrolls the list; for example an empty
        // value or -1 is skipped, and take(1) ignores everything after the first scroll.
        viewModel.scrollToPosition
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .filter { it >= 0 }
            .take(1)
            .subscribeUi(ScrollToPositionAction(this))
        // The signal stream is split by type: filter events finish the screen with a result, and
        // progress events update the progress view.
        viewModel.signals()
            .filter { FilterEventPredicate.test(it) }
            .map { FilterEventCast.apply(it) }
            .subscribeUi(FinishWithResultAction(this))
        viewModel.signals()
            .filter { ProgressEventPredicate.test(it) }
            .map { ProgressEventCast.apply(it) }
            .subscribeUi(ProgressVisibilityUpdater(this))

        binding.buttonFilterApply.clicks()
            .throttleUi()
            .subscribeUi(SaveFilterClickHandler(this))
        // A reset tap is turned into a Single by FilterItemMapper, and its result is passed to
        // ClearFilteredCarClassesAction.
        binding.toolbar.end1TextAction.clicks()
            .throttleUi()
            .flatMapSingle(FilterItemMapper())
            .subscribeUi(ClearFilteredCarClassesAction(this))
        binding.toolbar.navigationClicks()
            .subscribeUi(BackPressHandler(this))

        val finish = FinishActivityAction(this)
        // The system back key runs the same finish action.
        addBackKeyCallback { finish() }
    }

    /**
     * Errors pass through the logging handler and repeatWhen before the stream switches to the
     * main thread, and only the latest value is kept under backpressure.
     */
    private fun <T : Any> Flowable<T>.subscribeUi(onNext: (T) -> Unit) {
        catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = onNext)
    }

    inner class FilterAdapter : ViewBindingItemAdapter<ItemHolder>() {

        /**
         * These view type numbers must match the branches in onInstantiateViewHolder, where type 4
         * falls into the else branch.
         */
        override fun getItemViewType(position: Int): Int = when (getItem(position)) {
            is ItemHolder.CarFilter -> 0
            is ItemHolder.RecommendedProduct -> 1
            is ItemHolder.DividerHolder -> 2
            is ItemHolder.TopSpacerHolder -> 3
            is ItemHolder.BottomSpacerHolder -> 4
        }

        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemHolder, *, *> = when (viewType) {
            0 -> CarFilterHolder(parent)
            1 -> RecommendedProductHolder(parent)
            2 -> DividerViewHolder(parent)
            // Type 3 is the top spacer row and uses the header layout; the else branch gives the
            // bottom spacer the footer layout.
            3 -> HeaderViewHolder(parent)
            else -> FooterViewHolder(parent)
        }
    }

    /**
     * A row for one filter set, shown as a title over checkable text chips.
     */
    inner class CarFilterHolder(parent: ViewGroup) :
        BindingViewHolder<ItemHolder, ItemHolder.CarFilter, ItemFilterBinding>(parent, ItemFilterBinding::inflate) {

        val holder: CarFilterHolder get() = this

        @Suppress("UNCHECKED_CAST")
        override fun onBind(item: ItemHolder.CarFilter, position: Int) {
            binding.carCategory.text = item.filterSet.title
            val chips = binding.carNameContainer as kr.mellevo.lib.view.widget.ChipGroup<CarProductFilter, CheckableTextView>
            chips.setChips(item.filterSet.filters, CarFilterViewFactory(this, this@FilterActivity))
            chips.chipClicks().subscribeHolder(this, FilterToggleHandler(this@FilterActivity))
            // The select-all tap is mapped to the opposite of the box's current state, which is
            // the state being asked for; for example an unchecked box gives true.
            binding.selectAll.clicks()
                .throttleUi().map { !binding.selectAll.isChecked }
                .subscribeHolder(this, FilterSetToggleHandler(item, this@FilterActivity, this))
            // The shared selection is checked against this row's set, so the select-all box
            // updates when chips change here or in any other row.
            viewModel.selectedFilters.flowable()
                .map(AllSelectedChecker(item))
                .subscribeHolder(this, SelectAllChecker(this))
            binding.imageHelp.clicks()
                .throttleUi()
                .subscribeHolder(this, OpenFilterGuideHandler(item, this@FilterActivity))
        }
    }

    /**
     * The same wiring as CarFilterHolder, with ProductFilterChip views and their own handler
     * classes.
     */
    inner class RecommendedProductHolder(parent: ViewGroup) :
        BindingViewHolder<ItemHolder, ItemHolder.RecommendedProduct, ItemRecommendedProductBinding>(parent, ItemRecommendedProductBinding::inflate) {

        val holder: RecommendedProductHolder get() = this

        @Suppress("UNCHECKED_CAST")
        override fun onBind(item: ItemHolder.RecommendedProduct, position: Int) {
            binding.textTitle.text = item.filterSet.title
            val chips = binding.chipGroupRecommendedProduct as kr.mellevo.lib.view.widget.ChipGroup<CarProductFilter, ProductFilterChip>
            chips.setChips(item.filterSet.filters, ProductFilterChipProvider(this, this@FilterActivity))
            chips.chipClicks().subscribeHolder(this, FilterChipToggleHandler(this@FilterActivity))
            binding.selectAll.clicks()
                .throttleUi().map { !binding.selectAll.isChecked }
                .subscribeHolder(this, FilterSetSelectAllHandler(item, this@FilterActivity, this))
            viewModel.selectedFilters.flowable()
                .map(AllProductFiltersSelected(item))
                .subscribeHolder(this, SelectAllCheckedUpdater(this))
            binding.imageHelp.clicks()
                .throttleUi()
                .subscribeHolder(this, FilterGuideClickHandler(item, this@FilterActivity))
        }
    }

    /**
     * Divider, header and footer rows bind no data.
     */
    inner class DividerViewHolder(parent: ViewGroup) :
        BindingViewHolder<ItemHolder, ItemHolder, ItemFilterDividerBinding>(parent, ItemFilterDividerBinding::inflate)

    inner class HeaderViewHolder(parent: ViewGroup) :
        BindingViewHolder<ItemHolder, ItemHolder, ItemFilterHeaderBinding>(parent, ItemFilterHeaderBinding::inflate)

    inner class FooterViewHolder(parent: ViewGroup) :
        BindingViewHolder<ItemHolder, ItemHolder, ItemFilterFooterBinding>(parent, ItemFilterFooterBinding::inflate)

    /**
     * Behaves like subscribeUi, but the subscription ends with the holder's lifecycle instead of
     * the activity's.
     */
    private fun <T : Any> Flowable<T>.subscribeHolder(holder: BindingViewHolder<*, *, *>, onNext: (T) -> Unit) {
        catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(holder)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = onNext)
    }
}
