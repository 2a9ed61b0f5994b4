/*
 * Builds a ShowAddress from a pair, using the first string as the title and the second as the
 * location.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

object ShowAddressMapper : (Pair<String, String>) -> LocationMapViewModel.ShowAddress {

    override fun invoke(pair: Pair<String, String>): LocationMapViewModel.ShowAddress {
        val (title, location) = pair

        return LocationMapViewModel.ShowAddress(
            title,
            location,
        )
    }
}
