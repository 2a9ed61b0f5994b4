/*
 * Produces a Single that takes the first isNoticePageShown value and inverts it, so true becomes
 * false.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

internal class NoticePageNegationFunction(private val activity: LocationMapActivity) : Function1<Optional<out LocationMapViewModel.DetailPageType>, io.reactivex.Single<Boolean>> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Optional<out LocationMapViewModel.DetailPageType>): io.reactivex.Single<Boolean> {
        val activity = activity
        // Selector 11 casts the BooleanInverter result to Boolean?, which matches the
        // Single<Boolean> cast.
        return activity.viewModel.isNoticePageShown.first().map(SwitchFunctionAdapter(11, BooleanInverter as Function1<Any?, Any?>)) as io.reactivex.Single<Boolean>
    }
}
