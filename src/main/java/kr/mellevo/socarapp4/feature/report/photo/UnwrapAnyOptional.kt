/*
 * Returns the optional's value; getOrThrow throws when it is absent.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.optional.Optional

private val UnwrapAnyOptional: (Optional<Any?>) -> Any? = { it.getOrThrow() }
