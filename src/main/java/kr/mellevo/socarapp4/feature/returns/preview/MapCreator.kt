/*
 * Builds the report-location map from a provider via MapIntegrator, using the activity's fragment
 * manager and its lifecycle helper as icon factory. The holder view is passed as a lambda, so it
 * is read only when needed; markers are draggable and a conflict does not reload the map.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import io.reactivex.MaybeSource
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerItem
import app.map.MapIntegrator
import app.map.MapProvider
import app.map.ui.MapController

class MapCreator(private val activity: ReturnPreviewActivity, private val viewHolder: ReturnPreviewActivity.ReportLocationViewHolder) : (MapProvider) -> MaybeSource<out MapController<MapMarkerItem>> {
    override fun invoke(provider: MapProvider): MaybeSource<out MapController<MapMarkerItem>> {
        return MapIntegrator.newMap<MapMarkerItem>(fragmentManager = activity.supportFragmentManager, mapHolder = { viewHolder.binding.integratedMapHolder }, provider = provider, reloadIfConflict = false, useDraggableMarker = true, iconFactory = activity.lifecycleHelper)
    }
}
