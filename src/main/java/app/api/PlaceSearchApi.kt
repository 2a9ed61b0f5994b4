package app.api

import kr.mellevo.protocol.server.SearchPlacesParams
import kr.mellevo.protocol.server.SearchPlacesResult

interface PlaceSearchApi {
    /**
     * Endpoint is SearchPlaces despite the getter-style method name.
     */
    @z00.o_2("SearchPlaces")
    fun getSearchPlaces(
        @z00.a_2 params: SearchPlacesParams
    ): el.k0_2<SearchPlacesResult>
}
