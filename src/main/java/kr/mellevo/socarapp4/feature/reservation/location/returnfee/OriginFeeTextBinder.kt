/*
 * Writes an already formatted original fee string, unchanged, into the discount item's origin fee
 * view.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

class OriginFeeTextBinder(
    private val activity: ReturnFeeActivity,
) : (String) -> Unit {
    override operator fun invoke(it: String) {
        activity.binding.itemReturnDiscount.originFee.text = it
    }
}
