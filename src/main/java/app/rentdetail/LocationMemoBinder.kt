/*
 * Puts the location memo into its view as an EDITABLE buffer, so the text can be edited further.
 */
package app.rentdetail

import android.widget.TextView
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

class LocationMemoBinder(private val activity: RentDetailActivity) : (String) -> Unit {
    override fun invoke(locationMemo: String) {
        activity.binding.locationMemo.setText(locationMemo, TextView.BufferType.EDITABLE)
    }
}
