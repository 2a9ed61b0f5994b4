package kr.mellevo.socarapp4.feature.drive

import el.Flowable
import u00.Publisher

/**
 * Any error becomes a single false value, and the stream then completes.
 */
private val ErrorToFalseFallback: (Throwable) -> Publisher<Boolean> = { _ ->
    Flowable.just(false)
}
