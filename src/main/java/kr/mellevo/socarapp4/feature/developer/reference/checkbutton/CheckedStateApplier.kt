/*
 * Applies the pair's Boolean through setChecked on its check button, completing what
 * CheckButtonStateMapper starts.
 */
package kr.mellevo.socarapp4.feature.developer.reference.checkbutton

import kr.mellevo.designsystem.selectionbutton.DesignComponentCheckButton

object CheckedStateApplier : (Pair<DesignComponentCheckButton, Boolean>) -> Unit {
    override fun invoke(data: Pair<DesignComponentCheckButton, Boolean>) {
        data.first.setChecked(data.second)
    }
}
