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
import app.pager.lifecycle.AutoDisposeConverterSource as AutoDisposeLoadLifecycle2
import app.pager.lifecycle.PagerLifecycleEvent as LoadLifecycleEvent2
import app.lifecycle5.AutoDisposeLifecycle as AutoDisposeLifecycle2
import app.lifecycle5.LifecycleEvent as LifecycleEvent2
import app.lifecycle6.AutoDisposable
import app.lifecycle6.LifecycleEvent as AutoDisposableEvent
import process.ProcessCompletable
import app.autodispose.ServiceEvent
import app.autodispose.ServiceProvider
import app.view.ViewScopeFactory
import io.reactivex.Completable as c_2
import com.uber.autodispose.AutoDispose

/**
 * Every binding hands `as` a converter from the source, so the stream stops when that source
 * reaches the requested event.
 */
inline fun c_2.until(source: AutoDisposable, event: AutoDisposableEvent) = `as`(source.getAutoDisposeConverter<Any>(event))
/**
 * Without an explicit event, the source decides which event ends the stream.
 */
inline fun c_2.untilLifecycle(source: AutoDisposable) = `as`(source.getAutoDisposeConverter<Any>())
/**
 * Shorthand for stopping at the CLEAR event of an AutoDisposable source.
 */
inline fun c_2.untilClear(source: AutoDisposable) = until(source, AutoDisposableEvent.CLEAR)

inline fun c_2.until(source: AutoDisposeProvider, event: LifecycleEvent) = `as`(source.getAutoDisposeConverter<Any>(event))
inline fun c_2.untilLifecycle(source: AutoDisposeProvider) = `as`(source.getAutoDisposeConverter<Any>())
inline fun c_2.untilPause(source: AutoDisposeProvider) = until(source, LifecycleEvent.PAUSE)
inline fun c_2.untilStop(source: AutoDisposeProvider) = until(source, LifecycleEvent.STOP)
inline fun c_2.untilDestroy(source: AutoDisposeProvider) = until(source, LifecycleEvent.DESTROY)

inline fun c_2.until(source: FragmentAutoDisposeProvider, event: FragmentLifecycleEvent) = `as`(source.getAutoDisposeConverter<Any>(event))
inline fun c_2.untilLifecycle(source: FragmentAutoDisposeProvider) = `as`(source.getAutoDisposeConverter<Any>())

inline fun c_2.until(source: ActivityAutoDisposeProvider, event: ActivityLifecycleEvent) = `as`(source.getAutoDisposeConverter<Any>(event))
inline fun c_2.untilLifecycle(source: ActivityAutoDisposeProvider) = `as`(source.getAutoDisposeConverter<Any>())

/**
 * suppressOutScope is passed straight to the source's converter; the default false keeps that
 * converter's own behaviour when subscribing outside the scope.
 */
inline fun c_2.until(source: AutoDisposeLifecycle, event: AutoDisposeLifecycleEvent, suppressOutScope: Boolean = false) = `as`(source.getAutoDisposeConverter<Any>(event, suppressOutScope))
inline fun c_2.untilLifecycle(source: AutoDisposeLifecycle) = `as`(source.getAutoDisposeConverter<Any>())
/**
 * The event shorthands below only fix the event and forward suppressOutScope unchanged, so they
 * act exactly like calling until with that event.
 */
inline fun c_2.untilDestroyView(source: AutoDisposeLifecycle, suppressOutScope: Boolean = false) = until(source, AutoDisposeLifecycleEvent.DESTROY_VIEW, suppressOutScope)
inline fun c_2.untilDetach(source: AutoDisposeLifecycle, suppressOutScope: Boolean = false) = until(source, AutoDisposeLifecycleEvent.DETACH, suppressOutScope)
inline fun c_2.untilPause(source: AutoDisposeLifecycle, suppressOutScope: Boolean = false) = until(source, AutoDisposeLifecycleEvent.PAUSE, suppressOutScope)
inline fun c_2.untilStop(source: AutoDisposeLifecycle, suppressOutScope: Boolean = false) = until(source, AutoDisposeLifecycleEvent.STOP, suppressOutScope)
inline fun c_2.untilDestroy(source: AutoDisposeLifecycle, suppressOutScope: Boolean = false) = until(source, AutoDisposeLifecycleEvent.DESTROY, suppressOutScope)

/**
 * This source type takes no suppressOutScope flag, so its shorthands cannot change behaviour
 * outside the scope.
 */
inline fun c_2.until(source: AutoDisposeLifecycle2, event: LifecycleEvent2) = `as`(source.getAutoDisposeConverter<Any>(event))
inline fun c_2.untilLifecycle(source: AutoDisposeLifecycle2) = `as`(source.getAutoDisposeConverter<Any>())
inline fun c_2.untilRecycle(source: AutoDisposeLifecycle2) = until(source, LifecycleEvent2.RECYCLE)
inline fun c_2.untilDetach(source: AutoDisposeLifecycle2) = until(source, LifecycleEvent2.DETACH)
inline fun c_2.untilDestroy(source: AutoDisposeLifecycle2) = until(source, LifecycleEvent2.DESTROY)

inline fun c_2.until(source: AutoDisposeLoadLifecycle2, event: LoadLifecycleEvent2, suppressOutScope: Boolean = false) = `as`(source.getAutoDisposeConverter<Any>(event, suppressOutScope))
inline fun c_2.untilLifecycle(source: AutoDisposeLoadLifecycle2) = `as`(source.getAutoDisposeConverter<Any>())
inline fun c_2.untilDestroy(source: AutoDisposeLoadLifecycle2, suppressOutScope: Boolean = false) = until(source, LoadLifecycleEvent2.DESTROY, suppressOutScope)

/**
 * The scope comes from the view itself through ViewScopeFactory rather than from a provider, so
 * any view can bound the stream.
 */
inline fun c_2.untilDetach(view: View, suppressOutScope: Boolean = false) = `as`(AutoDispose.autoDisposable<Any>(ViewScopeFactory.from(view, suppressOutScope)))

inline fun c_2.until(source: ServiceProvider, event: ServiceEvent) = `as`(source.getAutoDisposeConverter<Any>(event))
inline fun c_2.untilLifecycle(source: ServiceProvider) = `as`(source.getAutoDisposeConverter<Any>())
inline fun c_2.untilDestroy(source: ServiceProvider) = until(source, ServiceEvent.DESTROY)

/**
 * A fresh ProcessCompletable is made on each call and used as the scope, so the stream stays bound
 * to the process and not to any component.
 */
inline fun c_2.untilProcess() = `as`(AutoDispose.autoDisposable<Any>(ProcessCompletable()))
