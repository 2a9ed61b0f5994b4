/*
 * Extension functions on RxJava 2 Single for assertions, error remapping, Optional-aware mapping,
 * side-effect chaining, scheduler shortcuts, timeouts, coroutine bridging and semaphore-limited
 * flatMaps. Most work through one map, filter, flatMap or onErrorResumeNext, so nothing runs until
 * subscription. The Optional helpers come in pairs: those ending in Defined call the mapper only
 * when a value is present and otherwise pass the Optional or an empty one through, while those
 * ending in Option always call it with the value or null. The flatRun family runs a side stream
 * for its completion and errors, then re-emits the original item. The onCatch helpers act only on
 * AlreadyCaughtThrowable, unwrapping its cause, and pass every other error on.
 */
package rx.single

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import errorhandling.ErrorHandler
import errorhandling.predicateToCatcher
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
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
 * Narrows by runtime type with a reified check, so a value of another type completes the Maybe
 * empty instead of failing; for example, a Single of the string "a" filtered as Int gives an empty
 * Maybe.
 */
inline fun <reified ResultType : Any> Single<*>.filterAs(
    type: Type = ResultType::class.java,
): Maybe<ResultType> {
    return this
        .filter { it is ResultType }
        .map { it as ResultType }
}

fun <T : Any> Single<T>.assert(
    predicate: (T) -> Boolean,
    lazyError: (T) -> Throwable = { IllegalStateException() },
): Single<T> {
    // A value that fails predicate is turned into an error by throwing inside map, and lazyError
    // builds that throwable from the offending value.
    return map { value ->
        if (!predicate(value)) throw lazyError(value)
        value
    }
}

fun <T : Any> Single<T>.assertNot(
    predicate: (T) -> Boolean,
    lazyError: (T) -> Throwable = { IllegalStateException() },
): Single<T> {
    // Inverse of assert: the Single fails when predicate holds and passes the value on otherwise.
    return map { value ->
        if (predicate(value)) throw lazyError(value)
        value
    }
}

/**
 * Subscribes as soon as it is called and suspends until the Single finishes, resuming with its
 * value or throwing its error in the coroutine.
 */
suspend fun <T : Any> Single<T>.await(): T = suspendCancellableCoroutine { cont ->
    subscribe(object : SingleObserver<T> {
        override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
            // Cancelling the awaiting coroutine disposes the upstream subscription.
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

fun <T> Single<T>.catchError(
    conditional: (Throwable) -> Boolean = { true },
    catcher: (Throwable) -> Throwable,
): Single<T> {
    // Only errors matching conditional are replaced with catcher's result; others are re-emitted
    // unchanged, so the chain fails either way, only possibly with a different throwable.
    return onErrorResumeNext { throwable ->
        if (conditional(throwable)) {
            Single.error(catcher(throwable))
        } else {
            Single.error(throwable)
        }
    }
}

fun <T> Single<T>.catchErrorFunctions(
    conditional: (Throwable) -> Boolean = { true },
    errorFunctions: ErrorHandler,
): Single<T> {
    // Same routing as catchError, but the replacement throwable comes from the ErrorHandler's
    // catcher.
    return onErrorResumeNext { throwable ->
        if (conditional(throwable)) {
            Single.error(errorFunctions.catcher(throwable))
        } else {
            Single.error(throwable)
        }
    }
}

fun <T> Single<T>.catchErrorPredicate(
    conditional: (Throwable) -> Boolean = { true },
    predicate: (Throwable) -> Boolean,
): Single<T> {
    return onErrorResumeNext { throwable ->
        if (conditional(throwable)) {
            // A catcher is built from predicate through predicateToCatcher for each matching
            // error.
            Single.error(predicateToCatcher(predicate)(throwable))
        } else {
            Single.error(throwable)
        }
    }
}

fun <T : Any> Single<Optional<T>>.doOnSuccessOption(
    onNext: (T?) -> Unit,
): Single<Optional<T>> {
    // The side effect sees the unwrapped value, or null for an empty Optional, and the Optional
    // itself flows on unchanged.
    return doOnSuccess { onNext(it.getOrNull()) }
}

fun <T : Any> Single<Optional<T>>.filterDefined(
    predicate: (T) -> Boolean = { true },
): Maybe<T> {
    // Because && short-circuits, predicate is never called for an empty Optional; an empty
    // Optional completes the Maybe empty.
    return this
        .filter { it.isDefined && predicate(it.getOrThrow()) }
        .map { it.getOrThrow() }
}

fun <T : Any> Single<Optional<T>>.filterOption(
    predicate: (T?) -> Boolean,
): Maybe<Optional<T>> {
    // Unlike filterDefined, predicate also judges empty Optionals by receiving null, and the kept
    // value stays wrapped.
    return this
        .filter { predicate(it.getOrNull()) }
}

fun <T : Any> Single<T>.flatFilter(
    conditional: (T) -> Single<Boolean>,
): Maybe<T> {
    // Waits for the per-item Boolean: true re-emits the original item, false gives an empty Maybe,
    // and an error from conditional fails the result.
    return flatMapMaybe { item -> conditional(item).filter { it }.map { item } }
}

fun <T : Any, R : Any> Single<Optional<T>>.flatMapDefined(
    mapper: (T) -> SingleSource<out R>,
): Single<Optional<R>> {
    return flatMap {
        when {
            // A present value goes through mapper and is rewrapped; an empty Optional becomes
            // Optional.none() without calling mapper.
            it.isDefined -> Single
                .just(it.getOrThrow())
                .flatMap(mapper)
                .map { value -> Optional(value) }
            else -> Single.just(Optional.none())
        }
    }
}

fun <T : Any, R : Any> Single<Optional<T>>.flatMapMaybeDefined(
    mapper: (T) -> MaybeSource<out R>,
): Maybe<Optional<R>> {
    return flatMapMaybe {
        when {
            // If mapper's Maybe is empty the result completes empty, unlike the empty-Optional
            // branch, which emits Optional.none().
            it.isDefined -> Maybe
                .just(it.getOrThrow())
                .flatMap(mapper)
                .map { value -> Optional(value) }
            else -> Maybe.just(Optional.none())
        }
    }
}

fun <T : Any, R : Any> Single<Optional<T>>.flatMapMaybeOption(
    mapper: (T?) -> MaybeSource<out R>,
): Maybe<R> {
    // mapper gets null for an empty Optional, and its output is not rewrapped.
    return flatMapMaybe { mapper(it.getOrNull()) }
}

fun <T : Any, R : Any> Single<Optional<T>>.flatMapOption(
    mapper: (T?) -> SingleSource<out R>,
): Single<R> {
    return flatMap { mapper(it.getOrNull()) }
}

fun <T : Any, R : Any> Single<Optional<T>>.flatMapPublisherDefined(
    mapper: (T) -> Publisher<out R>,
): io.reactivex.Flowable<Optional<R>> {
    return flatMapPublisher {
        when {
            // Every element the publisher emits is wrapped; an empty Optional gives one
            // Optional.none() element.
            it.isDefined -> io.reactivex.Flowable
                .just(it.getOrThrow())
                .flatMap(mapper)
                .map { value -> Optional(value) }
            else -> io.reactivex.Flowable.just(Optional.none())
        }
    }
}

fun <T : Any, R : Any> Single<Optional<T>>.flatMapPublisherOption(
    mapper: (T?) -> Publisher<out R>,
): io.reactivex.Flowable<R> {
    return flatMapPublisher { mapper(it.getOrNull()) }
}

/**
 * Limits how many mapper Singles hold a semaphore permit at once; each item blocks its subscribing
 * thread in tryAcquire for up to timeout, and if no permit arrives the mapper still runs, only
 * without holding one.
 */
fun <T : Any, R : Any> Single<T>.flatMapWith(
    semaphore: Semaphore,
    timeout: Long,
    unit: TimeUnit,
    mapper: (T) -> Single<R>,
): Single<R> {
    // Guards each item's acquired flag, which is touched from whichever threads run fromCallable
    // and doFinally.
    val LOCK = Any()
    return flatMap { t ->
        // Whether this item's subscription holds a permit
        var acquired = false
        Single
            .fromCallable {
                // With timeout 500 and MILLISECONDS, a busy semaphore holds this item back for at
                // most half a second before it goes on.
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

/**
 * mapper runs only for its completion: its value is dropped, the original item is re-emitted, and
 * its error fails the chain; a false conditional passes the item straight through.
 */
fun <T : Any, R : Any> Single<T>.flatRun(
    conditional: (T) -> Boolean = { true },
    mapper: (T) -> Single<R>,
): Single<T> {
    return flatMap { item ->
        if (conditional(item)) mapper(item).map { item } else Single.just(item)
    }
}

fun <T : Any> Single<T>.flatRunCompletable(
    conditional: (T) -> Boolean = { true },
    mapper: (T) -> io.reactivex.Completable,
): Single<T> {
    // The Completable must complete before andThen emits the item.
    return flatMap { item ->
        if (conditional(item)) mapper(item).andThen(Single.just(item)) else Single.just(item)
    }
}

fun <T : Any> Single<Optional<T>>.flatRunCompletableDefined(
    conditional: (T) -> Boolean = { true },
    mapper: (T) -> io.reactivex.Completable,
): Single<Optional<T>> {
    return flatMap { item ->
        if (item.isDefined && conditional(item.getOrThrow())) {
            mapper(item.getOrThrow()).andThen(Single.just(item))
        } else Single.just(item)
    }
}

fun <T : Any> Single<Optional<T>>.flatRunCompletableOption(
    conditional: (T?) -> Boolean = { true },
    mapper: (T?) -> io.reactivex.Completable,
): Single<Optional<T>> {
    return flatMap { item ->
        if (conditional(item.getOrNull())) {
            mapper(item.getOrNull()).andThen(Single.just(item))
        } else Single.just(item)
    }
}

fun <T : Any, R : Any> Single<Optional<T>>.flatRunDefined(
    conditional: (T) -> Boolean = { true },
    mapper: (T) -> Single<R>,
): Single<Optional<T>> {
    return flatMap { item ->
        if (item.isDefined && conditional(item.getOrThrow())) {
            mapper(item.getOrThrow()).map { item }
        } else Single.just(item)
    }
}

fun <T : Any, R : Any> Single<T>.flatRunFlowable(
    conditional: (T) -> Boolean = { true },
    mapper: (T) -> io.reactivex.Flowable<R>,
): Single<T> {
    // ignoreElements drops every emitted element and waits for completion, so a Flowable that
    // never completes keeps this Single pending.
    return flatMap { item ->
        if (conditional(item)) mapper(item).ignoreElements().andThen(Single.just(item)) else Single.just(item)
    }
}

fun <T : Any, R : Any> Single<Optional<T>>.flatRunFlowableDefined(
    conditional: (T) -> Boolean = { true },
    mapper: (T) -> io.reactivex.Flowable<R>,
): Single<Optional<T>> {
    return flatMap { item ->
        if (item.isDefined && conditional(item.getOrThrow())) {
            mapper(item.getOrThrow()).ignoreElements().andThen(Single.just(item))
        } else Single.just(item)
    }
}

fun <T : Any, R : Any> Single<Optional<T>>.flatRunFlowableOption(
    conditional: (T?) -> Boolean = { true },
    mapper: (T?) -> io.reactivex.Flowable<R>,
): Single<Optional<T>> {
    return flatMap { item ->
        if (conditional(item.getOrNull())) {
            mapper(item.getOrNull()).ignoreElements().andThen(Single.just(item))
        } else Single.just(item)
    }
}

fun <T : Any, R : Any> Single<Optional<T>>.flatRunMaybeDefined(
    conditional: (T) -> Boolean = { true },
    mapper: (T) -> Maybe<R>,
): Single<Optional<T>> {
    return flatMap { item ->
        if (item.isDefined && conditional(item.getOrThrow())) {
            // An empty Maybe from mapper still re-emits the item, because ignoreElement waits only
            // for termination.
            mapper(item.getOrThrow()).ignoreElement().andThen(Single.just(item))
        } else {
            Single.just(item)
        }
    }
}

fun <T : Any, R : Any> Single<T>.flatRunMaybe(
    conditional: (T) -> Boolean = { true },
    mapper: (T) -> Maybe<R>,
): Single<T> {
    return flatMap { item ->
        if (conditional(item)) mapper(item).ignoreElement().andThen(Single.just(item)) else Single.just(item)
    }
}

fun <T : Any, R : Any> Single<Optional<T>>.flatRunMaybeOption(
    conditional: (T?) -> Boolean = { true },
    mapper: (T?) -> Maybe<R>,
): Single<Optional<T>> {
    return flatMap { item ->
        if (conditional(item.getOrNull())) {
            mapper(item.getOrNull()).ignoreElement().andThen(Single.just(item))
        } else Single.just(item)
    }
}

fun <T : Any, R : Any> Single<Optional<T>>.flatRunOption(
    conditional: (T?) -> Boolean = { true },
    mapper: (T?) -> Single<R>,
): Single<Optional<T>> {
    // mapper's result is discarded and the original Optional is re-emitted, including an empty one
    // when conditional accepts null.
    return flatMap { item ->
        if (conditional(item.getOrNull())) {
            mapper(item.getOrNull()).map { item }
        } else Single.just(item)
    }
}

fun <T : Any> Single<T>.mapIrrelevant(): Single<Irrelevant> {
    // Replaces any success value with the shared Irrelevant.INSTANCE, keeping only the success
    // signal.
    return map { Irrelevant.INSTANCE }
}

fun <T : Any, R : Any> Single<Optional<T>>.mapDefined(
    mapper: (T) -> R?,
): Single<Optional<R>> {
    return map { it.map(mapper) }
}

fun <T : Any, R : Any> Single<Optional<T>>.mapOption(
    mapper: (T?) -> R,
): Single<R> {
    return map { mapper(it.getOrNull()) }
}

fun io.reactivex.rxkotlin.Singles.empty(): Single<Irrelevant> {
    // A Single cannot complete empty, so empty is signalled as a NoSuchElementException error.
    return Single.error(NoSuchElementException())
}

fun io.reactivex.rxkotlin.Singles.irrelevant(
    runnable: () -> Unit = {},
): Single<Irrelevant> {
    // fromCallable defers runnable to each subscription, and an exception from it becomes the
    // Single's error.
    return Single.fromCallable {
        runnable()
        Irrelevant.INSTANCE
    }
}

fun <T> Single<T>.observeOnComputation(): Single<T> {
    // observeOn moves only downstream signals onto the computation scheduler; upstream work stays
    // where it was subscribed.
    return observeOn(Schedulers.computation())
}

fun <T> Single<T>.observeOnIo(): Single<T> {
    return observeOn(Schedulers.io())
}

fun <T> Single<T>.observeOnMain(): Single<T> {
    return observeOn(AndroidSchedulers.mainThread())
}

fun <T> Single<T>.observeOnTrampoline(): Single<T> {
    return observeOn(Schedulers.trampoline())
}

fun <T> Single<T>.onCatchResumeNext(
    resumeFunction: (Throwable) -> SingleSource<T>,
): Single<T> {
    // Only errors wrapped in AlreadyCaughtThrowable reach resumeFunction, which gets the unwrapped
    // cause; any other error propagates untouched.
    return onErrorResumeNext {
        when (it) {
            is AlreadyCaughtThrowable -> resumeFunction(it.cause!!)
            else -> Single.error(it)
        }
    }
}

fun <T> Single<T>.onCatchReturn(
    valueSupplier: (Throwable) -> T,
): Single<T> {
    // valueSupplier receives the unwrapped cause, and its result becomes the success value.
    return onErrorResumeNext {
        when (it) {
            is AlreadyCaughtThrowable -> Single.just(valueSupplier(it.cause!!))
            else -> Single.error(it)
        }
    }
}

fun <T : Any> Single<T>.onCatchReturnItem(
    item: T,
): Single<T> {
    // Every AlreadyCaughtThrowable becomes the same fixed item.
    return onErrorResumeNext {
        when (it) {
            is AlreadyCaughtThrowable -> Single.just(item)
            else -> Single.error(it)
        }
    }
}

fun <V : Any> Optional<V>.singleOrElse(
    other: V,
): Single<V> {
    // Resolved at call time: an empty Optional with other set to 0 gives a Single of 0.
    return Single.just(getOrNull() ?: other)
}

fun <T> Single<T>.subscribeOnComputation(): Single<T> {
    // subscribeOn picks where subscription and upstream work run, unlike observeOn, which moves
    // only downstream signals.
    return subscribeOn(Schedulers.computation())
}

fun <T> Single<T>.subscribeOnIo(): Single<T> {
    return subscribeOn(Schedulers.io())
}

fun <T> Single<T>.subscribeOnMain(): Single<T> {
    return subscribeOn(AndroidSchedulers.mainThread())
}

fun <T> Single<T>.subscribeOnTrampoline(): Single<T> {
    return subscribeOn(Schedulers.trampoline())
}

fun <T : Any> Single<T>.throwIf(
    defined: Throwable = IllegalStateException(),
    predicate: (T) -> Boolean,
): Single<T> {
    // The default throwable is built once per throwIf call, so every failing value and every
    // resubscription throws that same instance.
    return map { v ->
        if (predicate(v)) throw defined
        v
    }
}

fun <T : Any> Single<T>.throwIfNot(
    defined: Throwable = IllegalStateException(),
    predicate: (T) -> Boolean,
): Single<T> {
    return map { v ->
        if (!predicate(v)) throw defined
        v
    }
}

fun <T> Single<T>.timeoutMillis(
    timeoutMillis: Long,
): Single<T> {
    // With no fallback, RxJava signals a TimeoutException when no value arrives within
    // timeoutMillis.
    return timeout(timeoutMillis, TimeUnit.MILLISECONDS)
}

fun <T : Any> Single<Optional<T>>.unwrapOption(): Single<T> {
    // Emits the contained value through getOrThrow; whatever that throws becomes the Single's
    // error.
    return map { it.getOrThrow() }
}

fun <T : Any> Single<T>.wrapOption(): Single<Optional<T>> {
    return map { Optional(it) }
}

fun <T> Single<T>.timeoutMillis(
    timeoutMillis: Long,
    lazyError: () -> Throwable,
): Single<T> {
    // The fallback is subscribed only when the timeout fires, so lazyError runs then and each
    // timeout gets a fresh throwable.
    return timeout(timeoutMillis, TimeUnit.MILLISECONDS, Single.fromCallable { throw lazyError() })
}

fun <T : Any> Single<Optional<T>>.unwrapOption(
    defined: Throwable,
): Single<T> {
    // Passes defined to getOrThrow for the empty case.
    return map { it.getOrThrow(defined) }
}

/**
 * Blocks the subscribing thread in acquireUninterruptibly until a permit is free, so mapper runs
 * only while a permit is held and interrupts do not end the wait.
 */
fun <T : Any, R : Any> Single<T>.flatMapWith(
    semaphore: Semaphore,
    mapper: (T) -> Single<R>,
): Single<R> {
    // Shared by all items of this stream, unlike the per-item flag of the timed overload.
    val LOCK = Any()
    // Permits taken by items of this stream that are not yet released
    var acquiredCount = 0
    return flatMap { t ->
        Single.fromCallable {
            semaphore.acquireUninterruptibly()
            synchronized(LOCK) { acquiredCount++ }
            t
        }.flatMap { mapper(it) }.doFinally {
            synchronized(LOCK) {
                // Releases whenever the shared count is positive, so a release is not tied to the
                // item that acquired; with two items holding permits the count is 2, and the first
                // to finish drops it to 1 and frees one permit.
                if (acquiredCount > 0) {
                    acquiredCount--
                    semaphore.release()
                }
            }
        }
    }
}
