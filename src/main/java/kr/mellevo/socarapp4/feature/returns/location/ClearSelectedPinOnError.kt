/*
 * On any error, publishes empty car location and service types to the map view model, ignoring the
 * throwable itself.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.optional.Optional

class ClearSelectedPinOnError(
    private val viewModel: ReturnLocationMapViewModel,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.carLocation.onNext(Optional.none())
        viewModel.serviceTypesOption.onNext(Optional.none())
    }
}
