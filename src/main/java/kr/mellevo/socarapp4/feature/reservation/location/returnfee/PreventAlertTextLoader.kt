/*
 * Ignores its input and returns the view model's prevent-alert text, falling back to a string
 * resource when the Optional is empty, subscribed on the IO scheduler.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import io.reactivex.SingleSource
import rx.single.subscribeOnIo
import rx.single.Irrelevant
import mellevo.Mellevo.R

class PreventAlertTextLoader(
    private val activity: ReturnFeeActivity,
) : (Irrelevant) -> SingleSource<out String> {
    override fun invoke(value: Irrelevant): SingleSource<out String> {
        return activity.viewModel.preventAlertText.map { it.getOrElse(activity.context.getString(R.string.nvrplacehome_cancel_return_change_alert)) }.subscribeOnIo()
    }
}
