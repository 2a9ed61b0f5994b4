/*
 * Passes a Triple through unchanged. When its second element, the phone list, is empty, it first
 * runs the read-failed logger through Singles.irrelevant and then maps back to the same item.
 */
package kr.mellevo.socarapp4.feature.drive

import rx.single.irrelevant
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles

class FallbackIfEmpty : Function1<Any, SingleSource<Any>> {
    override fun invoke(item: Any): SingleSource<Any> {
        val (_, phones) = item as Triple<*, List<*>, *>
        return if (phones.isEmpty()) {
            Singles.irrelevant(LogPhoneReadFailed).map(ConstantSupplier(item))
        } else {
            Single.just(item)
        }
    }
}
