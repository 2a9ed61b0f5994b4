/*
 * Asks the server whether the member still has to register a driver license or a payment card,
 * through two independent Retrofit POSTs that each return a Single of the decoded answer.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.POST
import kr.mellevo.protocol.server.ShouldRegisterDriverLicenseParams
import kr.mellevo.protocol.server.ShouldRegisterDriverLicenseResult
import kr.mellevo.protocol.server.ShouldRegisterPaymentCardParams
import kr.mellevo.protocol.server.ShouldRegisterPaymentCardResult
import io.reactivex.Single

interface RegistrationCheckApi {

	@POST("ShouldRegisterDriverLicense")
	fun shouldRegisterDriverLicense(@Body param: ShouldRegisterDriverLicenseParams): Single<ShouldRegisterDriverLicenseResult>

	@POST("ShouldRegisterPaymentCard")
	fun shouldRegisterPaymentCard(@Body param: ShouldRegisterPaymentCardParams): Single<ShouldRegisterPaymentCardResult>

}
