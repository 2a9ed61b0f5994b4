package app.geo

import com.google.android.gms.maps.model.LatLng

/**
 * The plain-call form `containsInGoogleCoordList(polygon, target)` of the extension in CoordinateUtils, as PolygonUtils calls it.
 */
fun containsInGoogleCoordList(polygon: List<LatLng>?, target: LatLng): Boolean = polygon.containsInGoogleCoordList(target)
