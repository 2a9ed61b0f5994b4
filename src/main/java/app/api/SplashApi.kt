package app.api

import kr.mellevo.protocol.config.app.splash.GetSplashResult
import retrofit2.http.GET
import io.reactivex.Single

/**
 * 스플래시 관련 API
 */
interface SplashApi {

    /**
     * 스플래시 광고 조회
     */
    @GET("ads/GetSplash")
    fun getSplash(): Single<GetSplashResult>
}
