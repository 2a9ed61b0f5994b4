/*
 * Predicate that is true exactly when the optional string holds a value.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional

private object IsStringPresentB : (Optional<String>) -> Boolean {
    override fun invoke(it: Optional<String>) = it.isDefined
}
