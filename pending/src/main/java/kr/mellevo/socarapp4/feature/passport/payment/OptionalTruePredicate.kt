package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.optional.Optional

/**
 * Empty counts as not true.
 */
object OptionalTruePredicate : (Optional<Boolean>) -> Boolean {
    override fun invoke(it: Optional<Boolean>): Boolean {
        return it.isTrue()
    }
}
