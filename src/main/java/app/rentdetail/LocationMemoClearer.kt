/*
 * Empties the location memo field on each Unit event; the EDITABLE buffer type keeps the text
 * editable afterwards.
 */
package app.rentdetail

import android.widget.TextView
import app.uri.emptyString
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

class LocationMemoClearer(
  private val activity: RentDetailActivity
) : (Unit) -> Unit {
  override fun invoke(unit: Unit) {
    activity.binding.locationMemo.setText(emptyString(), TextView.BufferType.EDITABLE)
  }
}
