package kr.mellevo.socarapp4.feature.reservation.search

import kr.mellevo.protocol.server.Place

/**
 * Puts the place first, drops later entries with the same location and keeps at most 30.
 */
internal class RecentPlacesUpdater(private val place: Place) :
    (List<Place>) -> List<Place> by { cachedPlaces: List<Place> ->
        sequenceOf(place).plus(cachedPlaces)
            .distinctBy { place -> place.location }
            .take(30)
            .toList()
    }
