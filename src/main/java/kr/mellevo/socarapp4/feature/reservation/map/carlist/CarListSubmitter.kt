/*
 * Submits a new item list to the car list adapter, then logs the tag names in that list together
 * with a localized string resource read from the list's context.
 */
package kr.mellevo.socarapp4.feature.reservation.map.carlist

import mellevo.Mellevo.R

internal class CarListSubmitter(
    private val carList: BottomSheetCarList,
) : (List<CarListViewModel.ItemHolder>) -> Unit {
    override fun invoke(list: List<CarListViewModel.ItemHolder>) {
        carList.carListAdapter.submitList(list)
        carList.carListViewModel.logTagNameInCarList(list, carList.context.getString(R.string.mellevo_oneway_available))
    }
}
