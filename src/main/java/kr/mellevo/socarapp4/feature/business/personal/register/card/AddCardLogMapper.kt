/*
 * Turns each item into a Single that runs the add-card logging on subscription and then re-emits
 * the same item, so the logging is inserted into a stream without changing its values.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

import io.reactivex.Single
import io.reactivex.SingleSource

internal class AddCardLogMapper(
    private val activity: PersonalBusinessPaymentCardActivity,
) : Function1<Unit, SingleSource<Unit>> {
    override fun invoke(item: Unit): SingleSource<Unit> {
        return Single.fromCallable(AddCardLogCallable(activity)).map { item }
    }
}
