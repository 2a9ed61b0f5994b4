package app.lifecycle7

import android.view.View
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.SingleSubscribeProxy
import app.lifecycle2.ActivityAutoDisposeProvider
import app.lifecycle2.ActivityLifecycleEvent
import app.lifecycle2.FragmentAutoDisposeProvider
import app.lifecycle2.FragmentLifecycleEvent
import app.lifecycle6.AutoDisposable
import app.lifecycle6.LifecycleEvent as AutoDisposableEvent
import app.lifecycle4.AutoDisposeLifecycle
import app.lifecycle4.LifecycleEvent as HostLifecycleEvent
import io.reactivex.Single
import app.lifecycle.AutoDisposeProvider
import app.lifecycle.LifecycleEvent
import app.pager.lifecycle.AutoDisposeConverterSource
import app.pager.lifecycle.PagerLifecycleEvent
import process.ProcessCompletable
import app.lifecycle5.AutoDisposeLifecycle as RecyclerAutoDisposeProvider
import app.lifecycle5.LifecycleEvent as RecyclerLifecycleEvent
import app.lifecycle3.LifecycleScopeProvider
import app.lifecycle3.LifecycleEvent as ScopeEvent
import app.autodispose.ServiceEvent
import app.autodispose.ServiceProvider
import app.view.ViewScopeFactory

/**
 * Automatically disposes the [Single] when the specified [event] occurs in [provider].
 */
public fun <T : Any> Single<T>.until(
    provider: AutoDisposeProvider,
    event: LifecycleEvent
): SingleSubscribeProxy<T> =
    `as`(provider.getAutoDisposeConverter(event))

/**
 * Automatically disposes the [Single] when the clear event occurs in [provider].
 */
public fun <T : Any> Single<T>.untilClear(provider: AutoDisposable): SingleSubscribeProxy<T> =
    until(provider, AutoDisposableEvent.CLEAR)

/**
 * Automatically disposes the [Single] when the destroy event occurs in [provider].
 */
public fun <T : Any> Single<T>.untilDestroy(provider: AutoDisposeProvider): SingleSubscribeProxy<T> =
    until(provider, LifecycleEvent.DESTROY)

/**
 * Automatically disposes the [Single] when the destroy-view event occurs in [provider].
 */
public fun <T : Any> Single<T>.untilDestroyView(
    provider: AutoDisposeLifecycle,
    suppressOutScope: Boolean = false
): SingleSubscribeProxy<T> =
    until(provider, HostLifecycleEvent.DESTROY_VIEW, suppressOutScope)

/**
 * Automatically disposes the [Single] when the detach event occurs in [provider].
 */
public fun <T : Any> Single<T>.untilDetach(
    provider: AutoDisposeLifecycle,
    suppressOutScope: Boolean = false
): SingleSubscribeProxy<T> =
    until(provider, HostLifecycleEvent.DETACH, suppressOutScope)

/**
 * Automatically disposes the [Single] using the lifecycle of [provider].
 */
public fun <T : Any> Single<T>.untilLifecycle(provider: AutoDisposeProvider): SingleSubscribeProxy<T> =
    `as`(provider.getAutoDisposeConverter())

/**
 * Automatically disposes the [Single] when the pause event occurs in [provider].
 */
public fun <T : Any> Single<T>.untilPause(provider: AutoDisposeProvider): SingleSubscribeProxy<T> =
    until(provider, LifecycleEvent.PAUSE)

/**
 * Automatically disposes the [Single] with a [ProcessCompletable] as its scope.
 */
public fun <T : Any> Single<T>.untilProcess(): SingleSubscribeProxy<T> =
    `as`(AutoDispose.autoDisposable(ProcessCompletable()))

/**
 * Automatically disposes the [Single] when the recycle event occurs in [provider].
 */
public fun <T : Any> Single<T>.untilRecycle(provider: RecyclerAutoDisposeProvider): SingleSubscribeProxy<T> =
    until(provider, RecyclerLifecycleEvent.RECYCLE)

/**
 * Automatically disposes the [Single] when the stop event occurs in [provider].
 */
public fun <T : Any> Single<T>.untilStop(provider: AutoDisposeProvider): SingleSubscribeProxy<T> =
    until(provider, LifecycleEvent.STOP)

/**
 * Automatically disposes the [Single] when [event] occurs in [provider].
 *
 * [suppressOutScope] is passed on to the converter of [provider].
 */
public fun <T : Any> Single<T>.until(
    provider: AutoDisposeLifecycle,
    event: HostLifecycleEvent,
    suppressOutScope: Boolean = false
): SingleSubscribeProxy<T> =
    `as`(provider.getAutoDisposeConverter(event, suppressOutScope))

/**
 * Automatically disposes the [Single] when the destroy event occurs in [provider].
 */
public fun <T : Any> Single<T>.untilDestroy(
    provider: AutoDisposeLifecycle,
    suppressOutScope: Boolean = false
): SingleSubscribeProxy<T> =
    until(provider, HostLifecycleEvent.DESTROY, suppressOutScope)

/**
 * Automatically disposes the [Single] when the detach event occurs in [provider].
 */
public fun <T : Any> Single<T>.untilDetach(provider: RecyclerAutoDisposeProvider): SingleSubscribeProxy<T> =
    until(provider, RecyclerLifecycleEvent.DETACH)

/**
 * Automatically disposes the [Single] when [view] detaches.
 */
public fun <T : Any> Single<T>.untilDetach(
    view: View,
    suppressOutScope: Boolean = false
): SingleSubscribeProxy<T> =
    `as`(
        AutoDispose.autoDisposable(
            ViewScopeFactory.from(view, suppressOutScope)
        )
    )

/**
 * Automatically disposes the [Single] using the lifecycle of [provider].
 */
public fun <T : Any> Single<T>.untilLifecycle(provider: AutoDisposeLifecycle): SingleSubscribeProxy<T> =
    `as`(provider.getAutoDisposeConverter())

/**
 * Automatically disposes the [Single] when the pause event occurs in [provider].
 */
public fun <T : Any> Single<T>.untilPause(
    provider: AutoDisposeLifecycle,
    suppressOutScope: Boolean = false
): SingleSubscribeProxy<T> =
    until(provider, HostLifecycleEvent.PAUSE, suppressOutScope)

/**
 * Automatically disposes the [Single] when the stop event occurs in [provider].
 */
public fun <T : Any> Single<T>.untilStop(
    provider: AutoDisposeLifecycle,
    suppressOutScope: Boolean = false
): SingleSubscribeProxy<T> =
    until(provider, HostLifecycleEvent.STOP, suppressOutScope)

/**
 * Automatically disposes the [Single] when [event] occurs in [provider].
 *
 * [suppressOutScope] is passed on to the converter of [provider].
 */
public fun <T : Any> Single<T>.until(
    provider: AutoDisposeConverterSource,
    event: PagerLifecycleEvent,
    suppressOutScope: Boolean = false
): SingleSubscribeProxy<T> =
    `as`(provider.getAutoDisposeConverter(event, suppressOutScope))

/**
 * Automatically disposes the [Single] when the destroy event occurs in [provider].
 */
public fun <T : Any> Single<T>.untilDestroy(
    provider: AutoDisposeConverterSource,
    suppressOutScope: Boolean = false
): SingleSubscribeProxy<T> =
    until(provider, PagerLifecycleEvent.DESTROY, suppressOutScope)

/**
 * Automatically disposes the [Single] using the lifecycle of [provider].
 */
public fun <T : Any> Single<T>.untilLifecycle(provider: AutoDisposeConverterSource): SingleSubscribeProxy<T> =
    `as`(provider.getAutoDisposeConverter())

/**
 * Automatically disposes the [Single] when the stop event occurs in [provider].
 */
public fun <T : Any> Single<T>.untilStop(provider: LifecycleScopeProvider): SingleSubscribeProxy<T> =
    until(provider, ScopeEvent.STOP)

/**
 * Automatically disposes the [Single] when [event] occurs in [provider].
 */
public fun <T : Any> Single<T>.until(
    provider: RecyclerAutoDisposeProvider,
    event: RecyclerLifecycleEvent
): SingleSubscribeProxy<T> =
    `as`(provider.getAutoDisposeConverter(event))

/**
 * Automatically disposes the [Single] when the destroy event occurs in [provider].
 */
public fun <T : Any> Single<T>.untilDestroy(provider: RecyclerAutoDisposeProvider): SingleSubscribeProxy<T> =
    until(provider, RecyclerLifecycleEvent.DESTROY)

/**
 * Automatically disposes the [Single] using the lifecycle of [provider].
 */
public fun <T : Any> Single<T>.untilLifecycle(provider: RecyclerAutoDisposeProvider): SingleSubscribeProxy<T> =
    `as`(provider.getAutoDisposeConverter())

/**
 * Automatically disposes the [Single] when [event] occurs in [provider].
 */
public fun <T : Any> Single<T>.until(
    provider: ServiceProvider,
    event: ServiceEvent
): SingleSubscribeProxy<T> =
    `as`(provider.getAutoDisposeConverter(event))

/**
 * Automatically disposes the [Single] when the destroy event occurs in [provider].
 */
public fun <T : Any> Single<T>.untilDestroy(provider: ServiceProvider): SingleSubscribeProxy<T> =
    until(provider, ServiceEvent.DESTROY)

/**
 * Automatically disposes the [Single] using the lifecycle of [provider].
 */
public fun <T : Any> Single<T>.untilLifecycle(provider: ServiceProvider): SingleSubscribeProxy<T> =
    `as`(provider.getAutoDisposeConverter())

/**
 * Automatically disposes the [Single] when [event] occurs in [provider].
 */
public fun <T : Any> Single<T>.until(
    provider: AutoDisposable,
    event: AutoDisposableEvent
): SingleSubscribeProxy<T> =
    `as`(provider.getAutoDisposeConverter(event))

/**
 * Automatically disposes the [Single] when the destroy event occurs in [provider].
 */
public fun <T : Any> Single<T>.untilDestroy(provider: LifecycleScopeProvider): SingleSubscribeProxy<T> =
    until(provider, ScopeEvent.DESTROY)

/**
 * Automatically disposes the [Single] using the lifecycle of [provider].
 */
public fun <T : Any> Single<T>.untilLifecycle(provider: AutoDisposable): SingleSubscribeProxy<T> =
    `as`(provider.getAutoDisposeConverter())

/**
 * Automatically disposes the [Single] when [event] occurs in [provider].
 */
public fun <T : Any> Single<T>.until(
    provider: FragmentAutoDisposeProvider,
    event: FragmentLifecycleEvent
): SingleSubscribeProxy<T> =
    `as`(provider.getAutoDisposeConverter(event))

/**
 * Automatically disposes the [Single] using the lifecycle of [provider].
 */
public fun <T : Any> Single<T>.untilLifecycle(provider: FragmentAutoDisposeProvider): SingleSubscribeProxy<T> =
    `as`(provider.getAutoDisposeConverter())

/**
 * Automatically disposes the [Single] when [event] occurs in [provider].
 */
public fun <T : Any> Single<T>.until(
    provider: ActivityAutoDisposeProvider,
    event: ActivityLifecycleEvent
): SingleSubscribeProxy<T> =
    `as`(provider.getAutoDisposeConverter(event))

/**
 * Automatically disposes the [Single] using the lifecycle of [provider].
 */
public fun <T : Any> Single<T>.untilLifecycle(provider: ActivityAutoDisposeProvider): SingleSubscribeProxy<T> =
    `as`(provider.getAutoDisposeConverter())

/**
 * Automatically disposes the [Single] when [event] occurs in [provider].
 */
public fun <T : Any> Single<T>.until(
    provider: LifecycleScopeProvider,
    event: ScopeEvent
): SingleSubscribeProxy<T> =
    `as`(provider.getAutoDisposeConverter(event))

/**
 * Automatically disposes the [Single] using the lifecycle of [provider].
 */
public fun <T : Any> Single<T>.untilLifecycle(provider: LifecycleScopeProvider): SingleSubscribeProxy<T> =
    `as`(provider.getAutoDisposeConverter())
