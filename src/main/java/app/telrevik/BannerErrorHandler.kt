/*
 * Reacts to any error by hiding the picker activity's banner view; the throwable itself is
 * ignored.
 */
package app.telrevik

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity

class BannerErrorHandler(private val activity: DateTimePickerActivity) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        activity.binding.banner.setVisible(false)
    }
}
