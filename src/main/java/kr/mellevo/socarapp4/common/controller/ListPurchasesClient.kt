package kr.mellevo.socarapp4.common.controller

import app.api.PurchaseApi
import el.Single
import hm.Flowables
import kr.mellevo.protobuf.apis.purchase.frontend.v1.ListPurchasesRequest
import kr.mellevo.protobuf.apis.purchase.frontend.v1.ListPurchasesResponse
import retry.whenRetryNetwork

class ListPurchasesClient(
    private val purchaseService: lj.a_2<PurchaseApi>,
) {
    fun getListPurchases(listPurchasesParams: ListPurchasesRequest): Single<ListPurchasesResponse> {
        // Only failures that whenRetryNetwork accepts are resubscribed; other errors reach the
        // caller as they are.
        return purchaseService.get().getListPurchaseItems(listPurchasesParams).retryWhen(Flowables.whenRetryNetwork())
    }
}
