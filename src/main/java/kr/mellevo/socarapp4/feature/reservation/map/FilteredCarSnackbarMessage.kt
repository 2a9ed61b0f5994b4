/*
 * Produces the filtered-car snackbar text as a Single: the generic string when the default is
 * requested or several filters are set, otherwise the single filter's description.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Single
import io.reactivex.SingleSource
import mellevo.Mellevo.R

/**
 * With a single filter selected, the snackbar shows that filter's description; otherwise the generic text.
 */
class FilteredCarSnackbarMessage(
    private val filterIds: Set<String>,
    private val activity: RentMapActivity,
) : Function1<Boolean, SingleSource<out String>> {

    override operator fun invoke(shouldShowDefault: Boolean): SingleSource<out String> {
        return if (shouldShowDefault || filterIds.size > 1) {
            Single.just(activity.getString(R.string.map_snackbar_filtered_car))
        } else {
            val filterId = filterIds.first()
            // Takes the first chip list emitted, or an empty list if none arrives, and looks up
            // the chip for this id, falling back to the generic text.
            activity.carProductFilterViewModel.filterChips
                .first(emptyList())
                .map(FilterDescriptionLookup(filterId, activity))
        }
    }
}
