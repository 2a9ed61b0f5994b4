/*
 * Defines the lifecycle contract a service exposes and builds AutoDispose converters from it. Each
 * converter wraps the provider in a LifecycleProviderScope. The default converter maps the last
 * event through ServiceEvent.correspondingEvents, so a stream started after CREATE is scoped to
 * DESTROY.
 */
package app.autodispose

import app.lifecycle7.LifecycleProvider
import app.lifecycle7.LifecycleProviderScope
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction
import io.reactivex.Observable

/**
 * [Service]의 라이프 사이클을 제공하는 Provider
 */
interface ServiceProvider : LifecycleProvider<ServiceEvent> {
    override fun lifecycleObservable(): Observable<ServiceEvent>
    fun <T : Any> getAutoDisposeConverter(): AutoDisposeConverter<T>
    fun <T : Any> getAutoDisposeConverter(until: ServiceEvent): AutoDisposeConverter<T>
    override fun currentLifecycle(): ServiceEvent?

    /**
     * [ServiceProvider]의 기본 AutoDispose 변환기 구현
     */
    object AutoDisposeConverters {

        fun <T : Any> getAutoDisposeConverter(provider: ServiceProvider): AutoDisposeConverter<T> {
            return AutoDispose.autoDisposable<T>(LifecycleProviderScope(provider, ServiceEvent.correspondingEvents))
        }

        fun <T : Any> getAutoDisposeConverter(provider: ServiceProvider, until: ServiceEvent): AutoDisposeConverter<T> {
            // The lambda ignores the last event and always answers until, so the stream is scoped
            // to that event whatever state it started in.
            return AutoDispose.autoDisposable<T>(LifecycleProviderScope(provider, CorrespondingEventsFunction<ServiceEvent> { until }))
        }
    }
}
