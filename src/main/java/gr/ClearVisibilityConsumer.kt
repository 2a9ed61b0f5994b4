/*
 * Shows or hides the text field's clear icon, and does nothing while the field has no binding.
 */
package gr

import app.ui.extensions.setVisible
import kr.mellevo.designsystem.textfield.DesignComponentTextField

class ClearVisibilityConsumer(private val field: DesignComponentTextField) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        field._binding?.imageClear?.setVisible(visible)
    }
}
