/*
 * Returns true only for results whose isPass is false, so a stream filtered with it keeps just
 * failed checks.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.protocol.server.CheckUsimAuthPassResult
import kotlin.jvm.internal.Lambda

object UsimAuthFailedFilter : Lambda<Boolean>(1), (CheckUsimAuthPassResult) -> Boolean {
    override fun invoke(it: CheckUsimAuthPassResult): Boolean {
        return !it.isPass
    }
}
