/*
 * Builds the recent-place list: the new place goes first, later duplicates by location are
 * dropped, and at most 30 remain.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import kr.mellevo.protocol.server.Place

class PlaceCacheMerger(private val place: Place) : (List<Place>) -> List<Place> {
    override fun invoke(cachedPlaces: List<Place>): List<Place> {
        return emptySequence<Place>()
                .plus(place)
                .plus(cachedPlaces)
                .distinctBy { it.location }
                .take(30)
                .toList()
    }
}
