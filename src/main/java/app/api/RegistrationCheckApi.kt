package app.api

import http.Body
import http.POST
import kr.mellevo.protocol.server.ShouldRegisterDriverLicenseParams
import kr.mellevo.protocol.server.ShouldRegisterDriverLicenseResult
import kr.mellevo.protocol.server.ShouldRegisterPaymentCardParams
import kr.mellevo.protocol.server.ShouldRegisterPaymentCardResult
import reactive.Single

/**
 * Queries that tell the caller whether the member still has to register a licence or a card.
 */
interface RegistrationCheckApi {

	@POST("ShouldRegisterDriverLicense")
	fun shouldRegisterDriverLicense(@Body param: ShouldRegisterDriverLicenseParams): Single<ShouldRegisterDriverLicenseResult>

	@POST("ShouldRegisterPaymentCard")
	fun shouldRegisterPaymentCard(@Body param: ShouldRegisterPaymentCardParams): Single<ShouldRegisterPaymentCardResult>

}
