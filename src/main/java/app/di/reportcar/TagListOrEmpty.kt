/*
 * Unwraps an optional list, or returns an empty list; a value that is not a list throws
 * ClassCastException.
 */
package app.di.reportcar

import kr.mellevo.optional.Optional

class TagListOrEmpty : (Optional<*>) -> List<*> {

    override fun invoke(result: Optional<*>): List<*> = result.getOrNull() as List<*>? ?: emptyList<String>()

}
