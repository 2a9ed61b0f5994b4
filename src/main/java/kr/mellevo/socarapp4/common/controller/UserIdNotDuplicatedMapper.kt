/*
 * Ignores the duplicate-check result's contents and always returns true, so any result it receives
 * maps to true.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.protocol.server.CheckUserIdDuplicatedResult
import kotlin.jvm.internal.Lambda

object UserIdNotDuplicatedMapper : Lambda<Boolean>(1), (CheckUserIdDuplicatedResult) -> Boolean {
    override fun invoke(it: CheckUserIdDuplicatedResult): Boolean {
        return true
    }
}
