/*
 * Invoking it asks the view model to block the UI with the stored loading spec.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.common.view.widget.LoadingSpec

internal class LoadingShower(
    private val viewModel: LocationMapViewModel,
    private val blockingSpec: LoadingSpec,
) : () -> Unit {

    override fun invoke() {
        viewModel.blockUi(true, blockingSpec)
    }
}
