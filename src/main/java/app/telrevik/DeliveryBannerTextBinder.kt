/*
 * Writes the given text, which may be null, into the picker activity's delivery banner text view.
 */
package app.telrevik

import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity

class DeliveryBannerTextBinder(private val activity: DateTimePickerActivity) : (String?) -> Unit {
    override fun invoke(text: String?) {
        activity.binding.textDeliveryBanner.text = text
    }
}
