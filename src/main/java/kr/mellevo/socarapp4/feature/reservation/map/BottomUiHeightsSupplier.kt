/*
 * Builds a stream of four layout heights for the rent map screen. The larger of the car list and
 * web dialog heights, with negative values dropped first, is paired with each stateRelay emission
 * by TimeViewerOffsetCombiner. TopUiHeightsMapper then adds the top container and toolbar heights.
 * distinctUntilChanged stops repeats of the same larger height from reaching the later steps.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.dimension.dpToPx
import io.reactivex.Flowable
import kr.mellevo.lib.common.Tuple4

class BottomUiHeightsSupplier(
    private val activity: RentMapActivity
) : Function0<Flowable<Tuple4<Int, Int, Int, Int>>> {

    override fun invoke(): Flowable<Tuple4<Int, Int, Int, Int>> {
        val carListHeight = activity.binding.carList.currentHeight()
        val nonNegativeCarListHeight = carListHeight.filter(NonNegativeIntFilter)

        val webDialogHeight = activity.binding.webDialog.slideHeights()
        val nonNegativeWebDialogHeight = webDialogHeight.filter(NonNegativeSlideHeightFilter)

        val bottomAreaContainerHeight = Flowable.combineLatest(
            nonNegativeCarListHeight,
            nonNegativeWebDialogHeight,
            MaxHeightCombiner(),
        ).distinctUntilChanged()

        // The seed pair of dpToPx(0f) and BOTTOM_MARGIN_ZERO_PX is emitted first, so subscribers
        // get a value before combineLatest has something from both sources.
        val bottomButtonAreaHeightAndRandom = Flowable.combineLatest(
            bottomAreaContainerHeight,
            activity.stateRelay.flowable(),
            TimeViewerOffsetCombiner(activity)
        ).startWith(
            dpToPx(0f) to RentMapActivity.BOTTOM_MARGIN_ZERO_PX,
        )

        return bottomButtonAreaHeightAndRandom.map(TopUiHeightsMapper(activity))
    }
}
