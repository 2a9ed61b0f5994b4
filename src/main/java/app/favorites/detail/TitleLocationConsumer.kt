/*
 * Writes a name and address pair, in the order AddressPairMapper produces, into the title and
 * subtitle views.
 */
package app.favorites.detail

import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailActivity

class TitleLocationConsumer(
	private val activity: FavoritesLocationDetailActivity
) : (Pair<String, String>) -> Unit {
	override fun invoke(it: Pair<String, String>) {
		// The destructuring order is name then address; swapping the pair would swap the two
		// labels.
		val (name, address) = it
		activity.binding.titleLocation.text = name
		activity.binding.subtitleLocation.text = address
	}
}
