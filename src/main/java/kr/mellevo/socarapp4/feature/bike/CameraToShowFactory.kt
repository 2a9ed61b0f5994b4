/*
 * Turns a (location, zoom) pair into a CameraToShow, with the animate flag fixed when the factory
 * is built.
 */
package kr.mellevo.socarapp4.feature.bike

import kr.mellevo.map.model.Location

class CameraToShowFactory(private val animate: Boolean) : Function1<Pair<Location, Double>, BikeMapViewModel.CameraToShow> by { (location, zoom) ->
    BikeMapViewModel.CameraToShow(location, zoom, animate)
}
