/*
 * Sets whether the term detail title is checked from each optional Boolean, and getOrFalse treats
 * an empty optional as unchecked.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse

class TermDetailCheckedConsumer(private val itemHolder: PassportMigrationActivity.TermDetailViewHolder) :
    (Optional<Boolean>) -> Unit {
    override fun invoke(isChecked: Optional<Boolean>) {
        itemHolder.binding.textTermDetailTitle.isChecked = isChecked.getOrFalse()
    }
}
