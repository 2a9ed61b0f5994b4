/*
 * Turns an Optional string into its value, or an empty string when it is absent.
 */
package business.migration

import kr.mellevo.optional.Optional

class OptionalStringOrEmpty : (Optional<String>) -> String {

    override fun invoke(optionalString: Optional<String>) = optionalString.orNull ?: ""
}
