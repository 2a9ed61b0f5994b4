/*
 * Builds one chip per car product filter and keeps each chip's checked state in step with the view
 * model's selected filter ids. Each chip gets its own subscription that maps the selection to an
 * optional of the chip's id and sets isChecked from whether that optional is defined. The
 * subscription recovers from errors, resubscribes on completion and is bound to the holder's
 * lifecycle.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

import app.lifecycle7.untilLifecycle
import app.recyclerview.animation.CheckableViewProvider
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.CarProductFilter
import kr.mellevo.socarapp4.feature.reservation.ProductFilterChip
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd

class ProductFilterChipProvider(
    private val holder: FilterActivity.RecommendedProductHolder,
    private val filterActivity: FilterActivity
) : CheckableViewProvider<CarProductFilter, ProductFilterChip> {

    override fun provideView(item: CarProductFilter): ProductFilterChip {
        val chip = ProductFilterChip(holder.context)
            .apply {
                setData(item)
            }

        val selected = filterActivity.viewModel.selectedFilters
            .flowable()
            .map {
                // The optional is defined exactly when the selected ids include this filter's id.
                // For example, a selection of a and b with id b yields a defined optional, so the
                // chip shows as checked.
                it.firstOrNull { id -> id == item.id }.asOptional()
            }
        subscribeChip(chip, selected)
        return chip
    }

    // region private function
    private fun subscribeChip(chip: ProductFilterChip, selected: io.reactivex.Flowable<Optional<String>>) {
        // Errors go to the log functions and the stream resumes, repeatWhen resubscribes after
        // completion, and untilLifecycle ties the subscription to the holder's lifecycle.
        selected
            .catchErrorFunctions(errorFunctions = filterActivity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
            .untilLifecycle(holder.holder)
            .subscribeBy(
                onError = filterActivity.dialogErrorFunctions.onError,
                onNext = { optional ->
                    chip.isChecked = optional.isDefined
                }
            )
    }
    // endregion
}
