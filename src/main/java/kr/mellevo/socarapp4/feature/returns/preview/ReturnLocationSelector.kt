/*
 * Extracts the addressed location from a location report result; ItemHolderMapper passes it to
 * ReportLocation rows.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.server.ReportCarReturnLocationResult

object ReturnLocationSelector : (ReportCarReturnLocationResult) -> AddressedLocation? {
    override fun invoke(it: ReportCarReturnLocationResult) = it.location
}
