package gr

import io.reactivex.functions.Function
import kr.mellevo.designsystem.textfield.DesignComponentTextField

/** The password toggle shows while the field has text, if the field enables it. */
class PasswordToggleMapper(private val field: DesignComponentTextField) : Function<CharSequence, Boolean> {
    override fun apply(text: CharSequence): Boolean = text.isNotEmpty() && field.enablePasswordToggle
}
