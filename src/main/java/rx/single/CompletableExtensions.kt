package rx.single

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import errorhandling.ErrorHandler
import errorhandling.predicateToCatcher
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kr.mellevo.errorfunctions.AlreadyCaughtThrowable

/**
 * Completes this [Completable] normally if the [predicate] returns `true`. Throws a [lazyError] otherwise.
 */
fun Completable.assert(
    predicate: (() -> Boolean),
    lazyError: () -> Throwable = { IllegalStateException() }
) = doOnComplete { if (!predicate.invoke()) throw lazyError.invoke() }

/**
 * Completes this [Completable] normally if the [predicate] returns `false`. Throws a [lazyError] otherwise.
 */
fun Completable.assertNot(
    predicate: (() -> Boolean),
    lazyError: () -> Throwable = { IllegalStateException() }
) = doOnComplete { if (predicate.invoke()) throw lazyError.invoke() }

/**
 * When this [Completable] throws an error, the [catcher] function will be invoked and the [Throwable] argument will be
 * caught and thrown if it passes the [conditional]. Using the [throwable] param, a new [Throwable] can be created
 * inside the [catcher] function.
 *
 * By default, the [conditional] function will return `true` and simply apply the [catcher] function.
 */
fun Completable.catchError(
    conditional: (throwable: Throwable) -> Boolean = { true },
    catcher: (throwable: Throwable) -> Throwable
): Completable {
    // onErrorResumeNext re-emits an error in every branch, so this never turns a failure into
    // completion; it only chooses which Throwable goes downstream. When the conditional is false,
    // the original throwable is passed on as it is.
    return onErrorResumeNext { throwable ->
        val thrownThrowable = if (conditional.invoke(throwable)) catcher.invoke(throwable) else throwable
        // The result is always an error. If the catcher itself throws, onErrorResumeNext delivers
        // that exception downstream instead.
        Completable.error(thrownThrowable)
    }
}

/**
 * When this [Completable] throws an error that passes the [conditional], the catcher of the given [function] is
 * applied to it and its result is thrown instead. Any other error is thrown as it is.
 *
 * By default, the [conditional] function will return `true`.
 *
 * @see [catchError]
 */
fun Completable.catchErrorFunctions(
    conditional: (throwable: Throwable) -> Boolean = { true },
    errorFunctions: ErrorHandler
): Completable {
    // This matches catchError, except that the replacement comes from the ErrorHandler's catcher.
    // Errors that fail the conditional keep their original identity.
    return onErrorResumeNext { throwable ->
        val thrownThrowable = if (conditional.invoke(throwable)) errorFunctions.catcher.invoke(throwable) else throwable
        Completable.error(thrownThrowable)
    }
}

/**
 * When this [Completable] throws an error that passes the [conditional], the catcher built from the [predicate] by
 * [predicateToCatcher] is applied to it and its result is thrown instead. Any other error is thrown as it is.
 *
 * By default, the [conditional] function will return `true`.
 *
 * @see [catchErrorFunctions]
 */
fun Completable.catchErrorPredicate(
    conditional: (throwable: Throwable) -> Boolean = { true },
    predicate: (throwable: Throwable) -> Boolean
): Completable {
    // predicateToCatcher(predicate) is built again for each error that passes the conditional, not
    // once per chain. Errors that fail the conditional are re-emitted untouched.
    return onErrorResumeNext { throwable ->
        val thrownThrowable =
            if (conditional.invoke(throwable)) predicateToCatcher(predicate).invoke(throwable) else throwable
        Completable.error(thrownThrowable)
    }
}

/**
 * Runs the [mapper] function following the completion of this [Completable] if the [conditional] returns `true`.
 * Completes normally otherwise.
 */
inline fun Completable.flatRun(
    crossinline conditional: () -> Boolean = { true },
    crossinline mapper: (() -> Completable)
) = concatWith { (if (conditional.invoke()) mapper.invoke() else Completable.complete()).subscribe(it) }

/**
 * Runs the [mapper] function following the completion of this [Completable] if the [conditional] returns `true`.
 * Ignores the emission of the [Flowable] in return, and completes normally otherwise.
 */
inline fun <R> Completable.flatRunFlowable(
    crossinline conditional: () -> Boolean = { true },
    crossinline mapper: (() -> Flowable<R>)
) = concatWith {
    (if (conditional.invoke()) mapper.invoke().ignoreElements() else Completable.complete()).subscribe(it)
}

/**
 * Runs the [mapper] function following the completion of this [Completable] if the [conditional] returns `true`.
 * Ignores the emission of the [Maybe] in return, and completes normally otherwise.
 */
inline fun <R> Completable.flatRunMaybe(
    crossinline conditional: () -> Boolean = { true },
    crossinline mapper: (() -> Maybe<R>)
) = concatWith {
    (if (conditional.invoke()) mapper.invoke().ignoreElement() else Completable.complete()).subscribe(it)
}

/**
 * Runs the [mapper] function following the completion of this [Completable] if the [conditional] returns `true`.
 * Ignores the emission of the [Single] in return, and completes normally otherwise.
 */
inline fun <R> Completable.flatRunSingle(
    crossinline conditional: () -> Boolean = { true },
    crossinline mapper: (() -> Single<R>)
) = concatWith {
    (if (conditional.invoke()) mapper.invoke().ignoreElement() else Completable.complete()).subscribe(it)
}

/**
 * Observes the result of this [Completable] on [Schedulers.computation], or the available computation thread.
 */
fun Completable.observeOnComputation() = observeOn(Schedulers.computation())

/**
 * Observes the result of this [Completable] on [Schedulers.io], or the available IO thread.
 */
fun Completable.observeOnIo() = observeOn(Schedulers.io())

/**
 * Observes the result of this [Completable] on [AndroidSchedulers.mainThread], or the main thread for this app.
 */
fun Completable.observeOnMain() = observeOn(AndroidSchedulers.mainThread())

/**
 * Observes the result of this [Completable] on [Schedulers.trampoline].
 */
fun Completable.observeOnTrampoline() = observeOn(Schedulers.trampoline())

/**
 * When this [Completable] errors with an [AlreadyCaughtThrowable], its cause will be checked using the
 * [predicate] and completed normally and ignored if [predicate] returns `true`. Any other [Throwable] will be dropped
 * down the chain normally.
 */
fun Completable.onCatchComplete(predicate: (throwable: Throwable) -> Boolean = { true }): Completable {
    // Only an AlreadyCaughtThrowable is swallowed, and only when the predicate accepts its cause;
    // every other error returns false and still reaches downstream. The cause is unwrapped with
    // !!, so an AlreadyCaughtThrowable with no cause makes this handler throw a
    // NullPointerException instead of completing.
    return onErrorComplete { throwable ->
        when (throwable) {
            is AlreadyCaughtThrowable -> predicate.invoke(throwable.cause!!)
            else -> false
        }
    }
}

/**
 * When this [Completable] errors with an [AlreadyCaughtThrowable], the [resumeFunction] will be invoked with its
 * cause and the returned source will be resumed. Any other [Throwable] will be dropped down the chain normally.
 *
 * By default, the [resumeFunction] completes normally.
 */
fun Completable.onCatchResumeNext(
    resumeFunction: ((throwable: Throwable) -> CompletableSource) = { Completable.complete() }
): Completable {
    // Only an AlreadyCaughtThrowable is handed to the resume function, unwrapped to its cause with
    // !!; any other error is re-emitted unchanged through Completable.error, so ordinary failures
    // are never resumed here.
    return onErrorResumeNext { throwable ->
        when (throwable) {
            is AlreadyCaughtThrowable -> resumeFunction.invoke(throwable.cause!!)
            else -> Completable.error(throwable)
        }
    }
}

/**
 * Subscribes the work of this [Completable] on [Schedulers.computation], or the available computation thread.
 */
fun Completable.subscribeOnComputation() = subscribeOn(Schedulers.computation())

/**
 * Subscribes the work of this [Completable] on [Schedulers.io], or the available IO thread.
 */
fun Completable.subscribeOnIo() = subscribeOn(Schedulers.io())

/**
 * Subscribes the work of this [Completable] on [AndroidSchedulers.mainThread], or the main thread for this app.
 */
fun Completable.subscribeOnMain() = subscribeOn(AndroidSchedulers.mainThread())

/**
 * Subscribes the work of this [Completable] on [Schedulers.trampoline].
 */
fun Completable.subscribeOnTrampoline() = subscribeOn(Schedulers.trampoline())

/**
 * When this upstream [Completable] completes, throw a defined [Throwable] if the [predicate] returns `false`.
 *
 * @param defined An instance of a throwable type that is created as-is before the predicate is run.
 */
fun Completable.throwIfNot(
    defined: Throwable = IllegalStateException(),
    predicate: (() -> Boolean)
): Completable = doOnComplete { if (!predicate.invoke()) throw defined }

/**
 * Returns this [Completable] enforcing a timeout.
 *
 * A [TimeoutException] will be thrown when a timeout occurs.
 *
 * @param timeoutMillis the quantity of milliseconds to cause a timeout.
 */
fun <T> Completable.timeoutMillis(
    timeoutMillis: Long
) = timeout(timeoutMillis, TimeUnit.MILLISECONDS)

/**
 * Returns this [Completable] enforcing a timeout.
 *
 * The [lazyError] block will be run to create the [Throwable] that is thrown when a timeout occurs.
 *
 * @param timeoutMillis the quantity of milliseconds to cause a timeout.
 * @param lazyError creates the error thrown on timeout.
 */
fun <T> Completable.timeoutMillis(
    timeoutMillis: Long,
    lazyError: () -> Throwable
) = timeout(
    timeoutMillis,
    TimeUnit.MILLISECONDS,
    Completable.fromCallable { throw lazyError.invoke() }
)
