/*
 * Builds a map controller for the return-fee screen from a given map provider. The map goes into
 * the activity's integrated map holder through its fragment manager.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import io.reactivex.Maybe
import app.map.ui.MapController
import app.map.MapIntegrator
import app.map.MapProvider
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerItem

class ReturnFeeMapFactory(
  private val activity: ReturnFeeActivity
) : ((MapProvider) -> Maybe<MapController<MapMarkerItem>>) {
    override fun invoke(
      mapProvider: MapProvider
    ): Maybe<MapController<MapMarkerItem>> {
        // The holder is passed as a supplier rather than as a view, and the activity's lifecycle
        // helper acts as the icon factory.
        return MapIntegrator.newMap(
          activity.supportFragmentManager,
          IntegratedMapHolderSupplier(activity),
          mapProvider,
          false,
          iconFactory = activity.lifecycleHelper
        )
    }
}
