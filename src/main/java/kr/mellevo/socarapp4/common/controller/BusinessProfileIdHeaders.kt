/*
 * Always yields one Mellevo-Biz-Profile-Id entry; its value comes from orNull, so the map type
 * allows a null value.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional
import kotlin.jvm.internal.Lambda

object BusinessProfileIdHeaders : Lambda<Map<String, String?>>(1), (Optional<String>) -> Map<String, String?> {
    override fun invoke(t: Optional<String>): Map<String, String?> {
        return mapOf("Mellevo-Biz-Profile-Id" to t.orNull)
    }
}
