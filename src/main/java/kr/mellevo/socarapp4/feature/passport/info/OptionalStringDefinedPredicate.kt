/*
 * Returns true when the optional string holds a value and false when it is empty.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.optional.Optional

object OptionalStringDefinedPredicate : Function1<Optional<String>, Boolean> {
    override fun invoke(option: Optional<String>): Boolean = option.isDefined
}
