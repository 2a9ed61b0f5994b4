package gr

import io.reactivex.functions.Predicate
import kr.mellevo.designsystem.textfield.DesignComponentTextField

/** Clear clicks count only while the field is enabled. */
class ClearClickPredicate(private val field: DesignComponentTextField) : Predicate<Unit> {
    override fun test(click: Unit): Boolean = field.isEnabled
}
