/*
 * Writes each received string into the return fee item's text through the activity binding.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

internal class ItemReturnFeeTextBinder(private val activity: ReturnFeeActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.binding.itemReturnFee.setText(it)
    }
}
