/*
 * Switches the benefit text of one benefit row between a selected and an unselected text style,
 * applying both appearance and line spacing through one extension call.
 */
package kr.mellevo.socarapp4.feature.passport.guide.select

import app.ui.extensions.setTextAppearanceAndLineSpacing
import mellevo.Mellevo.R

class BenefitTextStyleUpdater(
    private val benefitMatcher: SelectSubscriptionBottomSheetDialogFragment.BenefitItemViewHolder,
) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        // The holder's binding is read on every call, so the style goes to whatever row that
        // holder shows at that moment.
        benefitMatcher.binding.textItemPassportProductBenefit
            .setTextAppearanceAndLineSpacing(
                if (selected) {
                    R.style.textStyle_exceptional_selectPassportProduct_benefit_selected
                } else {
                    R.style.textStyle_exceptional_selectPassportProduct_benefit
                },
            )
    }
}
