/*
 * Extracts the offset through orThrow, so it must follow a defined check.
 */
package app.di.reportswipe

import kr.mellevo.optional.Optional

private val OptionalUnwrapper = { it: Optional<Int> -> it.orThrow }
