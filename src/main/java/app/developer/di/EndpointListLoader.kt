package app.developer.di

import kr.mellevo.lib.network.debug.model.EndpointInfo
import rx.single.subscribeOnIo

private class EndpointListLoader(private val endpoints: el.l_2<List<EndpointInfo>>) : Function1<Unit, el.y_2<out List<EndpointInfo>>> {

    override fun invoke(data: Unit) = endpoints.firstElement().subscribeOnIo()
}
