/*
 * Unwraps an optional string through getOrEmpty when no value is present.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty

private val ExtractOrEmptyString: (Optional<String>) -> String = { it.getOrEmpty() }
