/*
 * Turns an AlreadyCaughtThrowable into a successful Single of itself; any other Throwable is
 * re-emitted as an error.
 */
package rx.single

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.errorfunctions.AlreadyCaughtThrowable

object ErrorPassThroughMapper : Function1<Throwable, SingleSource<out AlreadyCaughtThrowable>> {
    override fun invoke(it: Throwable): SingleSource<out AlreadyCaughtThrowable> {
        return if (it is AlreadyCaughtThrowable) Single.just(it) else Single.error(it)
    }
}
