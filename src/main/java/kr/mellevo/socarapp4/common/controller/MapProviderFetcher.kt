package kr.mellevo.socarapp4.common.controller

import io.reactivex.Single as k0_2
import io.reactivex.SingleSource as q0_2
import io.reactivex.rxkotlin.Flowables as e_2
import kr.mellevo.protocol.server.GetMapProviderParams
import retry.whenRetryNetwork

class MapProviderFetcher(
    private val controller: AppStateController,
) : (Any) -> q0_2<out Any> {

    // When enabled, refreshes the map provider first; the input value is passed through either way.
    override fun invoke(item: Any): q0_2<out Any> {
        // The item must be a Boolean; any other type throws a cast exception.
        return if (item as Boolean) {
            // Network failures retry before the provider is mapped and stored.
            controller.serviceHealthService.get()
                .getMapProvider(GetMapProviderParams())
                .retryWhen(e_2.whenRetryNetwork())
                .map(MapProviderMapper)
                .flatMap(UpdateMapProviderFunction(controller))
                .map { item }
        } else {
            // Disabled: no request, the false value is emitted as is.
            k0_2.just(item)
        }
    }
}
