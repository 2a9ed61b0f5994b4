/*
 * Binds an optional string to the sheet title, showing it only while the value is defined.
 */
package app.withdrawal.di

import app.ui.extensions.setVisible
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.socarapp4.feature.register.withdrawal.WithdrawalBottomSheet

class TitleBinder(
    private val fragment: WithdrawalBottomSheet
): (Optional<String>) -> Unit {
    override fun invoke(optional: Optional<String>) {
        // Text is always replaced, clearing an earlier title when the value is absent.
        fragment.binding.title.text = optional.getOrEmpty()
        fragment.binding.title.setVisible(optional.isDefined())
    }
}
