package app.api

import kr.mellevo.protocol.server.log.GetServerTimeParams
import kr.mellevo.protocol.server.log.GetServerTimeResult
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Single

/**
 * 서버 시간 가져오기 api
 */
interface ServerTimeApi {

    /**
     * 서버 시간을 가져옵니다.
     * @param params GetServerTimeParams
     */
    @POST("GetServerTime")
    fun getServerTime(
        @Body params: GetServerTimeParams
    ): Single<GetServerTimeResult>
}
