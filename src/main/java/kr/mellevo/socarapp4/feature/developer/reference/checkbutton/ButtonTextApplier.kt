/*
 * Sets the pair's String as its check button's text, completing what ButtonTextMapper starts.
 */
package kr.mellevo.socarapp4.feature.developer.reference.checkbutton

import kr.mellevo.designsystem.selectionbutton.DesignComponentCheckButton

object ButtonTextApplier : (Pair<DesignComponentCheckButton, String>) -> Unit {
    override fun invoke(data: Pair<DesignComponentCheckButton, String>) {
        data.first.setText(data.second)
    }
}
