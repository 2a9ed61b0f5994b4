/*
 * Selects the place of the tapped search result, passing true unlike favorite taps, then logs the
 * search item click.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

class SearchItemClickHandler(private val activity: SearchLocationActivity,
                             private val place: SearchLocationViewModel.ItemHolder.SearchPlace) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        activity.viewModel.selectLocation(place.searchPlace, true)
        activity.viewModel.logClickSearchItem()
    }

}
