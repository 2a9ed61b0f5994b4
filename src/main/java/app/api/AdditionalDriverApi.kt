/*
 * Declares one Retrofit endpoint that POSTs to RemoveAdditionalDriver; each subscription to the
 * returned Single sends the removal request again.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.POST
import kr.mellevo.protocol.server.RemoveAdditionalDriverParams
import kr.mellevo.protocol.server.RemoveAdditionalDriverResult
import io.reactivex.Single

interface AdditionalDriverApi {

	@POST("RemoveAdditionalDriver")
	fun removeAdditionalDriver(@Body param: RemoveAdditionalDriverParams): Single<RemoveAdditionalDriverResult>

}
