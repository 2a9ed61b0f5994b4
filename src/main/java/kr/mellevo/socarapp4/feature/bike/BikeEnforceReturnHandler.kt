/*
 * Wraps the given string in a BikeEnforceReturn signal and sends it to the view model.
 */
package kr.mellevo.socarapp4.feature.bike

internal class BikeEnforceReturnHandler(
    val model: BikeMapViewModel
) : (String) -> Unit {
    override fun invoke(it: String) {
        model.sendSignal(
            BikeMapViewModel.BikeEnforceReturn(it)
        )
    }
}
