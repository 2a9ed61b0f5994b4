package kr.mellevo.socarapp4.feature.history

import kr.mellevo.protobuf.apis.purchase.frontend.v1.ListPurchasesResponse

// Passes only responses whose index equals the view model's current request identity.
class PurchaseIndexMatcher(private val viewModel: BundleHistoryViewModel) : Function1<Pair<ListPurchasesResponse, Int?>, Boolean> {
    override fun invoke(ri: Pair<ListPurchasesResponse, Int?>): Boolean {
        // A null index never matches, even if the current request identity is also null; otherwise
        // the response must carry the identity current at check time.
        return ri.second != null && (viewModel.requestIdentity.get() == ri.second)
    }
}
