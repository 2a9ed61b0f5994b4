/*
 * An abstract Android Service that feeds its CREATE and DESTROY callbacks into one shared
 * lifecycle provider, and hands out AutoDispose converters bound to that provider. onCreate pushes
 * CREATE after super runs, and currentLifecycle and lifecycleObservable read the same provider
 * back.
 */
package app.autodispose

import android.app.Service
import app.lifecycle7.BehaviorLifecycleProvider
import com.uber.autodispose.AutoDisposeConverter
import io.reactivex.Observable

/**
 * 라이프 사이클에 자동으로 해지 되도록 하는 [Service]
 */
abstract class AutoDisposeService : Service(), ServiceProvider
{
    internal val support = BehaviorLifecycleProvider.create<ServiceEvent>()

    override fun <T:Any> getAutoDisposeConverter() : AutoDisposeConverter<T> {
        return ServiceProvider.AutoDisposeConverters.getAutoDisposeConverter(this)
    }

    final override fun lifecycleObservable(): Observable<ServiceEvent> {
        return support.lifecycleObservable()
    }

    override fun onCreate()
    {
        super.onCreate()
        support.onLifecycle(ServiceEvent.CREATE)
    }

    override fun onDestroy()
    {
        // DESTROY is pushed before super.onDestroy, so streams scoped to this service end before
        // the base teardown runs.
        support.onLifecycle(ServiceEvent.DESTROY)
        super.onDestroy()
    }

    final override fun currentLifecycle(): ServiceEvent?
    {
        return support.currentLifecycle()
    }

    override fun <T:Any>  getAutoDisposeConverter(until: ServiceEvent): AutoDisposeConverter<T> {
        return ServiceProvider.AutoDisposeConverters.getAutoDisposeConverter(this, until)
    }
}
