package app.lifecycle7

import app.lifecycle.AutoDisposeProvider
import app.lifecycle6.AutoDisposable
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.MaybeSubscribeProxy
import io.reactivex.Maybe
import process.ProcessCompletable

/** As the Flowable and Single forms: disposed with the lifecycle of [provider]. */
fun <T : Any> Maybe<T>.untilLifecycle(provider: AutoDisposeProvider): MaybeSubscribeProxy<T> =
    `as`(provider.getAutoDisposeConverter())

/** As the Single form: disposed with the view model's lifecycle. */
fun <T : Any> Maybe<T>.untilLifecycle(provider: AutoDisposable): MaybeSubscribeProxy<T> =
    `as`(provider.getAutoDisposeConverter())

/** As the Single form: scoped to the process, so it is never disposed. */
fun <T : Any> Maybe<T>.untilProcess(): MaybeSubscribeProxy<T> =
    `as`(AutoDispose.autoDisposable(ProcessCompletable()))
