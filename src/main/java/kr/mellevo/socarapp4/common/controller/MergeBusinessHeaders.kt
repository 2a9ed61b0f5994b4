/*
 * Returns integration + t, so on a duplicate key the given map wins: integration {A:1} with t
 * {A:2} gives {A:2}.
 */
package kr.mellevo.socarapp4.common.controller

import kotlin.jvm.internal.Lambda

class MergeBusinessHeaders(private val integration: Map<String, String>) : Lambda<Map<String, String>>(1),
        (Map<String, String>) -> Map<String, String> {
    override fun invoke(t: Map<String, String>): Map<String, String> {
        return integration + t
    }
}
