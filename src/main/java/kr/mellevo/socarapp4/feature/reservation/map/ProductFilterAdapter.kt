/*
 * Shows product filters as chips in a recycler list, one Filter item of CarProductFilterViewModel
 * per row. Each bound row opens two streams: one maps the view model's selected filters to this
 * item's checked state, and the other turns chip clicks into toggles handled with this adapter.
 * Both catch errors, resume, resubscribe when they end, and stop with the view holder's lifecycle.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import android.view.ViewGroup
import app.lifecycle7.untilLifecycle
import app.recyclerview.animation.clicksToCheck
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.ui.extensions.throttleUi
import io.reactivex.rxkotlin.subscribeBy
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ItemProductFilterBinding
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import ui.recycler.ViewTypeProvider

class ProductFilterAdapter(
    val viewModel: CarProductFilterViewModel,
    val dialogErrorFunctions: ReleaseErrorHandler,
    val logErrorFunctions: DebugErrorHandler
) :
    ViewBindingItemAdapter<CarProductFilterViewModel.ItemHolder>() {

    /**
     * The ordinal of each entry is the view type integer passed from getItemViewType to
     * onInstantiateViewHolder, which maps it back through values().
     */
    enum class ViewType(override val poolSize: Int = 5) : ViewTypeProvider {
        FILTER
    }

    /**
     * The when has only the Filter branch and still compiles as an expression, so adding an
     * ItemHolder subtype requires a matching ViewType here and in onInstantiateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is CarProductFilterViewModel.ItemHolder.Filter -> ViewType.FILTER
        }.ordinal

    override fun onInstantiateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<CarProductFilterViewModel.ItemHolder, *, *> =
        when (ViewType.values()[viewType]) {
            ViewType.FILTER -> FilterViewHolder(parent)
        }

    inner class FilterViewHolder(parent: ViewGroup) :
        BindingViewHolder<CarProductFilterViewModel.ItemHolder, CarProductFilterViewModel.ItemHolder.Filter, ItemProductFilterBinding>(
            parent,
            ItemProductFilterBinding::inflate
        ) {
        override fun onBind(item: CarProductFilterViewModel.ItemHolder.Filter, position: Int) {
            binding.productFilterChip.setBackgroundResource(R.drawable.shape_filter_chip_in_rent)
            binding.productFilterChip.setData(item.filter)

            // A new subscription is made on every bind; untilLifecycle ends it with this holder,
            // and onBackpressureLatest keeps only the newest checked state for the chip.
            viewModel.selectedFilters.flowable()
                .map(FilterSelectedPredicate(item))
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = ProductFilterChipChecker(this)
                )

            // Clicks are throttled and their errors go to the dialog handler, whereas the
            // selection stream above sends caught errors to the log handler.
            binding.productFilterChip.clicksToCheck()
                .throttleUi()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = ProductFilterToggleHandler(item, this@ProductFilterAdapter)
                )
        }
    }
}
