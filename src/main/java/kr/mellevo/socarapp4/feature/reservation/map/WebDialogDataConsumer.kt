/*
 * Consumer that passes the rent map's web dialog view its dialog and a string map, unwrapping the
 * optional to its webDialog, or null when empty.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

class WebDialogDataConsumer(private val activity: RentMapActivity) : (Pair<Optional<RentMapViewModel.WebDialogToShow>, Map<String, String>>) -> Unit {
    override fun invoke(pair: Pair<Optional<RentMapViewModel.WebDialogToShow>, Map<String, String>>) {
        activity.binding.webDialog.setData(pair.first.map { it.webDialog }.getOrNull(), pair.second)
    }
}
