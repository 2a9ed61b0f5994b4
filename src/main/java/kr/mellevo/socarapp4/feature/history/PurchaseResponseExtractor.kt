/*
 * Keeps only the ListPurchasesResponse from a response-and-index pair, discarding the index, which
 * may be null.
 */
package kr.mellevo.socarapp4.feature.history

import kr.mellevo.protobuf.apis.purchase.frontend.v1.ListPurchasesResponse

object PurchaseResponseExtractor : Function1<Pair<ListPurchasesResponse, Int?>, ListPurchasesResponse> {
    override fun invoke(ri: Pair<ListPurchasesResponse, Int?>): ListPurchasesResponse {
        return ri.first
    }
}
