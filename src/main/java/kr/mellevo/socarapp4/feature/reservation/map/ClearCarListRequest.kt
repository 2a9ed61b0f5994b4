/*
 * Emits an empty Optional on the view model's carListRequest subject each time it is invoked.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kotlin.jvm.internal.Lambda
import kr.mellevo.optional.Optional

class ClearCarListRequest(private val viewModel: RentMapViewModel) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        viewModel.carListRequest.onNext(Optional.none())
    }
}
