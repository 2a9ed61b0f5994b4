package app.lifecycle7

import android.view.View
import app.lifecycle.AutoDisposeProvider
import app.lifecycle.LifecycleEvent
import app.lifecycle2.ActivityAutoDisposeProvider
import app.lifecycle2.ActivityLifecycleEvent
import app.lifecycle2.FragmentAutoDisposeProvider
import app.lifecycle2.FragmentLifecycleEvent
import app.lifecycle3.AutoDisposeLifecycle
import app.lifecycle3.AutoDisposeLifecycleEvent
import app.lifecycle4.AutoDisposeLoadLifecycle2
import app.lifecycle4.LoadLifecycleEvent2
import app.lifecycle5.AutoDisposeLifecycle2
import app.lifecycle5.LifecycleEvent2
import app.lifecycle6.AutoDisposable
import app.lifecycle6.AutoDisposableEvent
import app.process.ProcessCompletable
import app.autodispose.ServiceEvent
import app.autodispose.ServiceProvider
import app.view.ViewScopeFactory
import io.reactivex.Completable as c_2
import com.uber.autodispose.AutoDispose

/**
 * Every binding hands `as` a converter from the source, so the stream stops when that source
 * reaches the requested event.
 */
inline fun c_2<Any>.until(source: AutoDisposable, event: AutoDisposableEvent) = `as`(source.getAutoDisposeConverter(event))
/**
 * Without an explicit event, the source decides which event ends the stream.
 */
inline fun c_2<Any>.untilLifecycle(source: AutoDisposable) = `as`(source.getAutoDisposeConverter())
/**
 * Shorthand for stopping at the CLEAR event of an AutoDisposable source.
 */
inline fun c_2<Any>.untilClear(source: AutoDisposable) = until(source, AutoDisposableEvent.CLEAR)

inline fun c_2<Any>.until(source: AutoDisposeProvider, event: LifecycleEvent) = `as`(source.getAutoDisposeConverter(event))
inline fun c_2<Any>.untilLifecycle(source: AutoDisposeProvider) = `as`(source.getAutoDisposeConverter())
inline fun c_2<Any>.untilPause(source: AutoDisposeProvider) = until(source, LifecycleEvent.PAUSE)
inline fun c_2<Any>.untilStop(source: AutoDisposeProvider) = until(source, LifecycleEvent.STOP)
inline fun c_2<Any>.untilDestroy(source: AutoDisposeProvider) = until(source, LifecycleEvent.DESTROY)

inline fun c_2<Any>.until(source: FragmentAutoDisposeProvider, event: FragmentLifecycleEvent) = `as`(source.getAutoDisposeConverter(event))
inline fun c_2<Any>.untilLifecycle(source: FragmentAutoDisposeProvider) = `as`(source.getAutoDisposeConverter())

inline fun c_2<Any>.until(source: ActivityAutoDisposeProvider, event: ActivityLifecycleEvent) = `as`(source.getAutoDisposeConverter(event))
inline fun c_2<Any>.untilLifecycle(source: ActivityAutoDisposeProvider) = `as`(source.getAutoDisposeConverter())

/**
 * suppressOutScope is passed straight to the source's converter; the default false keeps that
 * converter's own behaviour when subscribing outside the scope.
 */
inline fun c_2<Any>.until(source: AutoDisposeLifecycle, event: AutoDisposeLifecycleEvent, suppressOutScope: Boolean = false) = `as`(source.getAutoDisposeConverter(event, suppressOutScope))
inline fun c_2<Any>.untilLifecycle(source: AutoDisposeLifecycle) = `as`(source.getAutoDisposeConverter())
/**
 * The event shorthands below only fix the event and forward suppressOutScope unchanged, so they
 * act exactly like calling until with that event.
 */
inline fun c_2<Any>.untilDestroyView(source: AutoDisposeLifecycle, suppressOutScope: Boolean = false) = until(source, AutoDisposeLifecycleEvent.DESTROY_VIEW, suppressOutScope)
inline fun c_2<Any>.untilDetach(source: AutoDisposeLifecycle, suppressOutScope: Boolean = false) = until(source, AutoDisposeLifecycleEvent.DETACH, suppressOutScope)
inline fun c_2<Any>.untilPause(source: AutoDisposeLifecycle, suppressOutScope: Boolean = false) = until(source, AutoDisposeLifecycleEvent.PAUSE, suppressOutScope)
inline fun c_2<Any>.untilStop(source: AutoDisposeLifecycle, suppressOutScope: Boolean = false) = until(source, AutoDisposeLifecycleEvent.STOP, suppressOutScope)
inline fun c_2<Any>.untilDestroy(source: AutoDisposeLifecycle, suppressOutScope: Boolean = false) = until(source, AutoDisposeLifecycleEvent.DESTROY, suppressOutScope)

/**
 * This source type takes no suppressOutScope flag, so its shorthands cannot change behaviour
 * outside the scope.
 */
inline fun c_2<Any>.until(source: AutoDisposeLifecycle2, event: LifecycleEvent2) = `as`(source.getAutoDisposeConverter(event))
inline fun c_2<Any>.untilLifecycle(source: AutoDisposeLifecycle2) = `as`(source.getAutoDisposeConverter())
inline fun c_2<Any>.untilRecycle(source: AutoDisposeLifecycle2) = until(source, LifecycleEvent2.RECYCLE)
inline fun c_2<Any>.untilDetach(source: AutoDisposeLifecycle2) = until(source, LifecycleEvent2.DETACH)
inline fun c_2<Any>.untilDestroy(source: AutoDisposeLifecycle2) = until(source, LifecycleEvent2.DESTROY)

inline fun c_2<Any>.until(source: AutoDisposeLoadLifecycle2, event: LoadLifecycleEvent2, suppressOutScope: Boolean = false) = `as`(source.getAutoDisposeConverter(event, suppressOutScope))
inline fun c_2<Any>.untilLifecycle(source: AutoDisposeLoadLifecycle2) = `as`(source.getAutoDisposeConverter())
inline fun c_2<Any>.untilDestroy(source: AutoDisposeLoadLifecycle2, suppressOutScope: Boolean = false) = until(source, LoadLifecycleEvent2.DESTROY, suppressOutScope)

/**
 * The scope comes from the view itself through ViewScopeFactory rather than from a provider, so
 * any view can bound the stream.
 */
inline fun c_2<Any>.untilDetach(view: View, suppressOutScope: Boolean = false) = `as`(AutoDispose.autoDisposable(ViewScopeFactory.from(view, suppressOutScope)))

inline fun c_2<Any>.until(source: ServiceProvider, event: ServiceEvent) = `as`(source.getAutoDisposeConverter(event))
inline fun c_2<Any>.untilLifecycle(source: ServiceProvider) = `as`(source.getAutoDisposeConverter())
inline fun c_2<Any>.untilDestroy(source: ServiceProvider) = until(source, ServiceEvent.DESTROY)

/**
 * A fresh ProcessCompletable is made on each call and used as the scope, so the stream stays bound
 * to the process and not to any component.
 */
inline fun c_2<Any>.untilProcess() = `as`(AutoDispose.autoDisposable(ProcessCompletable()))
