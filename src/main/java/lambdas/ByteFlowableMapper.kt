/*
 * Adapts a plain mapper from a byte-array Flowable to a Single into the SingleSource-returning
 * function type, passing the upstream unchanged.
 */
package lambdas

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleSource

class ByteFlowableMapper(private val mapper: (Flowable<ByteArray>) -> Single<Any>) :
    (Flowable<ByteArray>) -> SingleSource<Any> {

    override fun invoke(upstream: Flowable<ByteArray>): SingleSource<Any> = mapper(upstream)

}
