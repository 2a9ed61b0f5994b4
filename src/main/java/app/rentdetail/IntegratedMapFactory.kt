/*
 * Builds a map controller for a given map provider through MapIntegrator. It places the map in the
 * activity's integrated map holder view and uses the activity helper as the marker icon factory.
 */
package app.rentdetail

import android.view.ViewGroup
import app.map.MapIntegrator
import app.map.MapProvider
import app.map.ui.MapController
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerItem
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

class IntegratedMapFactory(
  private val activity: RentDetailActivity
) : (MapProvider) -> io.reactivex.MaybeSource<out MapController<MapMarkerItem>> {
  override fun invoke(it: MapProvider) =
    MapIntegrator.newMap<MapMarkerItem>(
      fragmentManager = activity.supportFragmentManager,
      mapHolder = IntegratedMapHolderProvider(activity),
      provider = it,
      reloadIfConflict = false,
      iconFactory = activity.helper
    )
}

/**
 * Supplies the holder view lazily and reads the binding only when invoked.
 */
class IntegratedMapHolderProvider(
  private val activity: RentDetailActivity
) : () -> ViewGroup {
  override fun invoke() = activity.binding.integratedMapHolder
}
