package kr.mellevo.socarapp4.feature.reservation.location.search

/**
 * [SearchLocationActivity]에서 최근 장소 선택 시 액션을 담당한다.
 *
 * @param activity [SearchLocationActivity]
 * @param place [SearchLocationViewModel.ItemHolder.RecentPlace]
 */
class SelectRecentPlaceAction(
    private val activity: SearchLocationActivity,
    private val place: SearchLocationViewModel.ItemHolder.RecentPlace
) : (Unit) -> Unit {

    /**
     * Passes false as the second argument for every recent place selection.
     */
    override fun invoke(p1: Unit) = activity.viewModel.selectLocation(place.recentPlace, false)
}
