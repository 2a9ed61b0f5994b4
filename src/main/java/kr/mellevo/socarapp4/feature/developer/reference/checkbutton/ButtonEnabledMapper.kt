/*
 * Pairs an enabled flag with the check button view that matches an item's style, for
 * ButtonEnabledApplier to apply.
 */
package kr.mellevo.socarapp4.feature.developer.reference.checkbutton

import kr.mellevo.designsystem.selectionbutton.DesignComponentCheckButton

class ButtonEnabledMapper(
    private val checkButton: ReferenceCheckButtonViewModel.ItemHolder.CheckButton,
    private val activity: ReferenceCheckButtonActivity.CheckButtonViewHolder
) : (Boolean) -> Pair<DesignComponentCheckButton, Boolean> {
    override fun invoke(enabled: Boolean): Pair<DesignComponentCheckButton, Boolean> {
        // isLargeStyle true selects checkButtonBody1 and false selects checkButtonBody2, both read
        // from the holder's binding on each call.
        val targetButton = when (checkButton.isLargeStyle) {
            true -> activity.binding.checkButtonBody1
            else -> activity.binding.checkButtonBody2
        }
        return targetButton to enabled
    }
}
