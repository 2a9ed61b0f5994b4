/*
 * Lets a lifecycle provider hand out AutoDispose converters that dispose streams at a chosen
 * lifecycle event. The default overload maps the current event through
 * LifecycleEvent.correspondingEvents.
 */
package app.lifecycle5

import app.lifecycle7.LifecycleProvider
import app.lifecycle7.LifecycleProviderScope
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction

interface AutoDisposeLifecycle : LifecycleProvider<LifecycleEvent> {

    fun <T : Any?> getAutoDisposeConverter(): AutoDisposeConverter<T> {
        return AutoDispose.autoDisposable<T>(LifecycleProviderScope(this, LifecycleEvent.correspondingEvents))
    }

    /**
     * Ignores the current event and always ends at until. For example, until = DETACH disposes at
     * the next DETACH, even if the holder is only bound.
     */
    fun <T : Any?> getAutoDisposeConverter(until: LifecycleEvent): AutoDisposeConverter<T> {
        return AutoDispose.autoDisposable<T>(LifecycleProviderScope(this, CorrespondingEventsFunction { until }))
    }
}
