/*
 * Kotlin extension functions that tie a Flowable's subscription to a lifecycle by converting it
 * with AutoDispose into a FlowableSubscribeProxy, so a subscribe made through the proxy is
 * disposed when the chosen scope ends. Named helpers such as untilDestroy, untilStop or
 * untilDetach each fix one event and delegate to the matching until overload, which asks the
 * provider for a converter bound to that event. untilLifecycle instead asks for the provider's
 * converter with no event. The overload is picked at compile time from the provider's static type,
 * and each provider family has its own event enum, imported under an alias. Nothing here keeps
 * state.
 */
package app.lifecycle7

import android.view.View
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.FlowableSubscribeProxy
import app.autodispose.ServiceProvider
import app.autodispose.ServiceEvent as ComponentEvent
import app.lifecycle4.AutoDisposeLifecycle
import app.lifecycle4.LifecycleEvent as FragmentEvent
import io.reactivex.Flowable
import app.lifecycle.AutoDisposeProvider
import app.lifecycle.LifecycleEvent
import app.lifecycle2.ActivityAutoDisposeProvider
import app.lifecycle2.ActivityLifecycleEvent
import app.lifecycle2.FragmentAutoDisposeProvider
import app.lifecycle2.FragmentLifecycleEvent
import app.pager.lifecycle.AutoDisposeConverterSource
import app.pager.lifecycle.PagerLifecycleEvent
import process.ProcessCompletable
import app.lifecycle5.AutoDisposeLifecycle as RecyclerAutoDisposeProvider
import app.lifecycle5.LifecycleEvent as RecyclerEvent
import app.lifecycle3.LifecycleEvent as ServiceEvent
import app.lifecycle3.LifecycleScopeProvider
import app.lifecycle6.AutoDisposable
import app.lifecycle6.LifecycleEvent as ViewModelEvent
import app.view.ViewScopeFactory

/**
 * RecyclerEvent is the alias for app.lifecycle5.LifecycleEvent, which pairs with the
 * app.lifecycle5 provider imported as RecyclerAutoDisposeProvider.
 */
fun <T : Any> Flowable<T>.untilDestroy(provider: RecyclerAutoDisposeProvider): FlowableSubscribeProxy<T> {
    return this.until(provider, RecyclerEvent.DESTROY)
}

/**
 * ComponentEvent is the alias for app.autodispose.ServiceEvent. It is not the ServiceEvent alias
 * used with LifecycleScopeProvider below.
 */
fun <T : Any> Flowable<T>.untilDestroy(provider: ServiceProvider): FlowableSubscribeProxy<T> {
    return this.until(provider, ComponentEvent.DESTROY)
}

/**
 * suppressOutScope is forwarded unchanged to the provider's converter, and callers that omit it
 * get false.
 */
fun <T : Any> Flowable<T>.untilDestroy(
    provider: AutoDisposeConverterSource,
    suppressOutScope: Boolean = false
): FlowableSubscribeProxy<T> {
    return this.until(provider, PagerLifecycleEvent.DESTROY, suppressOutScope)
}

/**
 * ServiceEvent here is the alias for app.lifecycle3.LifecycleEvent.
 */
fun <T : Any> Flowable<T>.untilDestroy(provider: LifecycleScopeProvider): FlowableSubscribeProxy<T> {
    return this.until(provider, ServiceEvent.DESTROY)
}

fun <T : Any> Flowable<T>.untilDetach(provider: RecyclerAutoDisposeProvider): FlowableSubscribeProxy<T> {
    return this.until(provider, RecyclerEvent.DETACH)
}

/**
 * AutoDisposeLifecycle comes from app.lifecycle4, and its events are imported as FragmentEvent.
 * Each named event helper for it (Detach, Destroy, DestroyView, Pause, Stop) takes the
 * suppressOutScope flag.
 */
fun <T : Any> Flowable<T>.untilDetach(
    provider: AutoDisposeLifecycle,
    suppressOutScope: Boolean = false
): FlowableSubscribeProxy<T> {
    return this.until(provider, FragmentEvent.DETACH, suppressOutScope)
}

/**
 * The view itself serves as the scope: ViewScopeFactory builds the scope from the view and the
 * flag, and AutoDispose.autoDisposable wraps it directly, with no provider or event involved.
 */
fun <T : Any> Flowable<T>.untilDetach(view: View, suppressOutScope: Boolean = false): FlowableSubscribeProxy<T> {
    return this.`as`(AutoDispose.autoDisposable(ViewScopeFactory.from(view, suppressOutScope)))
}

fun <T : Any> Flowable<T>.untilDestroy(
    provider: AutoDisposeLifecycle,
    suppressOutScope: Boolean = false
): FlowableSubscribeProxy<T> {
    return this.until(provider, FragmentEvent.DESTROY, suppressOutScope)
}

fun <T : Any> Flowable<T>.untilDestroy(provider: AutoDisposeProvider): FlowableSubscribeProxy<T> {
    return this.until(provider, LifecycleEvent.DESTROY)
}

fun <T : Any> Flowable<T>.untilDestroyView(
    provider: AutoDisposeLifecycle,
    suppressOutScope: Boolean = false
): FlowableSubscribeProxy<T> {
    return this.until(provider, FragmentEvent.DESTROY_VIEW, suppressOutScope)
}

/**
 * The untilLifecycle overloads call the provider's no-argument getAutoDisposeConverter, so the
 * provider decides the ending event rather than the caller. Use an until overload to name the
 * event explicitly.
 */
fun <T : Any> Flowable<T>.untilLifecycle(provider: RecyclerAutoDisposeProvider): FlowableSubscribeProxy<T> {
    return this.`as`(provider.getAutoDisposeConverter<T>())
}

fun <T : Any> Flowable<T>.untilLifecycle(provider: LifecycleScopeProvider): FlowableSubscribeProxy<T> {
    return this.`as`(provider.getAutoDisposeConverter<T>())
}

fun <T : Any> Flowable<T>.untilLifecycle(provider: AutoDisposeProvider): FlowableSubscribeProxy<T> {
    return this.`as`(provider.getAutoDisposeConverter<T>())
}

fun <T : Any> Flowable<T>.untilLifecycle(provider: AutoDisposeConverterSource): FlowableSubscribeProxy<T> {
    return this.`as`(provider.getAutoDisposeConverter<T>())
}

fun <T : Any> Flowable<T>.untilLifecycle(provider: AutoDisposeLifecycle): FlowableSubscribeProxy<T> {
    return this.`as`(provider.getAutoDisposeConverter<T>())
}

/**
 * FragmentAutoDisposeProvider and ActivityAutoDisposeProvider have untilLifecycle and until
 * overloads here, but no named event helpers.
 */
fun <T : Any> Flowable<T>.untilLifecycle(provider: FragmentAutoDisposeProvider): FlowableSubscribeProxy<T> {
    return this.`as`(provider.getAutoDisposeConverter<T>())
}

fun <T : Any> Flowable<T>.untilLifecycle(provider: ActivityAutoDisposeProvider): FlowableSubscribeProxy<T> {
    return this.`as`(provider.getAutoDisposeConverter<T>())
}

fun <T : Any> Flowable<T>.untilLifecycle(provider: ServiceProvider): FlowableSubscribeProxy<T> {
    return this.`as`(provider.getAutoDisposeConverter<T>())
}

fun <T : Any> Flowable<T>.untilLifecycle(provider: AutoDisposable): FlowableSubscribeProxy<T> {
    return this.`as`(provider.getAutoDisposeConverter<T>())
}

fun <T : Any> Flowable<T>.untilPause(provider: AutoDisposeProvider): FlowableSubscribeProxy<T> {
    return until(provider, LifecycleEvent.PAUSE)
}

fun <T : Any> Flowable<T>.untilPause(
    provider: AutoDisposeLifecycle,
    suppressOutScope: Boolean = false
): FlowableSubscribeProxy<T> {
    return this.until(provider, FragmentEvent.PAUSE, suppressOutScope)
}

/**
 * A new ProcessCompletable is built on every call and used as the scope, so no provider is needed.
 */
fun <T : Any> Flowable<T>.untilProcess(): FlowableSubscribeProxy<T> {
    return this.`as`(AutoDispose.autoDisposable(ProcessCompletable()))
}

fun <T : Any> Flowable<T>.untilRecycle(provider: RecyclerAutoDisposeProvider): FlowableSubscribeProxy<T> {
    return until(provider, RecyclerEvent.RECYCLE)
}

fun <T : Any> Flowable<T>.untilStop(provider: LifecycleScopeProvider): FlowableSubscribeProxy<T> {
    return until(provider, ServiceEvent.STOP)
}

fun <T : Any> Flowable<T>.untilStop(provider: AutoDisposeProvider): FlowableSubscribeProxy<T> {
    return until(provider, LifecycleEvent.STOP)
}

fun <T : Any> Flowable<T>.untilStop(provider: AutoDisposeLifecycle, suppressOutScope: Boolean = false): FlowableSubscribeProxy<T> {
    return this.until(provider, FragmentEvent.STOP, suppressOutScope)
}

/**
 * CLEAR is the only named helper for the app.lifecycle6 AutoDisposable provider.
 */
fun <T : Any> Flowable<T>.untilClear(provider: AutoDisposable): FlowableSubscribeProxy<T> {
    return until(provider, ViewModelEvent.CLEAR)
}

/**
 * The until overloads are the common endpoint. Each passes the event, plus the flag where the
 * provider takes one, to getAutoDisposeConverter and applies the result with as. Every named event
 * helper above delegates to one of these.
 */
fun <T : Any> Flowable<T>.until(provider: AutoDisposeProvider, event: LifecycleEvent): FlowableSubscribeProxy<T> {
    return this.`as`(provider.getAutoDisposeConverter<T>(event))
}

fun <T : Any> Flowable<T>.until(
    provider: AutoDisposeLifecycle,
    event: FragmentEvent,
    suppressOutScope: Boolean = false
): FlowableSubscribeProxy<T> {
    return this.`as`(provider.getAutoDisposeConverter<T>(event, suppressOutScope))
}

fun <T : Any> Flowable<T>.until(
    provider: AutoDisposeConverterSource,
    event: PagerLifecycleEvent,
    suppressOutScope: Boolean = false
): FlowableSubscribeProxy<T> {
    return this.`as`(provider.getAutoDisposeConverter<T>(event, suppressOutScope))
}

fun <T : Any> Flowable<T>.until(provider: RecyclerAutoDisposeProvider, event: RecyclerEvent): FlowableSubscribeProxy<T> {
    return this.`as`(provider.getAutoDisposeConverter<T>(event))
}

fun <T : Any> Flowable<T>.until(provider: ServiceProvider, event: ComponentEvent): FlowableSubscribeProxy<T> {
    return this.`as`(provider.getAutoDisposeConverter<T>(event))
}

fun <T : Any> Flowable<T>.until(provider: LifecycleScopeProvider, event: ServiceEvent): FlowableSubscribeProxy<T> {
    return this.`as`(provider.getAutoDisposeConverter<T>(event))
}

fun <T : Any> Flowable<T>.until(provider: AutoDisposable, event: ViewModelEvent): FlowableSubscribeProxy<T> {
    return this.`as`(provider.getAutoDisposeConverter<T>(event))
}

fun <T : Any> Flowable<T>.until(provider: FragmentAutoDisposeProvider, event: FragmentLifecycleEvent): FlowableSubscribeProxy<T> {
    return this.`as`(provider.getAutoDisposeConverter<T>(event))
}

fun <T : Any> Flowable<T>.until(provider: ActivityAutoDisposeProvider, event: ActivityLifecycleEvent): FlowableSubscribeProxy<T> {
    return this.`as`(provider.getAutoDisposeConverter<T>(event))
}
