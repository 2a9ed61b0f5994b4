/*
 * Returns the given text when present, else the noti_change_rental_time string, which is looked up
 * on every call either way.
 */
package app.telrevik

import kr.mellevo.optional.Optional
import mellevo.Mellevo.R

class ChangeRentalTimeTextMapper(private val screen: TelreVikPopupFragment) : (Optional<String>) -> String {

    override fun invoke(optional: Optional<String>): String {
        return optional.getOrElse(
            screen.appContext.getString(R.string.noti_change_rental_time)
        )
    }
}
