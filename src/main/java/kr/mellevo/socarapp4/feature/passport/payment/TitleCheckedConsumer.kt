/*
 * Sets a term detail title's checked state from an optional flag, and shows it unchecked when the
 * flag is empty.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse

class TitleCheckedConsumer(
    private val bindingHolder: PassportPaymentActivity.TermDetailViewHolder,
) : (Optional<Boolean>) -> Unit {

    override fun invoke(optional: Optional<Boolean>) {
        bindingHolder.binding.textTermDetailTitle.setChecked(optional.getOrFalse())
    }
}
