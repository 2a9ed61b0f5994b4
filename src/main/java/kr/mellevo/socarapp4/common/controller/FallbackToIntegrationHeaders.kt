/*
 * Returns the headers held in the optional, or the captured integration map when orNull gives
 * null, so the caller always gets a non-null map.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional
import kotlin.jvm.internal.Lambda

class FallbackToIntegrationHeaders(private val integration: Map<String, String>) : Lambda<Map<String, String>>(1),
        (Optional<Map<String, String>>) -> Map<String, String> {
    override fun invoke(t: Optional<Map<String, String>>): Map<String, String> {
        return t.orNull ?: integration
    }
}
