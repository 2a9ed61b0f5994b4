/*
 * Handles a failed endpoint load: ignores the cause, lifts the UI block, clears the stored address
 * and signals ForceLoaded with null.
 */
package kr.mellevo.socarapp4.feature.developer.endpoint

import kr.mellevo.common.view.widget.LoadingSpec

internal class LoadFailureHandler(
    private val viewModel: EndpointViewModel,
    private val loadingSpec: LoadingSpec
) : (Throwable) -> Unit {

    override fun invoke(cause: Throwable) {
        viewModel.blockUi(toBlock = false, spec = loadingSpec)
        viewModel.applyAddress(null)
        viewModel.sendSignal(EndpointViewModel.ForceLoaded(null))
    }
}
