package gr

import io.reactivex.functions.Function
import kr.mellevo.designsystem.textfield.DesignComponentTextField

/** The clear button shows while the field has focus and text, if the field enables it. */
class ClearVisibilityMapper(private val field: DesignComponentTextField) : Function<Pair<CharSequence, Boolean>, Boolean> {
    override fun apply(textAndFocus: Pair<CharSequence, Boolean>): Boolean =
        field.enableClearButton && textAndFocus.first.isNotEmpty() && textAndFocus.second
}
