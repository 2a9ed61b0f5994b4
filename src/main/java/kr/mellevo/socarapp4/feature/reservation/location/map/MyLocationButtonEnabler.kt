/*
 * Sets the enabled state of the activity's my-location button from each Boolean it receives.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

internal class MyLocationButtonEnabler(private val activity: LocationMapActivity) :
    (Boolean) -> Unit {

    override fun invoke(isEnabled: Boolean) {
        activity.binding.buttonMyLocation.isEnabled = isEnabled
    }
}
