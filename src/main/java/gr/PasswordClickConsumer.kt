package gr

import android.text.InputType
import kr.mellevo.designsystem.textfield.DesignComponentTextField

/**
 * Applies a password toggle click: checked hides the password, unchecked shows it; the input
 * class is kept.
 */
class PasswordClickConsumer(private val field: DesignComponentTextField) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        field._binding?.imageButtonPasswordToggle?.isChecked = checked
        val variation = if (checked) InputType.TYPE_TEXT_VARIATION_PASSWORD else InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        field.inputType = (field.inputType and InputType.TYPE_MASK_VARIATION.inv()) or variation
    }
}
