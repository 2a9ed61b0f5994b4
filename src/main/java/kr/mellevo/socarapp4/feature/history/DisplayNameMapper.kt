package kr.mellevo.socarapp4.feature.history

import kr.mellevo.protobuf.apis.purchase.frontend.v1.ServiceType as ServiceType2

class DisplayNameMapper(
    private val owner: HistoryActivity.BundleHistoryViewHolder,
) : (ServiceType2) -> CharSequence {
    override fun invoke(it: ServiceType2): CharSequence {
        // Display text comes entirely from the owning holder for each service type.
        return owner.displayName(it)
    }
}
