package app.lifecycle7

import app.lifecycle.AutoDisposeProvider
import app.lifecycle6.AutoDisposable
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.MaybeSubscribeProxy
import io.reactivex.Maybe
import process.ProcessCompletable
import app.lifecycle5.AutoDisposeLifecycle as RecyclerAutoDisposeProvider

/** As the Flowable and Single forms: disposed with the lifecycle of [provider]. */
fun <T : Any> Maybe<T>.untilLifecycle(provider: AutoDisposeProvider): MaybeSubscribeProxy<T> =
    `as`(provider.getAutoDisposeConverter())

/** As the Single form: disposed with the view model's lifecycle. */
fun <T : Any> Maybe<T>.untilLifecycle(provider: AutoDisposable): MaybeSubscribeProxy<T> =
    `as`(provider.getAutoDisposeConverter())

/** As the Single form: scoped to the process, so it is never disposed. */
fun <T : Any> Maybe<T>.untilProcess(): MaybeSubscribeProxy<T> =
    `as`(AutoDispose.autoDisposable(ProcessCompletable()))

/** As the Single form: disposed with the fragment's lifecycle. */
fun <T : Any> Maybe<T>.untilLifecycle(provider: app.lifecycle4.AutoDisposeLifecycle): MaybeSubscribeProxy<T> =
    `as`(provider.getAutoDisposeConverter())

/** As the Single form: disposed with the view holder's lifecycle. */
fun <T : Any> Maybe<T>.untilLifecycle(provider: RecyclerAutoDisposeProvider): MaybeSubscribeProxy<T> =
    `as`(provider.getAutoDisposeConverter())
