/*
 * Adapts a bundle history view holder into a plain function that turns a ServiceType into display
 * text through the holder's displayName.
 */
package kr.mellevo.socarapp4.feature.history

import kr.mellevo.protobuf.apis.purchase.frontend.v1.ServiceType

class DisplayNameMapper(
    private val owner: HistoryActivity.BundleHistoryViewHolder,
) : (ServiceType) -> CharSequence {
    override fun invoke(it: ServiceType): CharSequence {
        return owner.displayName(it)
    }
}
