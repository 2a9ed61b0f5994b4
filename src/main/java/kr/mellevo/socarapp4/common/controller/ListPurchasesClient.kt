/*
 * Wraps the purchase API's list-purchases call, resolving the lazily injected service on each
 * request.
 */
package kr.mellevo.socarapp4.common.controller

import app.api.PurchaseApi
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import kr.mellevo.protobuf.apis.purchase.frontend.v1.ListPurchasesRequest
import kr.mellevo.protobuf.apis.purchase.frontend.v1.ListPurchasesResponse
import retry.whenRetryNetwork

class ListPurchasesClient(
    private val purchaseService: dagger.Lazy<PurchaseApi>,
) {
    fun getListPurchases(listPurchasesParams: ListPurchasesRequest): Single<ListPurchasesResponse> {
        // retryWhen resubscribes to the request whenever the whenRetryNetwork handler signals, so
        // some failures repeat the call.
        return purchaseService.get().getListPurchaseItems(listPurchasesParams).retryWhen(Flowables.whenRetryNetwork())
    }
}
