/*
 * Pulls the list of favorite locations out of a list-favorites result, so a response stream can be
 * mapped to that list.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.protocol.server.location.FavoritesLocation
import kr.mellevo.protocol.server.location.ListFavoritesLocationsResult

object FavoritesLocationsExtractor : (ListFavoritesLocationsResult) -> List<FavoritesLocation> {
    override fun invoke(it: ListFavoritesLocationsResult): List<FavoritesLocation> {
        return it.favoritesLocations
    }
}
