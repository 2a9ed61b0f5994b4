/*
 * Turns a flag into alert text from the model's app context. True picks the zone-return cancel
 * string; false picks the return-change cancel string.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import mellevo.Mellevo.R

private class CancelAlertMessage(private val model: ReturnFeeViewModel) : (Boolean) -> String {
    override operator fun invoke(it: Boolean): String {
        return model.appContext.getString(
            if (it) R.string.nvrplacehome_cancel_zoneReturn_alert
            else R.string.nvrplacehome_cancel_return_change_alert
        )
    }
}
