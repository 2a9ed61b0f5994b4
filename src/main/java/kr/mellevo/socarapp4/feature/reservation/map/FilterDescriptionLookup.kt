package kr.mellevo.socarapp4.feature.reservation.map

import app.uri.orElse

/**
 * Returns the description of the filter chip with the given id, or the generic filtered-car text.
 */
class FilterDescriptionLookup(
    private val filterId: String,
    private val activity: RentMapActivity,
) : Function1<List<CarProductFilterViewModel.ItemHolder>, String> {

    /**
     * Finds only Filter items; other holder kinds are skipped.
     */
    override operator fun invoke(list: List<CarProductFilterViewModel.ItemHolder>): String {
        // If the id is missing, or its description is null or blank, the generic text is used.
        return list.filterIsInstance<CarProductFilterViewModel.ItemHolder.Filter>()
            .find { it.filter.id == filterId }
            ?.filter?.description?.value
            ?.takeIf { !it.isBlank() }
            .orElse(FilteredCarSnackbarText(activity))
    }
}
