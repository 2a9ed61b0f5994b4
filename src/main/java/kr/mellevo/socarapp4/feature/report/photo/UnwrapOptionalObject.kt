/*
 * Unwraps the optional through getOrThrow, which throws when it is empty.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.optional.Optional

private val UnwrapOptionalObject: (Optional<Any?>) -> Any? = { it.getOrThrow() }
