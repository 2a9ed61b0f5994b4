/*
 * Handles a product filter switch on the map. It logs the click, updates the selected filters and
 * passes false to setFilterDefaultDescription.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kotlin.jvm.internal.Lambda
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class ProductFilterToggleHandler(
    private val filter: CarProductFilterViewModel.ItemHolder.Filter,
    private val adapter: ProductFilterAdapter
) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        // The click is logged before the filters change, and the toggle's new value picks activate
        // or deactivate.
        AnalyticsEvent.Click(
            value = filter.filter.id,
            location = "car_product_filter",
            type = if (it) "activate" else "deactivate",
            screen = "map"
        ).logAnalytics()
        adapter.viewModel.modifySelectedFilters(filter.filter.id, it)
        adapter.viewModel.setFilterDefaultDescription(false)
    }
}
