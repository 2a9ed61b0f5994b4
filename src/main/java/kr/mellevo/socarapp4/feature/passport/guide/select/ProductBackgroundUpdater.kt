/*
 * Sets the checked state of one product row's background view to the boolean it receives.
 */
package kr.mellevo.socarapp4.feature.passport.guide.select

class ProductBackgroundUpdater(
    private val productHolder: SelectSubscriptionBottomSheetDialogFragment.ProductItemViewHolder,
) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        productHolder.binding.viewItemSimplePassportProductBackground.isChecked = selected
    }
}
