/*
 * Returns true when the isVisitor extension reports false, so a filter using it drops visitor
 * results.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.protocol.server.GetUsableResult
import kr.mellevo.protocol.server.isVisitor
import kotlin.jvm.internal.Lambda

object VisibleUserFilter : Lambda<Boolean>(1), (GetUsableResult) -> Boolean {
    override fun invoke(t: GetUsableResult): Boolean {
        return !t.isVisitor()
    }
}
