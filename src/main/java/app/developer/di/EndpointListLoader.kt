/*
 * Ignores its trigger and returns the first list that the endpoint stream emits, subscribed
 * through subscribeOnIo.
 */
package app.developer.di

import kr.mellevo.lib.network.debug.model.EndpointInfo
import rx.single.subscribeOnIo

private class EndpointListLoader(private val endpoints: io.reactivex.Flowable<List<EndpointInfo>>) : Function1<Unit, io.reactivex.MaybeSource<out List<EndpointInfo>>> {

    /**
     * firstElement yields a Maybe, which completes empty if the stream ends before emitting any
     * list.
     */
    override fun invoke(data: Unit) = endpoints.firstElement().subscribeOnIo()
}
