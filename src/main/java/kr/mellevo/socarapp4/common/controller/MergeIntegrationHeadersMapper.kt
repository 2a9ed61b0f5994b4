/*
 * Applies MergeWithIntegrationHeaders inside Optional.map, so a present header map gains the
 * captured integration headers, and on any duplicate key its own entries win.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional
import kotlin.jvm.internal.Lambda

internal class MergeIntegrationHeadersMapper(private val integration: Map<String, String>)
    : Lambda<Optional<Map<String, String>>>(1), (Optional<Map<String, String>>) -> Optional<Map<String, String>> {
    override fun invoke(t: Optional<Map<String, String>>): Optional<Map<String, String>> {
        return t.map(MergeWithIntegrationHeaders(integration))
    }
}
