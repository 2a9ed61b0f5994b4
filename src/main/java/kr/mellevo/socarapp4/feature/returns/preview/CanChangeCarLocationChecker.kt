/*
 * Ignores its Unit input and returns the task's canChangeCarLocation flag, which is read again on
 * every call.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.protocol.server.ReportCarLocationTask

/** 반납 위치를 변경할 수 있는지 확인 */
internal class CanChangeCarLocationChecker(private val task: ReportCarLocationTask) : (Unit) -> Boolean {

    override fun invoke(unit: Unit): Boolean {
        return task.canChangeCarLocation
    }
}
