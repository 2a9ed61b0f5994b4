/*
 * Narrows a five-part tuple to what location search needs: the second and fourth Booleans and the
 * selected location. An empty Optional becomes null, and the first and third Booleans are dropped.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.lib.common.Tuple5
import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional

object LocationSelectionMapper : Function1<Tuple5<Boolean, Boolean, Boolean, Boolean, Optional<Location>>, Triple<Boolean, Boolean, Location?>> {

    override fun invoke(p1: Tuple5<Boolean, Boolean, Boolean, Boolean, Optional<Location>>): Triple<Boolean, Boolean, Location?> {
        val needRequest = p1.component2()
        val goToMyLocation = p1.component4()
        val selectedLocation = p1.component5()
        return Triple(needRequest, goToMyLocation, selectedLocation.orNull)
    }
}
