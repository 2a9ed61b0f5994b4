/*
 * Unwraps any Optional with getOrThrow and returns its value as Any?.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional

internal object UnwrapOptional2 : (Optional<*>) -> Any? by ({ it.getOrThrow() })
