/*
 * Declares Retrofit calls that report push-open and auth state to the server. Each posts its
 * params and emits one result or error.
 */
package app.api

import kr.mellevo.protocol.server.ReportAuthStateParams
import kr.mellevo.protocol.server.ReportAuthStateResult
import kr.mellevo.protocol.server.UpdatePushAsOpenParams
import kr.mellevo.protocol.server.UpdatePushAsOpenResult
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Single

/**
 * The two calls are independent and keep no state between them.
 */
interface PushAuthApi {

    /**
     * 푸시를 열람 상태로 업데이트
     */
    @POST("UpdatePushAsOpen")
    fun updatePushAsOpen(@Body params: UpdatePushAsOpenParams): Single<UpdatePushAsOpenResult>

    /**
     * 인증 상태를 서버에 전송한다.
     */
    @POST("ReportAuthState")
    fun reportAuthState(@Body params: ReportAuthStateParams): Single<ReportAuthStateResult>
}
