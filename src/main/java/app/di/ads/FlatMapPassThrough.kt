package app.di.ads

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * Runs the step that block gives for the item (a Single, a Completable, or a function of the item
 * giving one of them) and then passes the original item on; a failing step fails the chain.
 */
fun <T : Any> Single<T>.flatMapPassThrough(block: (T) -> Any): Single<T> = flatMap { item ->
    fun step(result: Any?): Single<T> = when (result) {
        is SingleSource<*> -> Single.wrap(result).map { item }
        is CompletableSource -> Completable.wrap(result).andThen(Single.just(item))
        is Function1<*, *> -> @Suppress("UNCHECKED_CAST") step((result as (T) -> Any?)(item))
        else -> Single.just(item)
    }
    step(block(item))
}
