/*
 * Builds AutoDispose converters that tie a subscription's lifetime to the pager lifecycle events
 * this provider reports. The no-argument form maps the current event to its end event through
 * PagerLifecycleEvent.correspondingEvents. The other form fixes the end event to the given one. It
 * can also hand the target event to TargetEventScope when inclusive is true.
 */
package app.pager.lifecycle

import app.lifecycle7.LifecycleProvider
import app.lifecycle7.LifecycleProviderScope
import app.lifecycle7.TargetEventScope
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction
import io.reactivex.Observable

interface AutoDisposeConverterSource : LifecycleProvider<PagerLifecycleEvent> {

    override fun currentLifecycle(): PagerLifecycleEvent?

    override fun lifecycleObservable(): Observable<PagerLifecycleEvent>

    /**
     * Subscribing while the last event is INSTANTIATE ends at DESTROY. After DESTROY, the mapping
     * throws OutsideScopeException.
     */
    fun <T> getAutoDisposeConverter(): AutoDisposeConverter<T> {
        return AutoDispose.autoDisposable(LifecycleProviderScope(this, PagerLifecycleEvent.correspondingEvents))
    }

    // When not inclusive, the scope ends as soon as the given event is reached.
    fun <T> getAutoDisposeConverter(until: PagerLifecycleEvent, inclusive: Boolean = false): AutoDisposeConverter<T> {
        // The lambda ignores the last event and always returns until, so the end point does not
        // depend on the current state.
        return AutoDispose.autoDisposable(if (inclusive) TargetEventScope(this, until) else LifecycleProviderScope(
                this, CorrespondingEventsFunction<PagerLifecycleEvent> { until }
        ))
    }
}
