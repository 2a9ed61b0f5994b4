package app.api

import kr.mellevo.protocol.server.misc.GetRequestAppReviewParams
import kr.mellevo.protocol.server.misc.GetRequestAppReviewResult
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Single

/**
 * 앱 리뷰 요청 API
 */
interface AppReviewApi {

    /**
     * 앱 리뷰 요청 팝업을 띄울지 가져옵니다.
     */
    @POST("GetRequestAppReview")
    fun needPopupRate(
        @Body params: GetRequestAppReviewParams
    ): Single<GetRequestAppReviewResult>
}
