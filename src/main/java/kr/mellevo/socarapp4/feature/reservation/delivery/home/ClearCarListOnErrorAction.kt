/*
 * Handles an error by emitting an empty Optional into carClassesWithBanner and false into
 * isCarListLoading; the Throwable itself is not read.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kotlin.jvm.internal.Lambda
import kr.mellevo.optional.Optional

class ClearCarListOnErrorAction(
    private val viewModel: DeliveryHomeViewModel,
) : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.carClassesWithBanner.onNext(Optional.none())
        viewModel.isCarListLoading.onNext(false)
    }
}
