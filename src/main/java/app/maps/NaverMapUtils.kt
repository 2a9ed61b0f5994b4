package app.maps

import app.format.meterToKilometer
import com.naver.maps.map.NaverMap

/**
 * The Naver counterpart of GoogleMap.getDiagonal: the visible region's diagonal in kilometres
 * (written from the Naver camera listeners' calls).
 */
fun NaverMap.getDiagonal(): Double =
    contentBounds.northEast.distanceTo(contentBounds.southWest).meterToKilometer()
