package gr

import io.reactivex.functions.Function
import kr.mellevo.designsystem.textfield.DesignComponentTextField

/** The counter text: the text's length over the field's maximum, e.g. "3/20". */
class VelneTiaViewModel(private val field: DesignComponentTextField) : Function<CharSequence, String> {
    override fun apply(text: CharSequence): String = "${text.length}/${field.maxTextCount}"
}
