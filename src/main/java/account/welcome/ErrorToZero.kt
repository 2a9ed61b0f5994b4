/*
 * Error fallback that replaces any Throwable with a one-item stream holding 0.
 */
package account.welcome

import io.reactivex.Flowable
import org.reactivestreams.Publisher

object ErrorToZero : (Throwable) -> Publisher<Int> {
    override fun invoke(it: Throwable): Publisher<Int> = Flowable.just(0)
}
