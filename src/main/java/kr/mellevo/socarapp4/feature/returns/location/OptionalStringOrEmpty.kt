/*
 * A file-private mapper that unwraps an Optional string, giving an empty string when no value is
 * present.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty

private object OptionalStringOrEmpty : (Optional<String>) -> String {
    override fun invoke(s: Optional<String>) = s.getOrEmpty()
}
