package app.api

import kr.mellevo.protocol.server.GetCarProductFilterSetsParams
import kr.mellevo.protocol.server.GetCarProductFilterSetsResult
import kr.mellevo.protocol.server.GetEntireCarClassesParams
import kr.mellevo.protocol.server.GetEntireCarClassesResult

/**
 * Filter sets and car classes are two calls.
 */
interface CarProductApi {
    @z00.o_2("GetCarProductFilterSets")
    fun getCarProductFilterSets(
        @z00.a_2 params: GetCarProductFilterSetsParams
    ): el.k0_2<GetCarProductFilterSetsResult>

    /**
     * The "/v2" suffix is in the path though the types carry no V2.
     */
    @z00.o_2("GetEntireCarClasses/v2")
    fun getEntireCarClasses(
        @z00.a_2 params: GetEntireCarClassesParams
    ): el.k0_2<GetEntireCarClassesResult>
}
