/*
 * Two Retrofit POST calls fetch car product filter sets and the full car-class list, each
 * returning an RxJava Single that sends its request on subscription.
 */
package app.api

import kr.mellevo.protocol.server.GetCarProductFilterSetsParams
import kr.mellevo.protocol.server.GetCarProductFilterSetsResult
import kr.mellevo.protocol.server.GetEntireCarClassesParams
import kr.mellevo.protocol.server.GetEntireCarClassesResult

interface CarProductApi {
    @retrofit2.http.POST("GetCarProductFilterSets")
    fun getCarProductFilterSets(
        @retrofit2.http.Body params: GetCarProductFilterSetsParams
    ): io.reactivex.Single<GetCarProductFilterSetsResult>

    /**
     * The v2 segment is part of the relative URL, so changing it switches the server endpoint
     * while the Kotlin types stay the same.
     */
    @retrofit2.http.POST("GetEntireCarClasses/v2")
    fun getEntireCarClasses(
        @retrofit2.http.Body params: GetEntireCarClassesParams
    ): io.reactivex.Single<GetEntireCarClassesResult>
}
