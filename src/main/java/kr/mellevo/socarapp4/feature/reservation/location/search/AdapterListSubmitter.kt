/*
 * Hands each emitted item-holder list to the activity's adapter; nothing happens while the adapter
 * is null.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

class AdapterListSubmitter(private val activity: SearchLocationActivity) : (List<SearchLocationViewModel.ItemHolder>) -> Unit {
    override fun invoke(list: List<SearchLocationViewModel.ItemHolder>) {
        activity.adapter?.submitList(list)
    }
}
