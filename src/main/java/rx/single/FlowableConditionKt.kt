package rx.single

import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Lets an item through only when the predicate holds for it; the predicate runs in a Single per
 * item, so a throw arrives as the stream's error.
 */
fun <T : Any> Flowable<T>.flatMapSingleIf(predicate: (T) -> Boolean): Flowable<T> =
    flatMapMaybe { item -> Single.fromCallable { predicate(item) }.filter { it }.map { item } }

/**
 * Lets every item through, whether the predicate holds for it or not (unlike [flatMapSingleIf]); the predicate runs
 * in a Single per item, so a throw arrives as the stream's error.
 */
fun <T : Any> Flowable<T>.flatMapSingleWhen(predicate: (T) -> Boolean): Flowable<T> =
    flatMapSingle { item -> Single.fromCallable { predicate(item) }.map { item } }
