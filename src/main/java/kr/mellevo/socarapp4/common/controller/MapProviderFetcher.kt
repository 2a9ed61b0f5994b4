/*
 * Optionally refreshes the map provider inside an Rx chain. It fetches the provider from the
 * health service with network retries, converts it with MapProviderMapper and applies it through
 * UpdateMapProviderFunction.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Flowables
import kr.mellevo.protocol.server.GetMapProviderParams
import retry.whenRetryNetwork

class MapProviderFetcher(
    private val controller: AppStateController,
) : (Any) -> SingleSource<out Any> {

    // When enabled, refreshes the map provider first; the input value is passed through either way.
    override fun invoke(item: Any): SingleSource<out Any> {
        // item must be a Boolean or this throws ClassCastException. Any error in the refresh chain
        // fails the returned Single.
        return if (item as Boolean) {
            controller.serviceHealthService.get()
                .getMapProvider(GetMapProviderParams())
                .retryWhen(Flowables.whenRetryNetwork())
                .map(MapProviderMapper)
                .flatMap(UpdateMapProviderFunction(controller))
                .map { item }
        } else {
            Single.just(item)
        }
    }
}
