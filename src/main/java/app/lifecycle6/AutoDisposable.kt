/*
 * Gives any LifecycleEvent provider AutoDispose converters that tie Rx subscriptions to its
 * lifecycle.
 */
package app.lifecycle6

import app.lifecycle7.LifecycleProvider
import app.lifecycle7.LifecycleProviderScope
import com.uber.autodispose.AutoDispose.autoDisposable
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction

interface AutoDisposable : LifecycleProvider<LifecycleEvent> {
    fun <T> getAutoDisposeConverter(): AutoDisposeConverter<T>
            = autoDisposable<T>(LifecycleProviderScope(this, LifecycleEvent.correspondingEvents))

    /**
     * The lambda ignores the current event and always returns until. Subscriptions therefore end
     * at that event rather than at the CREATE-to-CLEAR pairing.
     */
    fun <T> getAutoDisposeConverter(until: LifecycleEvent): AutoDisposeConverter<T>
            = autoDisposable<T>(LifecycleProviderScope(this, CorrespondingEventsFunction { until }))
}
