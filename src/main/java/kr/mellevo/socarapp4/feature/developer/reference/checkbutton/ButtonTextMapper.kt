/*
 * Pairs a text value with the check button view that matches an item's style, for
 * ButtonTextApplier to set.
 */
package kr.mellevo.socarapp4.feature.developer.reference.checkbutton

import kr.mellevo.designsystem.selectionbutton.DesignComponentCheckButton

class ButtonTextMapper(
    private val checkButton: ReferenceCheckButtonViewModel.ItemHolder.CheckButton,
    private val activity: ReferenceCheckButtonActivity.CheckButtonViewHolder
) : (String) -> Pair<DesignComponentCheckButton, String> {
    override fun invoke(text: String): Pair<DesignComponentCheckButton, String> {
        // Same choice as ButtonEnabledMapper: large style gives checkButtonBody1, otherwise
        // checkButtonBody2, and the text passes through unchanged.
        val targetButton = when (checkButton.isLargeStyle) {
            true -> activity.binding.checkButtonBody1
            else -> activity.binding.checkButtonBody2
        }
        return targetButton to text
    }
}
