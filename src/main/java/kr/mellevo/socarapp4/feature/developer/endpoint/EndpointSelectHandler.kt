/*
 * Handles a successful endpoint load: lifts the UI block, stores the given address in the view
 * model, then signals ForceLoaded so the edit fields get filled.
 */
package kr.mellevo.socarapp4.feature.developer.endpoint

import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.socarapp4.network.EndpointAddress

internal class EndpointSelectHandler(
    private val viewModel: EndpointViewModel,
    private val loadingSpec: LoadingSpec
) : (EndpointAddress) -> Unit {

    override fun invoke(address: EndpointAddress) {
        viewModel.blockUi(toBlock = false, spec = loadingSpec)
        viewModel.applyAddress(address)
        viewModel.sendSignal(EndpointViewModel.ForceLoaded(address))
    }
}
