/*
 * Sets the term title's checked state from an optional boolean; an empty optional unchecks it
 * through getOrFalse.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse

class TermsCheckedUpdater(
    private val host: PassportPaymentActivity.TermViewHolder,
): (Optional<Boolean>) -> Unit {
    override fun invoke(checked: Optional<Boolean>) {
        host.binding.textTermTitle.isChecked = checked.getOrFalse()
    }
}
