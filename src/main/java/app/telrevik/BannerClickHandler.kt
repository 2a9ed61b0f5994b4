/*
 * On a banner tap, has the view model route its deep link, then log a delivery banner click.
 */
package app.telrevik

import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity

class BannerClickHandler(private val activity: DateTimePickerActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.viewModel.routeBannerDeepLink()
        activity.viewModel.logDeliveryBannerClick()
    }
}
