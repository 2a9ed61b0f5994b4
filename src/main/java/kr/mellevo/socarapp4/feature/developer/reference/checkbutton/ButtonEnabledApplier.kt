/*
 * Applies the pair's Boolean to its check button's isEnabled, completing what ButtonEnabledMapper
 * starts.
 */
package kr.mellevo.socarapp4.feature.developer.reference.checkbutton

import kr.mellevo.designsystem.selectionbutton.DesignComponentCheckButton

object ButtonEnabledApplier : (Pair<DesignComponentCheckButton, Boolean>) -> Unit {
    override fun invoke(data: Pair<DesignComponentCheckButton, Boolean>) {
        data.first.isEnabled = data.second
    }
}
