/*
 * True when the Optional Boolean holds any value, true or false.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional

internal class OptionalBooleanPresentPredicate : (Optional<Boolean>) -> Boolean {
    override fun invoke(option: Optional<Boolean>) = option.isDefined()
}
