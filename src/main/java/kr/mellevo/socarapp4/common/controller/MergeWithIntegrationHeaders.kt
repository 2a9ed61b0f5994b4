/*
 * Returns integration + t, so t overrides: integration {X:1, Y:2} with t {Y:3} gives {X:1, Y:3}.
 */
package kr.mellevo.socarapp4.common.controller

import kotlin.jvm.internal.Lambda

class MergeWithIntegrationHeaders(private val integration: Map<String, String>) : Lambda<Map<String, String>>(1),
        (Map<String, String>) -> Map<String, String> {
    override fun invoke(t: Map<String, String>): Map<String, String> {
        return integration + t
    }
}
