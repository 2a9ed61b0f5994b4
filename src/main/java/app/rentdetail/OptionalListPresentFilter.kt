/*
 * Passes only optionals that hold a polygon list; a held empty list still counts as present.
 */
package app.rentdetail

import com.google.maps.android.data.geojson.GeoJsonPolygon
import kr.mellevo.optional.Optional

object OptionalListPresentFilter : (Optional<List<GeoJsonPolygon>>) -> Boolean {
  override fun invoke(it: Optional<List<GeoJsonPolygon>>): Boolean = it.isDefined
}
