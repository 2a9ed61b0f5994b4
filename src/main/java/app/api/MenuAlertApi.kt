package app.api

import http.Body
import http.POST
import kr.mellevo.protocol.server.GetMenuAlertsParams
import kr.mellevo.protocol.server.GetMenuAlertsResult
import reactive.Single

/**
 * Fetches menu alerts. The Single emits one GetMenuAlertsResult.
 */
interface MenuAlertApi {

	@POST("GetMenuAlerts")
	fun getMenuAlerts(@Body param: GetMenuAlertsParams): Single<GetMenuAlertsResult>

}
