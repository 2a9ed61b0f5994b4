/*
 * Turns the set of checked positions into this item's button plus whether its own position is in
 * that set, for CheckedStateApplier.
 */
package kr.mellevo.socarapp4.feature.developer.reference.checkbutton

import kr.mellevo.designsystem.selectionbutton.DesignComponentCheckButton

class CheckButtonStateMapper(
    private val checkButton: ReferenceCheckButtonViewModel.ItemHolder.CheckButton,
    private val activity: ReferenceCheckButtonActivity.CheckButtonViewHolder,
    private val position: Int
) : (Set<Int>) -> Pair<DesignComponentCheckButton, Boolean> {
    override fun invoke(checkedItems: Set<Int>): Pair<DesignComponentCheckButton, Boolean> {
        val targetButton = when (checkButton.isLargeStyle) {
            true -> activity.binding.checkButtonBody1
            else -> activity.binding.checkButtonBody2
        }
        // A membership test: position 3 with {1, 3} gives true, and with an empty set gives false.
        return targetButton to (position in checkedItems)
    }
}
