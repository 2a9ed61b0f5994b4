package kr.mellevo.socarapp4.feature.drive

import el.SingleSource
import hm.Singles
import rxext.irrelevant

internal class ItemMapper : (Any) -> SingleSource<*> {
    override fun invoke(item: Any): SingleSource<*> {
        // Logs the call center click, then passes the original item through unchanged.
        return Singles.irrelevant(CallCenterClickLogger).map { item }
    }
}
