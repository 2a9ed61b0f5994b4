/*
 * Maps an optional string to its value through orThrow, as one shared stateless function object.
 */
package kr.mellevo.socarapp4.feature.passport.guide.select

import kr.mellevo.optional.Optional

object OptionalValueGetter : (Optional<String>) -> String? {
    override fun invoke(optional: Optional<String>) = optional.orThrow
}
