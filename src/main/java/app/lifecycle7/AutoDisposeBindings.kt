/*
 * Binds a Completable subscription to a lifecycle scope by passing it through `as` with an
 * AutoDispose converter. For each kind of lifecycle source there is a general until(source,
 * event), an untilLifecycle(source) that asks the source for its converter without naming an
 * event, and shortcuts that fix one event and delegate to until. The overload is picked at compile
 * time from the static type of source, so a shortcut name like untilDestroy maps to a different
 * event enum for each source type. The View and process variants have no source object and build
 * the converter directly with AutoDispose.autoDisposable.
 */
package app.lifecycle7

import android.view.View
import app.lifecycle.AutoDisposeProvider
import app.lifecycle.LifecycleEvent
import app.lifecycle2.ActivityAutoDisposeProvider
import app.lifecycle2.ActivityLifecycleEvent
import app.lifecycle2.FragmentAutoDisposeProvider
import app.lifecycle2.FragmentLifecycleEvent
import app.lifecycle4.AutoDisposeLifecycle
import app.lifecycle4.LifecycleEvent as AutoDisposeLifecycleEvent
import app.pager.lifecycle.AutoDisposeConverterSource
import app.pager.lifecycle.PagerLifecycleEvent
import app.lifecycle5.AutoDisposeLifecycle as RecyclerAutoDisposeProvider
import app.lifecycle5.LifecycleEvent as RecyclerEvent
import app.lifecycle6.AutoDisposable
import app.lifecycle6.LifecycleEvent as AutoDisposableEvent
import process.ProcessCompletable
import app.autodispose.ServiceEvent
import app.autodispose.ServiceProvider
import app.view.ViewScopeFactory
import io.reactivex.Completable
import com.uber.autodispose.AutoDispose

/**
 * The type argument Any is arbitrary here because a Completable emits no items. `as` needs
 * backticks because it is a Kotlin keyword.
 */
inline fun Completable.until(source: AutoDisposable, event: AutoDisposableEvent) = `as`(source.getAutoDisposeConverter<Any>(event))
/**
 * No event is passed, so which lifecycle event ends the subscription is left to the source's
 * no-argument getAutoDisposeConverter.
 */
inline fun Completable.untilLifecycle(source: AutoDisposable) = `as`(source.getAutoDisposeConverter<Any>())
inline fun Completable.untilClear(source: AutoDisposable) = until(source, AutoDisposableEvent.CLEAR)

/**
 * Each group below repeats the same three-part pattern for another provider type. An argument
 * whose type matches two of these provider types equally well would make the call ambiguous.
 */
inline fun Completable.until(source: AutoDisposeProvider, event: LifecycleEvent) = `as`(source.getAutoDisposeConverter<Any>(event))
inline fun Completable.untilLifecycle(source: AutoDisposeProvider) = `as`(source.getAutoDisposeConverter<Any>())
inline fun Completable.untilPause(source: AutoDisposeProvider) = until(source, LifecycleEvent.PAUSE)
inline fun Completable.untilStop(source: AutoDisposeProvider) = until(source, LifecycleEvent.STOP)
inline fun Completable.untilDestroy(source: AutoDisposeProvider) = until(source, LifecycleEvent.DESTROY)

inline fun Completable.until(source: FragmentAutoDisposeProvider, event: FragmentLifecycleEvent) = `as`(source.getAutoDisposeConverter<Any>(event))
inline fun Completable.untilLifecycle(source: FragmentAutoDisposeProvider) = `as`(source.getAutoDisposeConverter<Any>())

inline fun Completable.until(source: ActivityAutoDisposeProvider, event: ActivityLifecycleEvent) = `as`(source.getAutoDisposeConverter<Any>(event))
inline fun Completable.untilLifecycle(source: ActivityAutoDisposeProvider) = `as`(source.getAutoDisposeConverter<Any>())

/**
 * suppressOutScope defaults to false and is forwarded unchanged to the source, as it is for every
 * shortcut in this group.
 */
inline fun Completable.until(source: AutoDisposeLifecycle, event: AutoDisposeLifecycleEvent, suppressOutScope: Boolean = false) = `as`(source.getAutoDisposeConverter<Any>(event, suppressOutScope))
inline fun Completable.untilLifecycle(source: AutoDisposeLifecycle) = `as`(source.getAutoDisposeConverter<Any>())
inline fun Completable.untilDestroyView(source: AutoDisposeLifecycle, suppressOutScope: Boolean = false) = until(source, AutoDisposeLifecycleEvent.DESTROY_VIEW, suppressOutScope)
inline fun Completable.untilDetach(source: AutoDisposeLifecycle, suppressOutScope: Boolean = false) = until(source, AutoDisposeLifecycleEvent.DETACH, suppressOutScope)
inline fun Completable.untilPause(source: AutoDisposeLifecycle, suppressOutScope: Boolean = false) = until(source, AutoDisposeLifecycleEvent.PAUSE, suppressOutScope)
inline fun Completable.untilStop(source: AutoDisposeLifecycle, suppressOutScope: Boolean = false) = until(source, AutoDisposeLifecycleEvent.STOP, suppressOutScope)
inline fun Completable.untilDestroy(source: AutoDisposeLifecycle, suppressOutScope: Boolean = false) = until(source, AutoDisposeLifecycleEvent.DESTROY, suppressOutScope)

/**
 * LifecycleEvent from lifecycle5 is imported as RecyclerEvent so it can sit beside the other
 * LifecycleEvent enums.
 */
inline fun Completable.until(source: RecyclerAutoDisposeProvider, event: RecyclerEvent) = `as`(source.getAutoDisposeConverter<Any>(event))
inline fun Completable.untilLifecycle(source: RecyclerAutoDisposeProvider) = `as`(source.getAutoDisposeConverter<Any>())
inline fun Completable.untilRecycle(source: RecyclerAutoDisposeProvider) = until(source, RecyclerEvent.RECYCLE)
inline fun Completable.untilDetach(source: RecyclerAutoDisposeProvider) = until(source, RecyclerEvent.DETACH)
inline fun Completable.untilDestroy(source: RecyclerAutoDisposeProvider) = until(source, RecyclerEvent.DESTROY)

/**
 * This is the only group besides AutoDisposeLifecycle whose until forwards suppressOutScope to the
 * source.
 */
inline fun Completable.until(source: AutoDisposeConverterSource, event: PagerLifecycleEvent, suppressOutScope: Boolean = false) = `as`(source.getAutoDisposeConverter<Any>(event, suppressOutScope))
inline fun Completable.untilLifecycle(source: AutoDisposeConverterSource) = `as`(source.getAutoDisposeConverter<Any>())
inline fun Completable.untilDestroy(source: AutoDisposeConverterSource, suppressOutScope: Boolean = false) = until(source, PagerLifecycleEvent.DESTROY, suppressOutScope)

/**
 * A View has no provider here, so the scope comes from ViewScopeFactory.from with the flag, and
 * AutoDispose.autoDisposable wraps it as the converter.
 */
inline fun Completable.untilDetach(view: View, suppressOutScope: Boolean = false) = `as`(AutoDispose.autoDisposable<Any>(ViewScopeFactory.from(view, suppressOutScope)))

inline fun Completable.until(source: ServiceProvider, event: ServiceEvent) = `as`(source.getAutoDisposeConverter<Any>(event))
inline fun Completable.untilLifecycle(source: ServiceProvider) = `as`(source.getAutoDisposeConverter<Any>())
inline fun Completable.untilDestroy(source: ServiceProvider) = until(source, ServiceEvent.DESTROY)

/**
 * Each call creates a new ProcessCompletable and uses it as the scope for
 * AutoDispose.autoDisposable.
 */
inline fun Completable.untilProcess() = `as`(AutoDispose.autoDisposable<Any>(ProcessCompletable()))
