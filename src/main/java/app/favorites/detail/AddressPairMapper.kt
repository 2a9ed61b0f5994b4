/*
 * Turns an optional addressed location into a display-name-to-address pair for the header views.
 */
package app.favorites.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.AddressedLocation

class AddressPairMapper : (Optional<AddressedLocation>) -> Pair<String, String> {
	override fun invoke(option: Optional<AddressedLocation>): Pair<String, String> {
		// A null location or missing fields become empty strings, so the pair never holds null.
		return with(option.getOrNull()) {
			val address = this?.address.orEmpty()
			val name = this?.displayName.orEmpty()
			name to address
		}
	}
}
