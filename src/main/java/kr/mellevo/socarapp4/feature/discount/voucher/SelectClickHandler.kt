/*
 * On a select click, only logs the click through the view model.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

internal class SelectClickHandler(private val activity: VoucherActivity) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        activity.viewModel.logClickSelect()
    }
}
