/*
 * True when the optional string holds a value, so empty optionals can be filtered out.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional

class OptionalStringDefinedPredicate : (Optional<String>) -> Boolean {

    override fun invoke(screenName: Optional<String>): Boolean {
        return screenName.isDefined
    }

}
