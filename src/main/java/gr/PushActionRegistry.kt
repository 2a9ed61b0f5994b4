package gr

import io.reactivex.functions.Predicate
import kr.mellevo.designsystem.textfield.DesignComponentTextField

/** Password toggle clicks count only while the field is enabled. */
class PushActionRegistry(private val field: DesignComponentTextField) : Predicate<Boolean> {
    override fun test(checked: Boolean): Boolean = field.isEnabled
}
