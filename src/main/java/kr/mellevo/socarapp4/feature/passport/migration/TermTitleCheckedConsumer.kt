/*
 * Sets whether the term title is checked from each optional Boolean, and an empty optional
 * unchecks it through getOrFalse.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse

class TermTitleCheckedConsumer(private val itemHolder: PassportMigrationActivity.TermViewHolder) :
    (Optional<Boolean>) -> Unit {
    override fun invoke(isChecked: Optional<Boolean>) {
        itemHolder.binding.textTermTitle.isChecked = isChecked.getOrFalse()
    }
}
