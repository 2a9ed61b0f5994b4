/*
 * True when the optional string is defined.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional

class HasStringValue : Function1<Optional<String>, Boolean> {
    override fun invoke(option: Optional<String>): Boolean = option.isDefined
}
