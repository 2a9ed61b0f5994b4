package gr

import io.reactivex.functions.Predicate
import kr.mellevo.designsystem.textfield.DesignComponentTextField

/** Text changes reach the counter only while the field shows one. */
class TextChangeFilter(private val field: DesignComponentTextField) : Predicate<CharSequence> {
    override fun test(text: CharSequence): Boolean = field.enableTextCounter
}
