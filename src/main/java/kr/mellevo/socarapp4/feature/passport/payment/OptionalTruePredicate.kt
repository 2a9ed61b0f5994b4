/*
 * Reads an Optional flag as true only when it is present and true.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse

object OptionalTruePredicate : (Optional<Boolean>) -> Boolean {
    override fun invoke(it: Optional<Boolean>): Boolean {
        return it.getOrFalse()
    }
}
