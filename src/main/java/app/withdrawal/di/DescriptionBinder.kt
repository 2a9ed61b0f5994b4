/*
 * Shows an optional string in the sheet's description view, which is visible only while the value
 * is defined and otherwise hidden.
 */
package app.withdrawal.di

import app.ui.extensions.setVisible
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.socarapp4.feature.register.withdrawal.WithdrawalBottomSheet

class DescriptionBinder(
    private val fragment: WithdrawalBottomSheet
): (Optional<String>) -> Unit {
    override fun invoke(optional: Optional<String>) {
        // Text is set even when absent, so a hidden view keeps no stale description.
        fragment.binding.description.text = optional.getOrEmpty()
        fragment.binding.description.setVisible(optional.isDefined())
    }
}
