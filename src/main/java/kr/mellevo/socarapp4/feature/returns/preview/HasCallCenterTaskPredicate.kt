/*
 * True when any task in the list is a call-center contact task; an empty list gives false.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.protocol.server.CarReturnTaskType

object HasCallCenterTaskPredicate : (List<CarReturnTaskItem>) -> Boolean {
    override fun invoke(list: List<CarReturnTaskItem>): Boolean {
        return list.any { it.type == CarReturnTaskType.CONTACT_CALL_CENTER }
    }
}
