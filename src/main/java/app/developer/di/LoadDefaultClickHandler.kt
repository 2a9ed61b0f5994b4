/*
 * Sends each click event, carried as Unit, to loadDefault on the activity's view model.
 */
package app.developer.di

import kr.mellevo.socarapp4.feature.developer.endpoint.EndpointActivity

internal class LoadDefaultClickHandler(
    private val fragment: EndpointActivity
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        fragment.viewModel.loadDefault()
    }
}
