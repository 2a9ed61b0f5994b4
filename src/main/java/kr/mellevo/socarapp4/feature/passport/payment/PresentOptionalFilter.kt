/*
 * Passes any present flag, whether true or false; only empty options are dropped.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.optional.Optional

object PresentOptionalFilter : (Optional<Boolean>) -> Boolean {
    override fun invoke(it: Optional<Boolean>): Boolean {
        return it.isDefined
    }
}
