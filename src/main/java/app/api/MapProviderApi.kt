/*
 * A single Retrofit POST to GetMapProvider sends the params as the body and returns the result as
 * a Single.
 */
package app.api

import kr.mellevo.protocol.server.GetMapProviderParams
import kr.mellevo.protocol.server.GetMapProviderResult

interface MapProviderApi {
    @retrofit2.http.POST("GetMapProvider")
    fun getMapProvider(
        @retrofit2.http.Body params: GetMapProviderParams
    ): io.reactivex.Single<GetMapProviderResult>
}
