/*
 * Declares a Retrofit endpoint that posts the given params as the request body and emits the
 * parsed result through an RxJava Single.
 */
package app.api

import kr.mellevo.protocol.server.GetFamilyServiceMenusV2Params
import kr.mellevo.protocol.server.GetFamilyServiceMenusV2Result
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Single

/**
 * 가족서비스 관련 API
 */
interface FamilyServiceApi {

    /**
     * The path is relative, so it resolves against whatever base URL the Retrofit instance was
     * built with.
     */
    @POST("GetFamilyServiceMenusV2")
    fun getFamilyServiceMenusV2(
        @Body params: GetFamilyServiceMenusV2Params
    ): Single<GetFamilyServiceMenusV2Result>
}
