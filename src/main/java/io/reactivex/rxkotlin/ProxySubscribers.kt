/*
 * Adds a subscribeBy with named callbacks to each AutoDispose subscribe proxy by wrapping the
 * callbacks into the proxy's positional subscribe overload. Every callback defaults to doing
 * nothing except onError, whose default throws OnErrorNotImplementedException carrying the error.
 * Leaving out onError therefore turns a stream error into a thrown exception instead of dropping
 * it silently.
 */
@file:JvmName("ProxySubscribersKt")

package io.reactivex.rxkotlin

import com.uber.autodispose.CompletableSubscribeProxy
import com.uber.autodispose.FlowableSubscribeProxy
import com.uber.autodispose.MaybeSubscribeProxy
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.SingleSubscribeProxy
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.OnErrorNotImplementedException

/*
 * subscribeBy for the AutoDispose proxies that the code's untilLifecycle()/untilProcess() return: the
 * same named callbacks and defaults as RxKotlin's subscribeBy, which covers only the plain Rx types.
 */
private val onErrorMissing: (Throwable) -> Unit = { throw OnErrorNotImplementedException(it) }

/**
 * Each Kotlin function is wrapped in a lambda so that it fits the proxy's Consumer and Action
 * parameters; the proxy takes them in the order next, error, complete.
 */
fun <T : Any> FlowableSubscribeProxy<T>.subscribeBy(
    onError: (Throwable) -> Unit = onErrorMissing,
    onComplete: () -> Unit = {},
    onNext: (T) -> Unit = {},
): Disposable = subscribe({ onNext(it) }, { onError(it) }, { onComplete() })

fun <T : Any> ObservableSubscribeProxy<T>.subscribeBy(
    onError: (Throwable) -> Unit = onErrorMissing,
    onComplete: () -> Unit = {},
    onNext: (T) -> Unit = {},
): Disposable = subscribe({ onNext(it) }, { onError(it) }, { onComplete() })

/**
 * A Single ends with exactly one success or one error and never completes empty, so there is no
 * onComplete here.
 */
fun <T : Any> SingleSubscribeProxy<T>.subscribeBy(
    onError: (Throwable) -> Unit = onErrorMissing,
    onSuccess: (T) -> Unit = {},
): Disposable = subscribe({ onSuccess(it) }, { onError(it) })

/**
 * A Maybe may complete without any value, and then onComplete runs instead of onSuccess.
 */
fun <T : Any> MaybeSubscribeProxy<T>.subscribeBy(
    onError: (Throwable) -> Unit = onErrorMissing,
    onComplete: () -> Unit = {},
    onSuccess: (T) -> Unit = {},
): Disposable = subscribe({ onSuccess(it) }, { onError(it) }, { onComplete() })

/**
 * The Completable proxy takes the completion action first and the error consumer second, the
 * reverse of the other overloads.
 */
fun CompletableSubscribeProxy.subscribeBy(
    onError: (Throwable) -> Unit = onErrorMissing,
    onComplete: () -> Unit = {},
): Disposable = subscribe({ onComplete() }, { onError(it) })
