/*
 * Stores a fetched GetUsableResult in account preferences, then re-emits the same item; an input
 * of any other type throws ClassCastException.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.SingleSource
import kr.mellevo.protocol.server.GetUsableResult

class UsableResultMapper(
    val userController: MemberAuthController
) : kotlin.Function1<Any, SingleSource<Any>> {
    override fun invoke(item: Any): SingleSource<Any> = run {
        val result = item as GetUsableResult
        val set = userController.accountPrefs.get().usable.setSingle(result)
        set.map { item }
    }
}
