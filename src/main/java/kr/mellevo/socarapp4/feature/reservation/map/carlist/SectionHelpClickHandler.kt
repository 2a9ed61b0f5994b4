/*
 * Help icon handler for a section header. It logs the tap with the zone id, then passes the
 * header's url to onClickSectionHeaderHelp.
 */
package kr.mellevo.socarapp4.feature.reservation.map.carlist

import kr.mellevo.optional.Optional

internal class SectionHelpClickHandler(
    private val adapter: CarListAdapter,
    private val header: CarListViewModel.ItemHolder.SectionHeader,
) : (Optional<String>) -> Unit {
    override fun invoke(zoneId: Optional<String>) {
        // An empty zone id is logged as null via getOrNull.
        adapter.carListViewModel.logClickCarListHelpIcon(zoneId.getOrNull())
        adapter.carListViewModel.onClickSectionHeaderHelp(header.header.url)
    }
}
