package app.api

import kr.mellevo.protocol.server.GetMapProviderParams
import kr.mellevo.protocol.server.GetMapProviderResult

interface MapProviderApi {
    /**
     * One call that returns the map provider result for the given params.
     */
    @z00.o_2("GetMapProvider")
    fun getMapProvider(
        @z00.a_2 params: GetMapProviderParams
    ): el.k0_2<GetMapProviderResult>
}
