package app.api

import kr.mellevo.protocol.server.GetDriverLicenseParams
import kr.mellevo.protocol.server.GetDriverLicenseResult
import kr.mellevo.protocol.server.UpdateDriverLicenseParams
import kr.mellevo.protocol.server.UpdateDriverLicenseResult
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Single

/**
 * 운전면허
 */
interface DriverLicenseApi {
    /**
     * 운전면허증 정보를 가져옵니다.
     * @param param 파라미터
     */
    @POST("GetDriverLicense")
    fun getDriverLicense(
        @Body param: GetDriverLicenseParams
    ): Single<GetDriverLicenseResult>

    /**
     * 운전면허증 정보를 갱신합니다.
     * @param param 파라미터
     */
    @POST("UpdateDriverLicense")
    fun updateDriverLicense(
        @Body param: UpdateDriverLicenseParams
    ): Single<UpdateDriverLicenseResult>
}
