/*
 * Resets enterRestrictMemo's text to emptyString() on each Unit event, passing the EDITABLE buffer
 * type so the field's text stays editable afterwards.
 */
package app.rentdetail

import android.widget.TextView
import app.uri.emptyString
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

internal class EnterRestrictMemoClearer(private val activity: RentDetailActivity) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        activity.binding.enterRestrictMemo.setText(emptyString(), TextView.BufferType.EDITABLE)
    }
}
