/*
 * Writes an already formatted discount fee string, unchanged, into the discount item's fee text
 * view.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

class DiscountFeeTextBinder(
    private val activity: ReturnFeeActivity,
) : (String) -> Unit {
    override operator fun invoke(it: String) {
        activity.binding.itemReturnDiscount.discountFee.text = it
    }
}
