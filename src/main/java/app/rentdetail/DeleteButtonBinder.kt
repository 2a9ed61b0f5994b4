/*
 * Shows the delete button only while the given text is non-empty; an empty string hides it.
 */
package app.rentdetail

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

class DeleteButtonBinder(private val activity: RentDetailActivity) : (String) -> Unit {
    override fun invoke(text: String) {
        activity.binding.delete.setVisible(text.isNotEmpty())
    }
}
