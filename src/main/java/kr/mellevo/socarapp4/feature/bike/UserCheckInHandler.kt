/*
 * Forwards a check-in action URL string to the view model as a UserCheckInActionUrl signal.
 */
package kr.mellevo.socarapp4.feature.bike

internal class UserCheckInHandler(
    private val model: BikeMapViewModel
) : (String) -> Unit {
    override fun invoke(it: String) {
        model.sendSignal(
            BikeMapViewModel.UserCheckInActionUrl(it)
        )
    }
}
