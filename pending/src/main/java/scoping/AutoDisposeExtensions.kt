/*
 * Adds extension functions that tie an RxJava Single's subscription to a scope through
 * AutoDispose, converting it with `as` into a SingleSubscribeProxy. Most functions ask a provider
 * for a converter for one lifecycle event; untilDetach(view) and untilProcess instead build the
 * scope themselves and wrap it with AutoDispose.autoDisposable. Helpers named after an event, such
 * as untilDestroy or untilStop, fix one event constant and delegate to the matching `until`
 * overload. The provider type and the enum the constant belongs to select that overload. No state
 * is kept, and the binding applies only to subscriptions made through the returned proxy.
 */
package scoping

import android.view.View
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.SingleSubscribeProxy
import app.lifecycle6.AutoDisposable
import app.lifecycle2.ActivityAutoDisposeProvider
import app.lifecycle2.ActivityLifecycleEvent
import app.lifecycle2.FragmentAutoDisposeProvider
import app.lifecycle2.FragmentLifecycleEvent
import app.pager.lifecycle.AutoDisposeConverterSource
import app.pager.lifecycle.PagerLifecycleEvent
import process.ProcessCompletable
import io.reactivex.Single
import app.lifecycle3.LifecycleScopeProvider
import app.autodispose.ServiceEvent
import app.autodispose.ServiceProvider
import viewscope.ViewScopeFactory

/**
 * Asks the service provider for a converter keyed by the given ServiceEvent; untilDestroy below
 * always passes DESTROY.
 */
fun <T: Any> Single<T>.until(provider: ServiceProvider, event: ServiceEvent): SingleSubscribeProxy<T> {
    return this.`as`(provider.getAutoDisposeConverter<T>(event))
}

fun <T: Any> Single<T>.untilDestroy(provider: ServiceProvider): SingleSubscribeProxy<T> {
    return this.until<T>(provider, ServiceEvent.DESTROY)
}

/**
 * suppressOutScope defaults to false and is forwarded to the pager converter source unchanged, so
 * what it changes is up to that source.
 */
fun <T: Any> Single<T>.until(provider: AutoDisposeConverterSource, event: PagerLifecycleEvent, suppressOutScope: Boolean = false): SingleSubscribeProxy<T> {
    return this.`as`(provider.getAutoDisposeConverter<T>(event, suppressOutScope))
}

fun <T: Any> Single<T>.untilDestroy(provider: AutoDisposeConverterSource, suppressOutScope: Boolean = false): SingleSubscribeProxy<T> {
    return this.until<T>(provider, PagerLifecycleEvent.DESTROY, suppressOutScope)
}

/**
 * Takes no provider: the scope is whatever ViewScopeFactory.from returns for this view and flag,
 * wrapped by AutoDispose.autoDisposable.
 */
fun <T: Any> Single<T>.untilDetach(view: View, suppressOutScope: Boolean = false): SingleSubscribeProxy<T> {
    return this.`as`(AutoDispose.autoDisposable<T>(ViewScopeFactory.from(view, suppressOutScope)))
}

/**
 * Only the clearing.LifecycleEvent parameter type ties this overload to AutoDisposable; untilClear
 * below passes CLEAR.
 */
fun <T: Any> Single<T>.until(provider: AutoDisposable, event: clearing.LifecycleEvent): SingleSubscribeProxy<T> {
    return this.`as`(provider.getAutoDisposeConverter<T>(event))
}

fun <T: Any> Single<T>.untilClear(provider: AutoDisposable): SingleSubscribeProxy<T> {
    return this.until<T>(provider, clearing.LifecycleEvent.CLEAR)
}

/**
 * The scopes.LifecycleEvent qualifier makes this call resolve to the LifecycleScopeProvider
 * `until` overload below, not an app.lifecycle one.
 */
fun <T: Any> Single<T>.untilDestroy(provider: LifecycleScopeProvider): SingleSubscribeProxy<T> {
    return this.until<T>(provider, scopes.LifecycleEvent.DESTROY)
}

fun <T: Any> Single<T>.untilStop(provider: LifecycleScopeProvider): SingleSubscribeProxy<T> {
    return this.until<T>(provider, scopes.LifecycleEvent.STOP)
}

/**
 * No event is passed, so which event ends the scope is left to the provider's no-argument
 * getAutoDisposeConverter.
 */
fun <T: Any> Single<T>.untilLifecycle(provider: LifecycleScopeProvider): SingleSubscribeProxy<T> {
    return this.`as`(provider.getAutoDisposeConverter<T>())
}

fun <T: Any> Single<T>.until(provider: LifecycleScopeProvider, event: scopes.LifecycleEvent): SingleSubscribeProxy<T> {
    return this.`as`(provider.getAutoDisposeConverter<T>(event))
}

/**
 * Three `until` overloads take app.lifecycle.AutoDisposeProvider and differ only in the event enum
 * (lifecycle, hostlifecycle, recycling). The fully qualified constant in each helper below
 * therefore decides which converter call runs, and changing its package reroutes the call.
 */
fun <T: Any> Single<T>.until(provider: app.lifecycle.AutoDisposeProvider, event: lifecycle.LifecycleEvent): SingleSubscribeProxy<T> {
    return this.`as`(provider.getAutoDisposeConverter<T>(event))
}

fun <T: Any> Single<T>.untilDestroy(provider: app.lifecycle.AutoDisposeProvider): SingleSubscribeProxy<T> {
    return this.until<T>(provider, lifecycle.LifecycleEvent.DESTROY)
}

fun <T: Any> Single<T>.untilStop(provider: app.lifecycle.AutoDisposeProvider): SingleSubscribeProxy<T> {
    return this.until<T>(provider, lifecycle.LifecycleEvent.STOP)
}

fun <T: Any> Single<T>.untilPause(provider: app.lifecycle.AutoDisposeProvider): SingleSubscribeProxy<T> {
    return this.until<T>(provider, lifecycle.LifecycleEvent.PAUSE)
}

/**
 * Creates a new ProcessCompletable on every call; AutoDispose disposes the subscription when that
 * completable completes.
 */
fun <T: Any> Single<T>.untilProcess(): SingleSubscribeProxy<T> {
    return this.`as`(AutoDispose.autoDisposable(ProcessCompletable()))
}

fun <T: Any> Single<T>.untilLifecycle(provider: app.lifecycle.AutoDisposeProvider): SingleSubscribeProxy<T> {
    return this.`as`(provider.getAutoDisposeConverter<T>())
}

/**
 * hostlifecycle events are the only app.lifecycle path that also forwards suppressOutScope,
 * through the provider's two-argument converter.
 */
fun <T: Any> Single<T>.until(provider: app.lifecycle.AutoDisposeProvider, event: hostlifecycle.LifecycleEvent, suppressOutScope: Boolean = false): SingleSubscribeProxy<T> {
    return this.`as`(provider.getAutoDisposeConverter<T>(event, suppressOutScope))
}

fun <T: Any> Single<T>.untilDestroy(provider: app.lifecycle.AutoDisposeProvider, suppressOutScope: Boolean = false): SingleSubscribeProxy<T> {
    return this.until<T>(provider, hostlifecycle.LifecycleEvent.DESTROY, suppressOutScope)
}

fun <T: Any> Single<T>.untilStop(provider: app.lifecycle.AutoDisposeProvider, suppressOutScope: Boolean = false): SingleSubscribeProxy<T> {
    return this.until<T>(provider, hostlifecycle.LifecycleEvent.STOP, suppressOutScope)
}

fun <T: Any> Single<T>.untilPause(provider: app.lifecycle.AutoDisposeProvider, suppressOutScope: Boolean = false): SingleSubscribeProxy<T> {
    return this.until<T>(provider, hostlifecycle.LifecycleEvent.PAUSE, suppressOutScope)
}

/**
 * DESTROY_VIEW is used only from the hostlifecycle event set here, so it always goes through the
 * suppressOutScope-aware overload.
 */
fun <T: Any> Single<T>.untilDestroyView(provider: app.lifecycle.AutoDisposeProvider, suppressOutScope: Boolean = false): SingleSubscribeProxy<T> {
    return this.until<T>(provider, hostlifecycle.LifecycleEvent.DESTROY_VIEW, suppressOutScope)
}

fun <T: Any> Single<T>.untilDetach(provider: app.lifecycle.AutoDisposeProvider, suppressOutScope: Boolean = false): SingleSubscribeProxy<T> {
    return this.until<T>(provider, hostlifecycle.LifecycleEvent.DETACH, suppressOutScope)
}

fun <T: Any> Single<T>.until(provider: app.lifecycle.AutoDisposeProvider, event: recycling.LifecycleEvent): SingleSubscribeProxy<T> {
    return this.`as`(provider.getAutoDisposeConverter<T>(event))
}

/**
 * Passes recycling.LifecycleEvent.DESTROY, so the call resolves to the recycling `until` overload
 * and forwards no suppressOutScope flag.
 */
fun <T: Any> Single<T>.untilDestroy(provider: app.lifecycle.AutoDisposeProvider): SingleSubscribeProxy<T> {
    return this.until<T>(provider, recycling.LifecycleEvent.DESTROY)
}

fun <T: Any> Single<T>.untilDetach(provider: app.lifecycle.AutoDisposeProvider): SingleSubscribeProxy<T> {
    return this.until<T>(provider, recycling.LifecycleEvent.DETACH)
}

/**
 * RECYCLE appears only in the recycling event set used in this file.
 */
fun <T: Any> Single<T>.untilRecycle(provider: app.lifecycle.AutoDisposeProvider): SingleSubscribeProxy<T> {
    return this.until<T>(provider, recycling.LifecycleEvent.RECYCLE)
}

fun <T: Any> Single<T>.untilLifecycle(provider: ServiceProvider): SingleSubscribeProxy<T> {
    return this.`as`(provider.getAutoDisposeConverter<T>())
}

/**
 * The activity provider's converter is keyed by ActivityLifecycleEvent, and untilLifecycle below
 * uses its no-argument form.
 */
fun <T: Any> Single<T>.until(provider: ActivityAutoDisposeProvider, event: ActivityLifecycleEvent): SingleSubscribeProxy<T> {
    return this.`as`(provider.getAutoDisposeConverter<T>(event))
}

fun <T: Any> Single<T>.untilLifecycle(provider: ActivityAutoDisposeProvider): SingleSubscribeProxy<T> {
    return this.`as`(provider.getAutoDisposeConverter<T>())
}

/**
 * Same pattern for fragments: the FragmentLifecycleEvent type selects this overload.
 */
fun <T: Any> Single<T>.until(provider: FragmentAutoDisposeProvider, event: FragmentLifecycleEvent): SingleSubscribeProxy<T> {
    return this.`as`(provider.getAutoDisposeConverter<T>(event))
}

fun <T: Any> Single<T>.untilLifecycle(provider: FragmentAutoDisposeProvider): SingleSubscribeProxy<T> {
    return this.`as`(provider.getAutoDisposeConverter<T>())
}

/**
 * Event-free variant for AutoDisposable, to sit beside untilClear; the provider's no-argument
 * converter picks the scope end.
 */
fun <T: Any> Single<T>.untilLifecycle(provider: AutoDisposable): SingleSubscribeProxy<T> {
    return this.`as`(provider.getAutoDisposeConverter<T>())
}

/**
 * Event-free variant for the pager converter source; unlike untilDestroy for that source, it
 * forwards no suppressOutScope flag.
 */
fun <T: Any> Single<T>.untilLifecycle(provider: AutoDisposeConverterSource): SingleSubscribeProxy<T> {
    return this.`as`(provider.getAutoDisposeConverter<T>())
}
