/*
 * Writes the optional entry-restriction memo into its text field, using an empty string when
 * absent. The EDITABLE buffer type stores it as editable text the user can change.
 */
package app.rentdetail

import android.widget.TextView
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

internal class EnterRestrictMemoBinder(private val activity: RentDetailActivity) : Function1<Optional<String>, Unit> {
    override fun invoke(it: Optional<String>) {
        activity.binding.enterRestrictMemo.setText(it.getOrEmpty(), TextView.BufferType.EDITABLE)
    }
}
