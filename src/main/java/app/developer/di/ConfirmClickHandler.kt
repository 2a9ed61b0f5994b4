/*
 * Sends each click event, carried as Unit, to the endpoint view model's onConfirm.
 */
package app.developer.di

import kr.mellevo.socarapp4.feature.developer.endpoint.EndpointActivity

internal class ConfirmClickHandler(
    private val fragment: EndpointActivity
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        fragment.viewModel.onConfirm()
    }
}
