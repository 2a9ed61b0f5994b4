/*
 * Rewraps timeout errors on RxJava streams so that they carry a caller-supplied id. Values and
 * completion pass through untouched.
 */
package app.uri

import io.reactivex.Single
import io.reactivex.Flowable
import java.util.concurrent.TimeoutException
import kr.mellevo.lib.common.TimeoutIdException

internal fun <T> Flowable<T>.replaceTimeoutException(id: Int): Flowable<T> {
    // A plain TimeoutException is wrapped in TimeoutIdException with the id. Errors that are
    // already TimeoutIdException, and all other errors, are re-emitted unchanged.
    return this.onErrorResumeNext { throwable: Throwable ->
        if (throwable is TimeoutException && throwable !is TimeoutIdException) {
            Flowable.error(TimeoutIdException(throwable, id))
        } else {
            Flowable.error(throwable)
        }
    }
}

internal fun <T> Single<T>.replaceTimeoutException(id: Int): Single<T> {
    return this.onErrorResumeNext { throwable: Throwable ->
        if (throwable is TimeoutException && throwable !is TimeoutIdException) {
            Single.error(TimeoutIdException(throwable, id))
        } else {
            Single.error(throwable)
        }
    }
}
