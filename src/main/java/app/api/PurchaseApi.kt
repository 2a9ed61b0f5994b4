/*
 * Lists purchases through one Retrofit POST; its path carries an extra leading segment, and its
 * body types come from a separate package.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.POST
import kr.mellevo.protobuf.apis.purchase.frontend.v1.ListPurchasesRequest
import kr.mellevo.protobuf.apis.purchase.frontend.v1.ListPurchasesResponse
import io.reactivex.Single

interface PurchaseApi {

	@POST("socarx/Purchase/ListPurchases")
	fun getListPurchaseItems(
		@Body params: ListPurchasesRequest
	): Single<ListPurchasesResponse>

}
