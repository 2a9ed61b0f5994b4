/*
 * Shows or hides the text field's password toggle button, and does nothing while the field has no
 * binding.
 */
package gr

import app.ui.extensions.setVisible
import kr.mellevo.designsystem.textfield.DesignComponentTextField

class PasswordToggleConsumer(private val field: DesignComponentTextField) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        field._binding?.imageButtonPasswordToggle?.setVisible(visible)
    }
}
