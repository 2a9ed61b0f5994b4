/*
 * Declares one Retrofit endpoint that POSTs GetMenuAlertsParams to GetMenuAlerts and returns its
 * result as a Single.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.POST
import kr.mellevo.protocol.server.GetMenuAlertsParams
import kr.mellevo.protocol.server.GetMenuAlertsResult
import io.reactivex.Single

interface MenuAlertApi {

	@POST("GetMenuAlerts")
	fun getMenuAlerts(@Body param: GetMenuAlertsParams): Single<GetMenuAlertsResult>

}
