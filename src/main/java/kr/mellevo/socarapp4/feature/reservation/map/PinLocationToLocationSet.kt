/*
 * Turns an optional pin location detail into a set that holds at most its anyLocation, so an empty
 * input becomes an empty set.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.socarapp4.common.model.PinLocationDetail

private object PinLocationToLocationSet : (Optional<PinLocationDetail>) -> Set<Location> {

    override fun invoke(
        pinLocationDetail: Optional<PinLocationDetail>,
    ): Set<Location> {
        // Maps through the nested objects in order, from detail to location and then from location
        // to a single-element set; getOrEmpty supplies the empty set when nothing is present.
        return pinLocationDetail
            .map(PinLocationToLocation)
            .map(LocationToSet)
            .getOrEmpty()
    }

    private object PinLocationToLocation : (PinLocationDetail) -> Location {

        override fun invoke(
            it: PinLocationDetail,
        ): Location {
            return it.anyLocation
        }
    }

    private object LocationToSet : (Location) -> Set<Location> {

        override fun invoke(
            it: Location,
        ): Set<Location> {
            return setOf(it)
        }
    }
}
