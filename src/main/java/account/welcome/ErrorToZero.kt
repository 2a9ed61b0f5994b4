package account.welcome

import io.reactivex.Flowable as l_2
import org.reactivestreams.Publisher

object ErrorToZero : (Throwable) -> Publisher<Int> {
    /**
     * Any error is replaced by a single 0 so that the stream continues.
     */
    override fun invoke(it: Throwable): Publisher<Int> = l_2.just(0)
}
