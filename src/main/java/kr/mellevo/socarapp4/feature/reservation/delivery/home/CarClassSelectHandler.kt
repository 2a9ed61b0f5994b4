/*
 * Handles a tap on a car class entry. It logs a click event for the entry's car class id,
 * publishes that car class as the selected one, and then asks the view model to check the delivery
 * info.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

internal class CarClassSelectHandler(
    private val entry: DeliveryHomeViewModel.ItemHolder.Entry,
    private val activity: DeliveryHomeActivity,
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        AnalyticsEvent.Click(
            id_str_obj = "select_car_button",
            id_numb = entry.carClass.id,
            logsystem = "vroom_home",
        ).logAnalytics()
        activity.viewModel.selectedCarClass.onNext(entry.carClass.asOptional())
        activity.viewModel.checkInfoForDevliery()
    }
}
