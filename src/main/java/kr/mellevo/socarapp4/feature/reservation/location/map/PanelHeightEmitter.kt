/*
 * Sends the height of the parking detail panel or the pin detail panel, chosen by the flag, to the
 * activity's padding subject, as measured at call time.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

internal class PanelHeightEmitter(private val activity: LocationMapActivity) :
    (Boolean) -> Unit {

    override fun invoke(isParkingDetailSelected: Boolean) {
        val height = if (isParkingDetailSelected) {
            activity.binding.locationMapParkingDetail.root.height
        } else {
            activity.binding.locationMapPinDetail.root.height
        }
        activity.paddingSubject.onNext(height)
    }
}
