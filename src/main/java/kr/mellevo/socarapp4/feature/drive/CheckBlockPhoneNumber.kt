/*
 * Checks a phone number against a list and then emits the original item. The item must be a Triple
 * of phone, list and log flag, or the cast throws. The flag is true when the phone is absent from
 * the list. It then selects USIM_FAILED and a "fail" result. The zip waits for both sources before
 * mapping back to the item.
 */
package kr.mellevo.socarapp4.feature.drive

import app.analytics.AnalyticsManager
import rx.single.irrelevant
import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.protocol.server.AuthState

class CheckBlockPhoneNumber : Function1<Any, SingleSource<Any>> {
    override fun invoke(item: Any): SingleSource<Any> {
        val (phone, blocks, shouldLog) = item as Triple<String, List<*>, Boolean>
        val blocked = phone !in blocks
        val source1 = when {
            shouldLog -> AnalyticsManager.logBlockPhoneNumberViolation(
                if (blocked) {
                    AuthState.USIM_FAILED
                } else {
                    AuthState.USIM_SUCCEEDED
                }
            )
            else -> Singles.irrelevant()
        }
        val source2 = Singles.irrelevant(LogPhoneValidationResult(blocked))
        return Singles.zip(source1, source2).map(ConstantMapper(item))
    }
}
