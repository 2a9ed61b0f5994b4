/*
 * Extension operators for RxJava 2 Flowable that build new streams from standard operators and
 * keep no state between calls. They cover per-item checks that throw, error translation that keeps
 * a stream failed, filtering by an asynchronous Single<Boolean> test, and helpers for streams of
 * Optional. The largest group are "run" operators: each runs a side-effect source for an item,
 * discards its results and re-emits the original item once that source completes. These come in
 * flatMap (concurrent, unordered) and switchMap (latest item only) forms. Scheduler and
 * millisecond shorthands and factories for retry-style Function objects built from RetryFlowMapper
 * finish the set.
 */
@file:JvmName("FlowableExtKt")

package rx.single

import io.reactivex.BackpressureOverflowStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Flowables
import errorhandling.ErrorHandler
import errorhandling.predicateToCatcher
import io.reactivex.schedulers.Schedulers
import kr.mellevo.errorfunctions.AlreadyCaughtThrowable
import kr.mellevo.optional.Optional
import io.reactivex.functions.Function
import rx.single.Irrelevant
import retry.RetryFlowMapper
import org.reactivestreams.Publisher
import java.lang.reflect.Type
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit

/**
 * Passes each item through unchanged when predicate holds; otherwise throwing inside map ends the
 * stream with lazyError(item), built fresh for that item. For example, with predicate { it > 0 }
 * the input 3, -1, 5 emits 3 and then fails, and 5 is never seen.
 */
public inline fun <T : Any> Flowable<T>.assert(
    crossinline predicate: (T) -> Boolean,
    crossinline lazyError: (T) -> Throwable = { IllegalStateException() }
): Flowable<T> = map { if (predicate(it)) it else throw lazyError(it) }

/**
 * Mirror of assert: an item passes only when predicate is false, so a true result ends the stream
 * with lazyError(item).
 */
public inline fun <T : Any> Flowable<T>.assertNot(
    crossinline predicate: (T) -> Boolean,
    crossinline lazyError: (T) -> Throwable = { IllegalStateException() }
): Flowable<T> = map { if (!predicate(it)) it else throw lazyError(it) }

/**
 * The resume function always returns Flowable.error, so the stream never recovers here and only
 * the error is swapped. If conditional(e) is true, downstream sees catcher(e); otherwise e is
 * passed on as is. With the default conditional, every error goes through catcher.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T> Flowable<T>.catchError(
    crossinline conditional: (Throwable) -> Boolean = { true },
    crossinline catcher: (Throwable) -> Throwable
): Flowable<T> = onErrorResumeNext { throwable: Throwable ->
    Flowable.error<T>(
        if (conditional(throwable)) catcher(throwable)
        else throwable
    )
}

/**
 * Same flow as catchError, but the replacement error comes from errorFunctions.catcher, which is
 * called only for errors that pass conditional.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T> Flowable<T>.catchErrorFunctions(
    crossinline conditional: (Throwable) -> Boolean = { true },
    errorFunctions: ErrorHandler
): Flowable<T> = onErrorResumeNext { throwable: Throwable ->
    Flowable.error<T>(
        if (conditional(throwable)) errorFunctions.catcher(throwable)
        else throwable
    )
}

/**
 * predicateToCatcher is called on every matching error to build a catcher from predicate, and the
 * error it returns replaces the original. Non-matching errors pass unchanged.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T> Flowable<T>.catchErrorPredicate(
    crossinline conditional: (Throwable) -> Boolean = { true },
    noinline predicate: (Throwable) -> Boolean
): Flowable<T> = onErrorResumeNext { throwable: Throwable ->
    Flowable.error<T>(
        if (conditional(throwable)) predicate.predicateToCatcher().invoke(throwable)
        else throwable
    )
}

/**
 * concatMapMaybe runs one test at a time and waits for it to finish before starting the next, so
 * kept items stay in source order. A false test maps to an empty Maybe, which drops the item. A
 * failed test fails the whole stream.
 */
public inline fun <T : Any> Flowable<T>.concatFilter(crossinline conditional: (T) -> Single<Boolean>): Flowable<T> =
    concatMapMaybe { item -> conditional(item).filter { it }.map { item } }

public inline fun <T : Any> Flowable<T>.distinctUntilChangedAsString(
    crossinline transform: (T) -> Any? = { it }
): Flowable<T> {
    // Items are compared by the toString of transform(item), so 1 and "1" count as equal and a
    // null transform result compares as "null". Only consecutive repeats are dropped.
    return distinctUntilChanged { item: T -> transform(item).toString() }
}

/**
 * onNext receives the getOrNull value of each Optional, and the item itself is passed on
 * unchanged.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any> Flowable<Optional<T>>.doOnNextOption(crossinline onNext: (T?) -> Unit): Flowable<Optional<T>> =
    doOnNext { option -> onNext(option.getOrNull()) }

/**
 * scan without a seed emits the first item as is, then calls action(previous, current) for each
 * later item. For 1, 2, 3 it calls action(1, 2) and action(2, 3) and emits 1, 2, 3. The action
 * never runs for a stream of one item.
 */
public inline fun <T : Any> Flowable<T>.doOnScan(crossinline action: (T, T) -> Unit): Flowable<T> =
    scan { p1, p2 ->
        action(p1, p2)
        // Returning the new item makes it the accumulator, so the next call's first argument is
        // always the item just before it.
        p2
    }

/**
 * The reified is-check keeps only items of ResultType and the cast cannot fail after it. Items of
 * any other type are dropped without error.
 */
public inline fun <reified ResultType : Any> Flowable<*>.filterAs(type: Type = ResultType::class.java): Flowable<ResultType> =
    filter { it is ResultType }.map { it as ResultType }

/**
 * isDefined is checked before getOrThrow, so getOrThrow only runs on defined values, and predicate
 * never sees an empty Optional. Surviving values are emitted unwrapped.
 */
public inline fun <T : Any> Flowable<Optional<T>>.filterDefined(crossinline predicate: (T) -> Boolean = { true }): Flowable<T> =
    filter { it.isDefined && predicate(it.getOrThrow()) }.map { it.getOrThrow() }

/**
 * The predicate receives the getOrNull value, so empty Optionals reach it too. Items are kept
 * still wrapped.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any> Flowable<Optional<T>>.filterOption(crossinline predicate: (T?) -> Boolean): Flowable<Optional<T>> =
    filter { option -> predicate(option.getOrNull()) }

/**
 * For an empty source, firstOrError fails with NoSuchElementException, which becomes lazyError().
 * An upstream error E arrives wrapped and is unwrapped back to E, so even an upstream
 * NoSuchElementException is kept rather than replaced. Any other error, which can only come from
 * the operators in this chain, passes as is.
 */
public inline fun <T : Any> Flowable<T>.firstOrError(crossinline lazyError: () -> Throwable): Single<T> =
    // Upstream errors are wrapped so that only an empty source maps to lazyError
    onErrorResumeNext { throwable: Throwable -> Flowable.error<T>(WrappedThrowable(throwable)) }
        .firstOrError()
        .onErrorResumeNext { err: Throwable ->
            Single.error(
                when (err) {
                    is WrappedThrowable -> err.throwable
                    is NoSuchElementException -> lazyError()
                    else -> err
                }
            )
        }

/**
 * first with a default emits the first Optional, or Optional.none() if the source completes empty.
 */
public inline fun <T : Any> Flowable<Optional<T>>.firstOrNone(): Single<Optional<T>> = first(Optional.none())

/**
 * flatMapMaybe runs the tests concurrently, so kept items come out in the order their tests
 * finish, not in source order. A false result drops the item.
 */
public inline fun <T : Any> Flowable<T>.flatFilter(crossinline conditional: (T) -> Single<Boolean>): Flowable<T> = flatMapMaybe { item ->
    conditional(item)
        .filter { it }
        .map { item }
}

/**
 * Every element the mapper's Publisher emits is wrapped in Optional, so one defined input can
 * yield zero or many outputs. flatMap merges them without ordering across inputs.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any, R : Any> Flowable<Optional<T>>.flatMapDefined(crossinline mapper: (T) -> Publisher<out R>): Flowable<Optional<R>> =
    flatMap { option ->
        if (option.isDefined) {
            // mapper is called only for a defined value, which is unwrapped by getOrThrow.
            Flowable.just(option.getOrThrow())
                .flatMap { mapper(it) }
                .map { Optional(it) }
        } else {
            // An empty input maps to exactly one Optional.none() of the result type.
            Flowable.just(Optional.none<R>())
        }
    }

@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any, R : Any> Flowable<Optional<T>>.flatMapMaybeDefined(crossinline mapper: (T) -> MaybeSource<out R>): Flowable<Optional<R>> =
    flatMapMaybe { option ->
        if (option.isDefined) {
            // If mapper's Maybe completes empty, this inner Maybe is empty and that input yields
            // no output at all.
            Maybe.just(option.getOrThrow())
                .flatMap { mapper(it) }
                .map { Optional(it) }
        } else {
            Maybe.just(Optional.none<R>())
        }
    }

/**
 * mapper is called for every item, defined or not, with the getOrNull value, and its result is
 * emitted without Optional wrapping.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any, R> Flowable<Optional<T>>.flatMapMaybeOption(crossinline mapper: (T?) -> MaybeSource<out R>): Flowable<R> =
    flatMapMaybe { mapper(it.getOrNull()) }

public inline fun <T : Any, R> Flowable<Optional<T>>.flatMapOption(crossinline mapper: (T?) -> Publisher<out R>): Flowable<R> =
    flatMap { mapper(it.getOrNull()) }

@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any, R : Any> Flowable<Optional<T>>.flatMapSingleDefined(crossinline mapper: (T) -> SingleSource<out R>): Flowable<Optional<R>> =
    flatMapSingle { option ->
        if (option.isDefined) {
            // A defined value always yields exactly one Optional output, or an error if mapper's
            // Single fails.
            Single.just(option.getOrThrow())
                .flatMap { mapper(it) }
                .map { Optional(it) }
        } else {
            Single.just(Optional.none<R>())
        }
    }

@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any, R> Flowable<Optional<T>>.flatMapSingleOption(crossinline mapper: (T?) -> SingleSource<out R>): Flowable<R> =
    flatMapSingle { mapper(it.getOrNull()) }

/**
 * When conditional holds, mapper's Flowable is subscribed, its elements are ignored and the
 * original item is emitted once it completes; an error from it fails the stream. Items that skip
 * the condition are emitted at once, so with concurrent runs the output order can differ from the
 * input.
 */
public inline fun <T : Any, R> Flowable<T>.flatRun(
    crossinline conditional: (T) -> Boolean = { true },
    crossinline mapper: (T) -> Flowable<R>
): Flowable<T> = flatMapSingle { item ->
    if (conditional(item)) mapper(item).ignoreElements().toSingleDefault(item) else Single.just(item)
}

/**
 * Emits the item once mapper's Completable completes; items that do not match pass straight
 * through.
 */
public inline fun <T : Any> Flowable<T>.flatRunCompletable(
    crossinline conditional: (T) -> Boolean = { true },
    crossinline mapper: (T) -> Completable
): Flowable<T> = flatMapSingle { item ->
    if (conditional(item)) mapper(item).toSingleDefault(item) else Single.just(item)
}

/**
 * Empty Optionals and values failing conditional pass through untouched. For a match, the whole
 * Optional is re-emitted after the Completable completes.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any> Flowable<Optional<T>>.flatRunCompletableDefined(
    crossinline conditional: (T) -> Boolean = { true },
    crossinline mapper: (T) -> Completable
): Flowable<Optional<T>> = flatMapSingle { item ->
    if (item.isDefined && conditional(item.getOrThrow())) mapper(item.getOrThrow()).toSingleDefault(item)
    else Single.just(item)
}

/**
 * Both conditional and mapper get the getOrNull value, so empty Optionals can also trigger the
 * Completable.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any> Flowable<Optional<T>>.flatRunCompletableOption(
    crossinline conditional: (T?) -> Boolean = { true },
    crossinline mapper: (T?) -> Completable
): Flowable<Optional<T>> = flatMapSingle { item ->
    if (conditional(item.getOrNull())) mapper(item.getOrNull()).toSingleDefault(item)
    else Single.just(item)
}

/**
 * Like flatRun, but only defined values that pass conditional start mapper's Flowable; the
 * Optional itself is what gets re-emitted.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any, R> Flowable<Optional<T>>.flatRunDefined(
    crossinline conditional: (T) -> Boolean = { true },
    crossinline mapper: (T) -> Flowable<R>
): Flowable<Optional<T>> = flatMapSingle { item ->
    if (item.isDefined && conditional(item.getOrThrow())) mapper(item.getOrThrow()).ignoreElements().toSingleDefault(item)
    else Single.just(item)
}

/**
 * ignoreElement discards both a success value and emptiness of the Maybe, so the item is
 * re-emitted either way once it finishes; only an error changes the outcome.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any, R> Flowable<T>.flatRunMaybe(
    crossinline conditional: (T) -> Boolean = { true },
    crossinline mapper: (T) -> Maybe<R>
): Flowable<T> = flatMapSingle { item ->
    if (conditional(item)) mapper(item).ignoreElement().toSingleDefault(item) else Single.just(item)
}

/**
 * Runs mapper's Maybe only for defined values that match and re-emits the original Optional after
 * it finishes.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any, R> Flowable<Optional<T>>.flatRunMaybeDefined(
    crossinline conditional: (T) -> Boolean = { true },
    crossinline mapper: (T) -> Maybe<R>
): Flowable<Optional<T>> = flatMapSingle { item: Optional<T> ->
    if (item.isDefined && conditional(item.getOrThrow())) {
        mapper(item.getOrThrow()).ignoreElement().toSingleDefault(item)
    } else {
        Single.just(item)
    }
}

/**
 * Conditional and mapper see the getOrNull value, so empty Optionals can also start the Maybe.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any, R> Flowable<Optional<T>>.flatRunMaybeOption(
    crossinline conditional: (T?) -> Boolean = { true },
    crossinline mapper: (T?) -> Maybe<R>
): Flowable<Optional<T>> = flatMapSingle { item: Optional<T> ->
    if (conditional(item.getOrNull())) mapper(item.getOrNull()).ignoreElement().toSingleDefault(item)
    else Single.just(item)
}

/**
 * The Flowable from mapper is run for any Optional whose getOrNull value passes conditional, and
 * its elements are discarded.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any, R> Flowable<Optional<T>>.flatRunOption(
    crossinline conditional: (T?) -> Boolean = { true },
    crossinline mapper: (T?) -> Flowable<R>
): Flowable<Optional<T>> = flatMapSingle { item: Optional<T> ->
    if (conditional(item.getOrNull())) mapper(item.getOrNull()).ignoreElements().toSingleDefault(item)
    else Single.just(item)
}

/**
 * map { item } replaces the Single's result with the original item, so the item is emitted only
 * after mapper succeeds.
 */
public inline fun <T : Any, R> Flowable<T>.flatRunSingle(
    crossinline conditional: (T) -> Boolean = { true },
    crossinline mapper: (T) -> Single<R>
): Flowable<T> = flatMapSingle { item: T ->
    if (conditional(item)) mapper(item).map { item } else Single.just(item)
}

/**
 * Only defined, matching values run mapper's Single; the original Optional is emitted after it
 * succeeds.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any, R> Flowable<Optional<T>>.flatRunSingleDefined(
    crossinline conditional: (T) -> Boolean = { true },
    crossinline mapper: (T) -> Single<R>
): Flowable<Optional<T>> = flatMapSingle { item: Optional<T> ->
    if (item.isDefined && conditional(item.getOrThrow())) mapper(item.getOrThrow()).map { item }
    else Single.just(item)
}

/**
 * Every Optional can start mapper's Single, since both lambdas get the getOrNull value.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any, R> Flowable<Optional<T>>.flatRunSingleOption(
    crossinline conditional: (T?) -> Boolean = { true },
    crossinline mapper: (T?) -> Single<R>
): Flowable<Optional<T>> = flatMapSingle { item: Optional<T> ->
    if (conditional(item.getOrNull())) mapper(item.getOrNull()).map { item }
    else Single.just(item)
}

/**
 * fromCallable runs runnable on each subscription and then emits Irrelevant.INSTANCE once. If
 * runnable throws, the stream fails instead of emitting.
 */
public inline fun Flowables.irrelevant(crossinline runnable: () -> Unit = {}): Flowable<Irrelevant> =
    Flowable.fromCallable {
        runnable()
        Irrelevant.INSTANCE
    }

/**
 * Delegates each Optional to its own map with mapper, so the result keeps the source's one-to-one
 * item count.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any, R : Any> Flowable<Optional<T>>.mapDefined(crossinline mapper: (T) -> R?): Flowable<Optional<R>> =
    map { option -> option.map { mapper(it) } }

/**
 * Each item, whatever its value, becomes the same Irrelevant.INSTANCE, so only the timing and
 * count of emissions carry over.
 */
@Suppress("FunctionName")
public fun <T : Any> Flowable<T>.mapIrrelevant(): Flowable<Irrelevant> = map { Irrelevant.INSTANCE }

/**
 * mapper gets the getOrNull value of each Optional and its result is emitted unwrapped.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any, R> Flowable<Optional<T>>.mapOption(crossinline mapper: (T?) -> R): Flowable<R> =
    map { option -> mapper(option.getOrNull()) }

/**
 * observeOn moves only the delivery of items below this point to the scheduler; the upstream keeps
 * running where it was subscribed.
 */
public fun <T> Flowable<T>.observeOnComputation(): Flowable<T> = observeOn(Schedulers.computation())

public fun <T> Flowable<T>.observeOnIo(): Flowable<T> = observeOn(Schedulers.io())

/**
 * Downstream delivery here goes through the Android main thread scheduler.
 */
public fun <T> Flowable<T>.observeOnMain(): Flowable<T> = observeOn(AndroidSchedulers.mainThread())

public fun <T> Flowable<T>.observeOnTrampoline(): Flowable<T> = observeOn(Schedulers.trampoline())

/**
 * Buffers up to count items for a slow consumer. When the buffer is full, the oldest buffered item
 * is dropped and the overflow action does nothing. With count 2 and items 1, 2, 3 arriving before
 * any request, 1 is dropped and 2, 3 remain.
 */
public inline fun <T> Flowable<T>.onBackpressureBufferLatest(count: Int): Flowable<T> =
    onBackpressureBuffer(count.toLong(), {}, BackpressureOverflowStrategy.DROP_OLDEST)

/**
 * Only an AlreadyCaughtThrowable is recovered from; resumeFunction gets its cause and the stream
 * continues with the returned Publisher. With the default, such an error turns into normal
 * completion. Any other error passes on unchanged.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public fun <T> Flowable<T>.onCatchResumeNext(resumeFunction: (Throwable) -> Publisher<T> = { Flowable.empty<T>() }): Flowable<T> = onErrorResumeNext { throwable: Throwable ->
    @Suppress("NULL_FOR_NONNULL_TYPE")
    when (throwable) {
        is AlreadyCaughtThrowable -> resumeFunction(throwable.cause!!)
        else -> Flowable.error<T>(throwable)
    }
}

/**
 * Recovers only from AlreadyCaughtThrowable, emitting the one value valueSupplier builds from its
 * cause and then completing. Other errors still fail the stream.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T> Flowable<T>.onCatchReturn(crossinline valueSupplier: (Throwable) -> T): Flowable<T> = onErrorResumeNext { throwable: Throwable ->
    @Suppress("NULL_FOR_NONNULL_TYPE")
    when (throwable) {
        is AlreadyCaughtThrowable -> Flowable.just(valueSupplier(throwable.cause!!))
        else -> Flowable.error<T>(throwable)
    }
}

/**
 * Emits the fixed item and completes when the error is an AlreadyCaughtThrowable; other errors are
 * passed on.
 */
public inline fun <T : Any> Flowable<T>.onCatchReturnItem(item: T): Flowable<T> = onErrorResumeNext { throwable: Throwable ->
    when (throwable) {
        is AlreadyCaughtThrowable -> Flowable.just(item)
        else -> Flowable.error<T>(throwable)
    }
}

/**
 * subscribeOn sets the scheduler on which subscription, and so upstream work, starts; its position
 * in the chain does not matter.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public fun <T> Flowable<T>.subscribeOnComputation(): Flowable<T> = subscribeOn(Schedulers.computation())

public fun <T> Flowable<T>.subscribeOnIo(): Flowable<T> = subscribeOn(Schedulers.io())
public fun <T> Flowable<T>.subscribeOnMain(): Flowable<T> = subscribeOn(AndroidSchedulers.mainThread())
public fun <T> Flowable<T>.subscribeOnTrampoline(): Flowable<T> = subscribeOn(Schedulers.trampoline())

/**
 * switchMapMaybe drops the pending test of an earlier item as soon as a new item arrives, so that
 * earlier item is never emitted even if it would have passed.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any> Flowable<T>.switchFilter(crossinline conditional: (T) -> Single<Boolean>): Flowable<T> =
    switchMapMaybe { item ->
        conditional(item)
            .filter { it }.map { item }
    }

/**
 * switchMap disposes the inner stream of the previous Optional when a new one arrives, so only
 * outputs for the latest input keep flowing.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any, R : Any> Flowable<Optional<T>>.switchMapDefined(crossinline mapper: (T) -> Publisher<out R>): Flowable<Optional<R>> = switchMap { option: Optional<T> ->
    if (option.isDefined) {
        // Defined values are unwrapped and every element mapper emits is wrapped in Optional.
        Flowable.just(option.getOrThrow())
            .flatMap { mapper(it) }
            .map { Optional(it) }
    } else {
        // An empty input emits exactly one Optional.none() and clears any earlier inner stream.
        Flowable.just(Optional.none<R>())
    }
}

/**
 * A new item cancels the Maybe still running for the previous item; an empty Maybe from mapper
 * produces no output for that item.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any, R : Any> Flowable<Optional<T>>.switchMapMaybeDefined(crossinline mapper: (T) -> MaybeSource<out R>): Flowable<Optional<R>> = switchMapMaybe { option: Optional<T> ->
    if (option.isDefined) {
        Maybe.just(option.getOrThrow())
            .flatMap { mapper(it) }
            .map { Optional(it) }
    } else {
        Maybe.just(Optional.none<R>())
    }
}

/**
 * mapper is called for each Optional with its getOrNull value, and only the latest item's Maybe
 * stays active.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any, R> Flowable<Optional<T>>.switchMapMaybeOption(crossinline mapper: (T?) -> MaybeSource<out R>): Flowable<R> = switchMapMaybe { item: Optional<T> ->
    mapper(item.getOrNull())
}

/**
 * mapper gets the getOrNull value; each new item disposes the Publisher mapped from the previous
 * one.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any, R> Flowable<Optional<T>>.switchMapOption(crossinline mapper: (T?) -> Publisher<out R>): Flowable<R> = switchMap { item: Optional<T> ->
    mapper(item.getOrNull())
}

/**
 * Only the latest item's Single can deliver; an earlier one still pending when a new item arrives
 * is disposed.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any, R : Any> Flowable<Optional<T>>.switchMapSingleDefined(crossinline mapper: (T) -> SingleSource<out R>): Flowable<Optional<R>> = switchMapSingle { option: Optional<T> ->
    if (option.isDefined) {
        Single.just(option.getOrThrow())
            .flatMap { mapper(it) }
            .map { Optional(it) }
    } else {
        Single.just(Optional.none<R>())
    }
}

/**
 * mapper receives the getOrNull value, and results of superseded items are dropped.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any, R> Flowable<Optional<T>>.switchMapSingleOption(crossinline mapper: (T?) -> SingleSource<out R>): Flowable<R> = switchMapSingle { item: Optional<T> ->
    mapper(item.getOrNull())
}

/**
 * Like flatRun, but a new upstream item disposes the run still in progress for the previous one,
 * so that previous item is never emitted.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any, R> Flowable<T>.switchRun(crossinline conditional: (T) -> Boolean = { true },
                                   crossinline mapper: (T) -> Flowable<R>): Flowable<T> = switchMapSingle { item ->
    if (conditional(item)) mapper(item).ignoreElements().toSingleDefault(item) else Single.just(item)
}

/**
 * The previous item's Completable is disposed when a new item arrives, so only items whose
 * Completable finishes before the next item are re-emitted.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any> Flowable<T>.switchRunCompletable(crossinline conditional: (T) -> Boolean = { true },
                                           crossinline mapper: (T) -> Completable): Flowable<T> =
    switchMapSingle { item: T ->
        if (conditional(item)) mapper(item).toSingleDefault(item) else Single.just(item)
    }

/**
 * Only defined, matching values run the Completable; others are emitted at once unless a later
 * item arrives before delivery.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any> Flowable<Optional<T>>.switchRunCompletableDefined(crossinline conditional: (T) -> Boolean = { true },
                                                        crossinline mapper: (T) -> Completable): Flowable<Optional<T>> =
    switchMapSingle { item: Optional<T> ->
        if (item.isDefined && conditional(item.getOrThrow())) mapper(item.getOrThrow()).toSingleDefault(item)
        else Single.just(item)
    }

/**
 * Both lambdas get the getOrNull value, and a newer item cancels the pending Completable.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any> Flowable<Optional<T>>.switchRunCompletableOption(crossinline conditional: (T?) -> Boolean = { true },
                                                       crossinline mapper: (T?) -> Completable): Flowable<Optional<T>> =
    switchMapSingle { item: Optional<T> ->
        if (conditional(item.getOrNull())) mapper(item.getOrNull()).toSingleDefault(item)
        else Single.just(item)
    }

/**
 * Defined values that match run mapper's Flowable with its elements ignored; a newer item cancels
 * the run.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any, R> Flowable<Optional<T>>.switchRunDefined(crossinline conditional: (T) -> Boolean = { true },
                                                 crossinline mapper: (T) -> Flowable<R>): Flowable<Optional<T>> =
    switchMapSingle { item: Optional<T> ->
        if (item.isDefined && conditional(item.getOrThrow())) mapper(item.getOrThrow()).ignoreElements().toSingleDefault(item)
        else Single.just(item)
    }

/**
 * The Maybe's value or emptiness is ignored; the item is emitted when it finishes unless a newer
 * item came first.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any, R> Flowable<T>.switchRunMaybe(crossinline conditional: (T) -> Boolean = { true },
                                                    crossinline mapper: (T) -> Maybe<R>): Flowable<T> =
    switchMapSingle { item: T ->
        if (conditional(item)) mapper(item).ignoreElement().toSingleDefault(item) else Single.just(item)
    }

/**
 * Runs mapper's Maybe for defined values that match and re-emits the Optional unless it is
 * superseded before completing.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any, R> Flowable<Optional<T>>.switchRunMaybeDefined(crossinline conditional: (T) -> Boolean = { true },
                                                      crossinline mapper: (T) -> Maybe<R>): Flowable<Optional<T>> =
    switchMapSingle { item: Optional<T> ->
        if (item.isDefined && conditional(item.getOrThrow())) {
            mapper(item.getOrThrow()).ignoreElement().toSingleDefault(item)
        } else {
            Single.just(item)
        }
    }

/**
 * Conditional and mapper see the getOrNull value; a newer item disposes the pending Maybe.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any, R> Flowable<Optional<T>>.switchRunMaybeOption(crossinline conditional: (T?) -> Boolean = { true },
                                                    crossinline mapper: (T?) -> Maybe<R>): Flowable<Optional<T>> =
    switchMapSingle { item: Optional<T> ->
        if (conditional(item.getOrNull())) mapper(item.getOrNull()).ignoreElement().toSingleDefault(item)
        else Single.just(item)
    }

/**
 * mapper's Flowable is run for matching items with elements ignored, and only the latest item's
 * run can finish.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any, R> Flowable<Optional<T>>.switchRunOption(crossinline conditional: (T?) -> Boolean = { true },
                                                 crossinline mapper: (T?) -> Flowable<R>): Flowable<Optional<T>> =
    switchMapSingle { item ->
        if (conditional(item.getOrNull())) mapper(item.getOrNull()).ignoreElements().toSingleDefault(item)
        else Single.just(item)
    }

/**
 * Emits the item after mapper's Single succeeds, unless a newer item arrives first and disposes
 * it.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any, R> Flowable<T>.switchRunSingle(crossinline conditional: (T) -> Boolean = { true },
                                                     crossinline mapper: (T) -> Single<R>): Flowable<T> =
    switchMapSingle { item ->
        if (conditional(item)) mapper(item).map { item } else Single.just(item)
    }

/**
 * Only defined, matching values run the Single, and the Optional is re-emitted after success.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any, R> Flowable<Optional<T>>.switchRunSingleDefined(crossinline conditional: (T) -> Boolean = { true },
                                                      crossinline mapper: (T) -> Single<R>): Flowable<Optional<T>> =
    switchMapSingle { item ->
        if (item.isDefined && conditional(item.getOrThrow())) mapper(item.getOrThrow()).map { item }
        else Single.just(item)
    }

/**
 * Every Optional's getOrNull value reaches conditional and mapper; pending Singles of superseded
 * items are dropped.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any, R> Flowable<Optional<T>>.switchRunSingleOption(crossinline conditional: (T?) -> Boolean = { true },
                                                     crossinline mapper: (T?) -> Single<R>): Flowable<Optional<T>> =
    switchMapSingle { item: Optional<T> ->
        if (conditional(item.getOrNull())) mapper(item.getOrNull()).map { item }
        else Single.just(item)
    }

/**
 * Emits the first item, then drops all items until timeoutMillis has passed.
 */
public fun <T> Flowable<T>.throttleFirstMillis(timeoutMillis: Long): Flowable<T> = throttleFirst(timeoutMillis, TimeUnit.MILLISECONDS)

public fun <T> Flowable<T>.throttleLatestMillis(timeoutMillis: Long): Flowable<T> = throttleLatest(timeoutMillis, TimeUnit.MILLISECONDS)

/**
 * throttleWithTimeout emits an item only after timeoutMillis pass with no newer item.
 */
public fun <T> Flowable<T>.throttleWithTimeoutMillis(timeoutMillis: Long): Flowable<T> = throttleWithTimeout(timeoutMillis, TimeUnit.MILLISECONDS)

/**
 * The same defined instance is thrown for every matching item and every subscription, unlike
 * assert, which builds an error per item. An item passes only when predicate is false.
 */
public inline fun <T : Any> Flowable<T>.throwIf(defined: Throwable = IllegalStateException(),
                                    crossinline predicate: (T) -> Boolean): Flowable<T> = map {
    if (!predicate(it)) it else throw defined
}

/**
 * Passes items that satisfy predicate and throws the one shared defined instance for the rest.
 */
@Suppress("FunctionName")
public inline fun <T : Any> Flowable<T>.throwIfNot(defined: Throwable = IllegalStateException(),
                                       crossinline predicate: (T) -> Boolean): Flowable<T> = map {
    if (predicate(it)) it else throw defined
}

/**
 * Fails with the standard timeout error if the first item, or any next item, does not arrive
 * within timeoutMillis.
 */
public fun <T> Flowable<T>.timeoutMillis(timeoutMillis: Long): Flowable<T> = timeout(timeoutMillis, TimeUnit.MILLISECONDS)

/**
 * Unwraps each Optional with getOrThrow.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any> Flowable<Optional<T>>.unwrapOption(): Flowable<T> = map { it.getOrThrow() }

/**
 * Default delay is 3 seconds, with at most 32767 retries and a null scheduler passed through. The
 * result type accepts Flowable<Throwable>, which matches what Flowable.retryWhen takes. This
 * factory differs from whenError and whenEnd only in the final constant passed to RetryFlowMapper.
 */
public fun Flowables.whenCatch(
    delay: Long = 3L,
    unit: TimeUnit = TimeUnit.SECONDS,
    exponential: Boolean = false,
    maxRetryCount: Int = 32767,
    scheduler: Scheduler? = null
): Function<in Flowable<Throwable>, out Publisher<*>> = RetryFlowMapper(maxRetryCount, delay, exponential, scheduler, unit, 2)

/**
 * Same defaults as whenCatch, but the input type is widened to Flowable<*> by an unchecked cast,
 * which matches what Flowable.repeatWhen takes.
 */
public fun Flowables.whenEnd(
    delay: Long = 3L,
    unit: TimeUnit = TimeUnit.SECONDS,
    exponential: Boolean = false,
    maxRetryCount: Int = 32767,
    scheduler: Scheduler? = null
): Function<in Flowable<*>, out Publisher<*>> = RetryFlowMapper(maxRetryCount, delay, exponential, scheduler, unit, 3) as Function<in Flowable<*>, out Publisher<*>>

/**
 * Same defaults and input type as whenCatch, built with a different final constant for
 * RetryFlowMapper.
 */
public fun Flowables.whenError(
    delay: Long = 3L,
    unit: TimeUnit = TimeUnit.SECONDS,
    exponential: Boolean = false,
    maxRetryCount: Int = 32767,
    scheduler: Scheduler? = null
): Function<in Flowable<Throwable>, out Publisher<*>> = RetryFlowMapper(maxRetryCount, delay, exponential, scheduler, unit, 1)

/**
 * zipWith pairs each item with the next index of range, for example a, b becomes (0, a), (1, b).
 * Because range emits Int.MAX_VALUE values and then completes, the zipped stream completes after
 * that many items.
 */
public fun <T> Flowable<T>.withIndex(): Flowable<IndexedValue<T>> =
    zipWith(Flowable.range(0, Int.MAX_VALUE), { value, index -> IndexedValue(index, value) })

/**
 * Every item, which is non-null by the bound T : Any, is wrapped in a new Optional.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public fun <T : Any> Flowable<T>.wrapOption(): Flowable<Optional<T>> = map { Optional(it) }

/**
 * On timeout, the stream switches to a fallback whose callable throws, so lazyError() is called
 * only when a timeout actually happens.
 */
public inline fun <T> Flowable<T>.timeoutMillis(timeoutMillis: Long, crossinline lazyError: () -> Throwable): Flowable<T> =
    timeout(timeoutMillis, TimeUnit.MILLISECONDS, Flowable.fromCallable { throw lazyError() })

/**
 * Unwraps each Optional, passing the caller's defined error to getOrThrow.
 */
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
public inline fun <T : Any> Flowable<Optional<T>>.unwrapOption(defined: Throwable): Flowable<T> =
    map { it.getOrThrow(defined) }
