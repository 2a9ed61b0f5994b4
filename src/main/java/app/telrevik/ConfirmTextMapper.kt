/*
 * Maps a flag to the confirm button label from the activity's context: true gives the
 * nvrtimeset_confirm_cta string, and anything else gives the plain confirm string.
 */
package app.telrevik

import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity
import mellevo.Mellevo.R

class ConfirmTextMapper(
    private val activity: DateTimePickerActivity
) : (Boolean) -> String {
    override fun invoke(showed: Boolean): String {
        return with(activity.context) {
            when (showed) {
                true -> getString(R.string.nvrtimeset_confirm_cta)
                else -> getString(R.string.confirm)
            }
        }
    }
}
