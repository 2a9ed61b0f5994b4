/*
 * Wraps a list of inner rings in a lazy sequence, so each ring is processed on demand.
 */
package app.map

import com.google.android.gms.maps.model.LatLng

object InnerBoundarySequenceMapper : (ArrayList<ArrayList<LatLng>>) -> Sequence<java.util.ArrayList<LatLng>> {

    override fun invoke(boundaryList: java.util.ArrayList<java.util.ArrayList<LatLng>>): Sequence<java.util.ArrayList<LatLng>> {
        return boundaryList.asSequence()
    }
}
