/*
 * One Retrofit POST sends search params to SearchPlaces and returns the decoded SearchPlacesResult
 * as a Single.
 */
package app.api

import kr.mellevo.protocol.server.SearchPlacesParams
import kr.mellevo.protocol.server.SearchPlacesResult

interface PlaceSearchApi {
    @retrofit2.http.POST("SearchPlaces")
    fun getSearchPlaces(
        @retrofit2.http.Body params: SearchPlacesParams
    ): io.reactivex.Single<SearchPlacesResult>
}
