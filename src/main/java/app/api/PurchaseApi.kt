package app.api

import http.Body
import http.POST
import kr.mellevo.protobuf.apis.purchase.frontend.v1.ListPurchasesRequest
import kr.mellevo.protobuf.apis.purchase.frontend.v1.ListPurchasesResponse
import reactive.Single

interface PurchaseApi {

	/**
	 * Unlike the other paths here, this one carries a socarx/Purchase prefix, and the method name
	 * differs from the endpoint name.
	 */
	@POST("socarx/Purchase/ListPurchases")
	fun getListPurchaseItems(
		@Body params: ListPurchasesRequest
	): Single<ListPurchasesResponse>

}
