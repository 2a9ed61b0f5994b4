/*
 * On each call, logs a banner close, then sets the banner block expiry through the picker's view
 * model.
 */
package app.telrevik

import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity

class BannerCloseHandler(private val activity: DateTimePickerActivity) : (Unit) -> Unit {
    override fun invoke(param: Unit) {
        activity.viewModel.logBannerClose()
        activity.viewModel.setBannerBlockExpiry()
    }
}
