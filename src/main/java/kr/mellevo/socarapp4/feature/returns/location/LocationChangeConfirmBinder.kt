/*
 * Binds each boolean it receives to the enabled state of the map screen's location change confirm
 * button.
 */
package kr.mellevo.socarapp4.feature.returns.location

class LocationChangeConfirmBinder(
    private val mapActivity: ReturnLocationMapActivity
) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        mapActivity.binding.locationChangeConfirm.isEnabled = isEnabled
    }
}
