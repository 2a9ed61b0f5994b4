/*
 * Shows a memo in the location memo field, clearing it when the Optional is empty. The EDITABLE
 * buffer type stores the text as editable, so the user can keep typing into it.
 */
package app.favorites.detail

import android.widget.TextView
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailActivity

class SetLocationMemoText(private val activity: FavoritesLocationDetailActivity) : (Optional<String>) -> Unit {

    override fun invoke(it: Optional<String>) {
        activity.binding.locationMemo.setText(it.getOrEmpty(), TextView.BufferType.EDITABLE)
    }
}
