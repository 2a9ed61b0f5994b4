package app.uri

import io.reactivex.Single as k0_2
import io.reactivex.Flowable as l_2
import java.util.concurrent.TimeoutException
import kr.mellevo.lib.common.TimeoutIdException

/**
 * Other timeouts are wrapped with id so the failing call can be told apart; other errors pass on
 * unchanged.
 */
internal fun <T> l_2<T>.replaceTimeoutException(id: Int): l_2<T> {
    return this.onErrorResumeNext { throwable: Throwable ->
        if (throwable is TimeoutException && throwable !is TimeoutIdException) {
            l_2.error(TimeoutIdException(throwable, id))
        } else {
            l_2.error(throwable)
        }
    }
}

internal fun <T> k0_2<T>.replaceTimeoutException(id: Int): k0_2<T> {
    return this.onErrorResumeNext { throwable: Throwable ->
        if (throwable is TimeoutException && throwable !is TimeoutIdException) {
            k0_2.error(TimeoutIdException(throwable, id))
        } else {
            k0_2.error(throwable)
        }
    }
}
