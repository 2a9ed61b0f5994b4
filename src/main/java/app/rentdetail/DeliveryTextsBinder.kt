/*
 * Writes the four delivery texts from a Tuple4 into their views, in component order: location
 * name, detail, title and subtitle.
 */
package app.rentdetail

import app.ui.extensions.setVisible
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

class DeliveryTextsBinder(private val activity: RentDetailActivity) : (Tuple4<String, String, String, String>) -> Unit {
    override fun invoke(p: Tuple4<String, String, String, String>) {
        val (locationName, locationDetail, title, subTitle) = p
        activity.binding.locationName.setText(locationName)
        activity.binding.locationDetail.setText(locationDetail)
        activity.binding.deliverySelectTitle.setText(title)
        activity.binding.deliverySelectSubTitle.setText(subTitle)
        // An empty subtitle hides its view, so the header then shows only the title.
        activity.binding.deliverySelectSubTitle.setVisible(subTitle.isNotEmpty())
    }
}
