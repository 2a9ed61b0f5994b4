/*
 * Shows the price as won text in the price label and sets whether the label is enabled.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import app.format.toWon
import mellevo.Mellevo.R

class PriceTextUpdater(
    private val activity: ModifyIntervalActivity,
) : (Int?) -> Unit {

    override fun invoke(price: Int?) {
        activity.binding.priceText.apply {
            // This works out the same as price != 0: null and 1500 enable the label, and only 0
            // disables it.
            isEnabled = (price == null || price != 0)
            text = activity.getString(R.string._won, price.toWon(true))
        }
    }


}
