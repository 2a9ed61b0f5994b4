/*
 * Maps a throwable to a Flowable that fails immediately with a WrappedThrowable built from it.
 */
package rx.single

import io.reactivex.Flowable
import org.reactivestreams.Publisher
import kotlin.Function1

object ErrorFlowableMapper : Function1<Throwable, Publisher<Any>> {
    override fun invoke(throwable: Throwable): Publisher<Any>  {
        return Flowable.error(WrappedThrowable(throwable = throwable))
    }
}
