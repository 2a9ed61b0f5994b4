package rx.single

import io.reactivex.Single as k0_2
import io.reactivex.SingleObserver as n0_2
import io.reactivex.SingleSource as q0_2
import io.reactivex.Maybe as s_2
import io.reactivex.MaybeSource as y_2
import errorhandling.ErrorHandler
import errorhandling.predicateToCatcher
import io.reactivex.android.schedulers.AndroidSchedulers as a_2
import io.reactivex.schedulers.Schedulers as b_2
import rx.single.Irrelevant
import kr.mellevo.errorfunctions.AlreadyCaughtThrowable
import kr.mellevo.optional.Optional
import org.reactivestreams.Publisher
import java.lang.reflect.Type
import java.util.NoSuchElementException
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * type is not used in the body; the reified ResultType alone decides the filter, and non-matching
 * values complete empty.
 */
inline fun <reified ResultType : Any> k0_2<*>.filterAs(
    type: Type = ResultType::class.java,
): s_2<ResultType> {
    return this
        .filter { it is ResultType }
        .map { it as ResultType }
}

fun <T : Any> k0_2<T>.assert(
    predicate: (T) -> Boolean,
    lazyError: (T) -> Throwable = { IllegalStateException() },
): k0_2<T> {
    return map { value ->
        if (!predicate(value)) throw lazyError(value)
        value
    }
}

fun <T : Any> k0_2<T>.assertNot(
    predicate: (T) -> Boolean,
    lazyError: (T) -> Throwable = { IllegalStateException() },
): k0_2<T> {
    return map { value ->
        if (predicate(value)) throw lazyError(value)
        value
    }
}

/**
 * Suspends until the single emits, resumes with its value or throws its error. Cancelling the
 * coroutine disposes the subscription.
 */
suspend fun <T : Any> k0_2<T>.await(): T = suspendCancellableCoroutine { cont ->
    subscribe(object : n0_2<T> {
        override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
            cont.invokeOnCancellation { d.dispose() }
        }

        override fun onSuccess(t: T) {
            cont.resume(t)
        }

        override fun onError(e: Throwable) {
            cont.resumeWithException(e)
        }
    })
}

fun <T> k0_2<T>.catchError(
    conditional: (Throwable) -> Boolean = { true },
    catcher: (Throwable) -> Throwable,
): k0_2<T> {
    // The error is always rethrown. A matching error is replaced by catcher's result, the rest
    // pass through unchanged, so this never recovers to a value.
    return onErrorResumeNext { throwable ->
        if (conditional(throwable)) {
            k0_2.error(catcher(throwable))
        } else {
            k0_2.error(throwable)
        }
    }
}

fun <T> k0_2<T>.catchErrorFunctions(
    conditional: (Throwable) -> Boolean = { true },
    errorFunctions: ErrorHandler,
): k0_2<T> {
    return onErrorResumeNext { throwable ->
        if (conditional(throwable)) {
            k0_2.error(errorFunctions.catcher(throwable))
        } else {
            k0_2.error(throwable)
        }
    }
}

fun <T> k0_2<T>.catchErrorPredicate(
    conditional: (Throwable) -> Boolean = { true },
    predicate: (Throwable) -> Boolean,
): k0_2<T> {
    return onErrorResumeNext { throwable ->
        if (conditional(throwable)) {
            // predicateToCatcher turns the predicate into the catcher; as above, the result is
            // still emitted as an error.
            k0_2.error(predicateToCatcher(predicate)(throwable))
        } else {
            k0_2.error(throwable)
        }
    }
}

fun <T : Any> k0_2<Optional<T>>.doOnSuccessOption(
    onNext: (T?) -> Unit,
): k0_2<Optional<T>> {
    return doOnSuccess { onNext(it.getOrNull()) }
}

fun <T : Any> k0_2<Optional<T>>.filterDefined(
    predicate: (T) -> Boolean = { true },
): s_2<T> {
    // An empty Optional, or a value failing predicate, completes the maybe without a value.
    return this
        .filter { it.isDefined && predicate(it.getOrThrow()) }
        .map { it.getOrThrow() }
}

fun <T : Any> k0_2<Optional<T>>.filterOption(
    predicate: (T?) -> Boolean,
): s_2<Optional<T>> {
    return this
        .filter { predicate(it.getOrNull()) }
}

fun <T : Any> k0_2<T>.flatFilter(
    conditional: (T) -> k0_2<Boolean>,
): s_2<T> {
    // The item is kept only if conditional emits true; false gives an empty maybe, and an error
    // from conditional fails the stream.
    return flatMapMaybe { item -> conditional(item).filter { it }.map { item } }
}

fun <T : Any, R : Any> k0_2<Optional<T>>.flatMapDefined(
    mapper: (T) -> q0_2<out R>,
): k0_2<Optional<R>> {
    return flatMap {
        when {
            // The mapper is called only for a defined value; an empty Optional stays empty and
            // skips it.
            it.isDefined -> k0_2
                .just(it.getOrThrow())
                .flatMap(mapper)
                .map { value -> Optional(value) }
            else -> k0_2.just(Optional.none())
        }
    }
}

fun <T : Any, R : Any> k0_2<Optional<T>>.flatMapMaybeDefined(
    mapper: (T) -> y_2<out R>,
): s_2<Optional<R>> {
    return flatMapMaybe {
        when {
            it.isDefined -> s_2
                .just(it.getOrThrow())
                .flatMap(mapper)
                .map { value -> Optional(value) }
            else -> s_2.just(Optional.none())
        }
    }
}

fun <T : Any, R : Any> k0_2<Optional<T>>.flatMapMaybeOption(
    mapper: (T?) -> y_2<out R>,
): s_2<R> {
    return flatMapMaybe { mapper(it.getOrNull()) }
}

fun <T : Any, R : Any> k0_2<Optional<T>>.flatMapOption(
    mapper: (T?) -> q0_2<out R>,
): k0_2<R> {
    return flatMap { mapper(it.getOrNull()) }
}

fun <T : Any, R : Any> k0_2<Optional<T>>.flatMapPublisherDefined(
    mapper: (T) -> Publisher<out R>,
): io.reactivex.Flowable<Optional<R>> {
    return flatMapPublisher {
        when {
            it.isDefined -> io.reactivex.Flowable
                .just(it.getOrThrow())
                .flatMap(mapper)
                .map { value -> Optional(value) }
            else -> io.reactivex.Flowable.just(Optional.none())
        }
    }
}

fun <T : Any, R : Any> k0_2<Optional<T>>.flatMapPublisherOption(
    mapper: (T?) -> Publisher<out R>,
): io.reactivex.Flowable<R> {
    return flatMapPublisher { mapper(it.getOrNull()) }
}

/**
 * Each item tries for one permit, waiting at most timeout in unit; on timeout the mapper still
 * runs, just without holding a permit.
 */
fun <T : Any, R : Any> k0_2<T>.flatMapWith(
    semaphore: Semaphore,
    timeout: Long,
    unit: TimeUnit,
    mapper: (T) -> k0_2<R>,
): k0_2<R> {
    // Guards each item's acquired flag, which is touched from whichever threads run fromCallable
    // and doFinally.
    val LOCK = Any()
    return flatMap { t ->
        // Whether this item's subscription holds a permit
        var acquired = false
        k0_2
            .fromCallable {
                if (semaphore.tryAcquire(timeout, unit)) {
                    synchronized(LOCK) { acquired = true }
                }
                t
            }
            .flatMap { mapper(it) }
            .doFinally {
                // Releases only if this item took a permit, so an item that timed out does not
                // release a permit it never took.
                synchronized(LOCK) {
                    if (acquired) {
                        acquired = false
                        semaphore.release()
                    }
                }
            }
    }
}

fun <T : Any, R : Any> k0_2<T>.flatRun(
    conditional: (T) -> Boolean = { true },
    mapper: (T) -> k0_2<R>,
): k0_2<T> {
    // The mapper runs for its side effect and its result is dropped; the original item is emitted
    // after it succeeds, and its error fails the stream.
    return flatMap { item ->
        if (conditional(item)) mapper(item).map { item } else k0_2.just(item)
    }
}

fun <T : Any> k0_2<T>.flatRunCompletable(
    conditional: (T) -> Boolean = { true },
    mapper: (T) -> io.reactivex.Completable,
): k0_2<T> {
    return flatMap { item ->
        if (conditional(item)) mapper(item).andThen(k0_2.just(item)) else k0_2.just(item)
    }
}

fun <T : Any> k0_2<Optional<T>>.flatRunCompletableDefined(
    conditional: (T) -> Boolean = { true },
    mapper: (T) -> io.reactivex.Completable,
): k0_2<Optional<T>> {
    return flatMap { item ->
        if (item.isDefined && conditional(item.getOrThrow())) {
            mapper(item.getOrThrow()).andThen(k0_2.just(item))
        } else k0_2.just(item)
    }
}

fun <T : Any> k0_2<Optional<T>>.flatRunCompletableOption(
    conditional: (T?) -> Boolean = { true },
    mapper: (T?) -> io.reactivex.Completable,
): k0_2<Optional<T>> {
    return flatMap { item ->
        if (conditional(item.getOrNull())) {
            mapper(item.getOrNull()).andThen(k0_2.just(item))
        } else k0_2.just(item)
    }
}

fun <T : Any, R : Any> k0_2<Optional<T>>.flatRunDefined(
    conditional: (T) -> Boolean = { true },
    mapper: (T) -> k0_2<R>,
): k0_2<Optional<T>> {
    return flatMap { item ->
        if (item.isDefined && conditional(item.getOrThrow())) {
            mapper(item.getOrThrow()).map { item }
        } else k0_2.just(item)
    }
}

fun <T : Any, R : Any> k0_2<T>.flatRunFlowable(
    conditional: (T) -> Boolean = { true },
    mapper: (T) -> io.reactivex.Flowable<R>,
): k0_2<T> {
    // All elements of the flowable are ignored; only its completion or error matters before the
    // item is re-emitted.
    return flatMap { item ->
        if (conditional(item)) mapper(item).ignoreElements().andThen(k0_2.just(item)) else k0_2.just(item)
    }
}

fun <T : Any, R : Any> k0_2<Optional<T>>.flatRunFlowableDefined(
    conditional: (T) -> Boolean = { true },
    mapper: (T) -> io.reactivex.Flowable<R>,
): k0_2<Optional<T>> {
    return flatMap { item ->
        if (item.isDefined && conditional(item.getOrThrow())) {
            mapper(item.getOrThrow()).ignoreElements().andThen(k0_2.just(item))
        } else k0_2.just(item)
    }
}

fun <T : Any, R : Any> k0_2<Optional<T>>.flatRunFlowableOption(
    conditional: (T?) -> Boolean = { true },
    mapper: (T?) -> io.reactivex.Flowable<R>,
): k0_2<Optional<T>> {
    return flatMap { item ->
        if (conditional(item.getOrNull())) {
            mapper(item.getOrNull()).ignoreElements().andThen(k0_2.just(item))
        } else k0_2.just(item)
    }
}

fun <T : Any, R : Any> k0_2<Optional<T>>.flatRunMaybeDefined(
    conditional: (T) -> Boolean = { true },
    mapper: (T) -> s_2<R>,
): k0_2<Optional<T>> {
    return flatMap { item ->
        if (item.isDefined && conditional(item.getOrThrow())) {
            // If the maybe completes empty, the item is still emitted, since only termination is
            // awaited.
            mapper(item.getOrThrow()).ignoreElement().andThen(k0_2.just(item))
        } else {
            k0_2.just(item)
        }
    }
}

fun <T : Any, R : Any> k0_2<T>.flatRunMaybe(
    conditional: (T) -> Boolean = { true },
    mapper: (T) -> s_2<R>,
): k0_2<T> {
    return flatMap { item ->
        if (conditional(item)) mapper(item).ignoreElement().andThen(k0_2.just(item)) else k0_2.just(item)
    }
}

fun <T : Any, R : Any> k0_2<Optional<T>>.flatRunMaybeOption(
    conditional: (T?) -> Boolean = { true },
    mapper: (T?) -> s_2<R>,
): k0_2<Optional<T>> {
    return flatMap { item ->
        if (conditional(item.getOrNull())) {
            mapper(item.getOrNull()).ignoreElement().andThen(k0_2.just(item))
        } else k0_2.just(item)
    }
}

fun <T : Any, R : Any> k0_2<Optional<T>>.flatRunOption(
    conditional: (T?) -> Boolean = { true },
    mapper: (T?) -> k0_2<R>,
): k0_2<Optional<T>> {
    return flatMap { item ->
        if (conditional(item.getOrNull())) {
            mapper(item.getOrNull()).map { item }
        } else k0_2.just(item)
    }
}

fun <T : Any> k0_2<T>.mapIrrelevant(): k0_2<Irrelevant> {
    return map { Irrelevant.INSTANCE }
}

fun <T : Any, R : Any> k0_2<Optional<T>>.mapDefined(
    mapper: (T) -> R?,
): k0_2<Optional<R>> {
    return map { it.map(mapper) }
}

fun <T : Any, R : Any> k0_2<Optional<T>>.mapOption(
    mapper: (T?) -> R,
): k0_2<R> {
    return map { mapper(it.getOrNull()) }
}

/**
 * Represents emptiness as a failing single: it always errors with NoSuchElementException.
 */
fun io.reactivex.rxkotlin.Singles.empty(): k0_2<Irrelevant> {
    return k0_2.error(NoSuchElementException())
}

fun io.reactivex.rxkotlin.Singles.irrelevant(
    runnable: () -> Unit = {},
): k0_2<Irrelevant> {
    // runnable runs at subscription time, once per subscriber, and an exception from it becomes
    // the stream's error.
    return k0_2.fromCallable {
        runnable()
        Irrelevant.INSTANCE
    }
}

fun <T> k0_2<T>.observeOnComputation(): k0_2<T> {
    return observeOn(b_2.computation())
}

fun <T> k0_2<T>.observeOnIo(): k0_2<T> {
    return observeOn(b_2.io())
}

fun <T> k0_2<T>.observeOnMain(): k0_2<T> {
    return observeOn(a_2.mainThread())
}

fun <T> k0_2<T>.observeOnTrampoline(): k0_2<T> {
    return observeOn(b_2.trampoline())
}

fun <T> k0_2<T>.onCatchResumeNext(
    resumeFunction: (Throwable) -> q0_2<T>,
): k0_2<T> {
    // Only AlreadyCaughtThrowable is handled, and resumeFunction gets its cause; any other error
    // passes through. A null cause throws inside the handler.
    return onErrorResumeNext {
        when (it) {
            is AlreadyCaughtThrowable -> resumeFunction(it.cause!!)
            else -> k0_2.error(it)
        }
    }
}

fun <T> k0_2<T>.onCatchReturn(
    valueSupplier: (Throwable) -> T,
): k0_2<T> {
    return onErrorResumeNext {
        when (it) {
            is AlreadyCaughtThrowable -> k0_2.just(valueSupplier(it.cause!!))
            else -> k0_2.error(it)
        }
    }
}

fun <T : Any> k0_2<T>.onCatchReturnItem(
    item: T,
): k0_2<T> {
    return onErrorResumeNext {
        when (it) {
            is AlreadyCaughtThrowable -> k0_2.just(item)
            else -> k0_2.error(it)
        }
    }
}

fun <V : Any> Optional<V>.singleOrElse(
    other: V,
): k0_2<V> {
    // An empty Optional emits other; other is evaluated eagerly even when a value is present.
    return k0_2.just(getOrNull() ?: other)
}

fun <T> k0_2<T>.subscribeOnComputation(): k0_2<T> {
    return subscribeOn(b_2.computation())
}

fun <T> k0_2<T>.subscribeOnIo(): k0_2<T> {
    return subscribeOn(b_2.io())
}

fun <T> k0_2<T>.subscribeOnMain(): k0_2<T> {
    return subscribeOn(a_2.mainThread())
}

fun <T> k0_2<T>.subscribeOnTrampoline(): k0_2<T> {
    return subscribeOn(b_2.trampoline())
}

fun <T : Any> k0_2<T>.throwIf(
    defined: Throwable = IllegalStateException(),
    predicate: (T) -> Boolean,
): k0_2<T> {
    // The same Throwable instance is thrown on every failure, so repeated subscriptions share one
    // exception object.
    return map { v ->
        if (predicate(v)) throw defined
        v
    }
}

fun <T : Any> k0_2<T>.throwIfNot(
    defined: Throwable = IllegalStateException(),
    predicate: (T) -> Boolean,
): k0_2<T> {
    return map { v ->
        if (!predicate(v)) throw defined
        v
    }
}

fun <T> k0_2<T>.timeoutMillis(
    timeoutMillis: Long,
): k0_2<T> {
    return timeout(timeoutMillis, TimeUnit.MILLISECONDS)
}

/**
 * An empty Optional makes getOrThrow fail, turning the stream into an error.
 */
fun <T : Any> k0_2<Optional<T>>.unwrapOption(): k0_2<T> {
    return map { it.getOrThrow() }
}

fun <T : Any> k0_2<T>.wrapOption(): k0_2<Optional<T>> {
    return map { Optional(it) }
}

fun <T> k0_2<T>.timeoutMillis(
    timeoutMillis: Long,
    lazyError: () -> Throwable,
): k0_2<T> {
    // On timeout the fallback single calls lazyError at that moment and fails with its result.
    return timeout(timeoutMillis, TimeUnit.MILLISECONDS, k0_2.fromCallable { throw lazyError() })
}

fun <T : Any> k0_2<Optional<T>>.unwrapOption(
    defined: Throwable,
): k0_2<T> {
    return map { it.getOrThrow(defined) }
}

/**
 * Blocks the subscribing thread until a permit is free, without reacting to interrupts, then runs
 * the mapper while holding it.
 */
fun <T : Any, R : Any> k0_2<T>.flatMapWith(
    semaphore: Semaphore,
    mapper: (T) -> k0_2<R>,
): k0_2<R> {
    val LOCK = Any()
    // Permits taken by items of this stream that are not yet released
    var acquiredCount = 0
    return flatMap { t ->
        k0_2.fromCallable {
            semaphore.acquireUninterruptibly()
            synchronized(LOCK) { acquiredCount++ }
            t
        }.flatMap { mapper(it) }.doFinally {
            synchronized(LOCK) {
                if (acquiredCount > 0) {
                    acquiredCount--
                    semaphore.release()
                }
            }
        }
    }
}
