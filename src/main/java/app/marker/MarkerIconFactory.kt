/*
 * Renders map marker icons by drawing a reusable off-screen view into a bitmap and memoizing the
 * result per marker condition. Legacy and V2 markers each have their own view and their own
 * 128-entry LRU cache. On a cache miss, the code sets the view's condition, renders and trims the
 * bitmap, computes its anchor, and stores bitmap, size and anchor under that condition.
 */
package app.marker

import android.content.Context
import android.graphics.PointF
import app.dimension.DimensionUtils
import app.map.marker.MapMarkerV2View
import com.naver.maps.map.overlay.OverlayImage
import graphics.trim
import kr.mellevo.socarapp4.common.map.MarkerImageFallback
import kr.mellevo.socarapp4.common.view.map.marker.MapMarkerIconData
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerItem
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerView
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Condition
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item
import androidx.collection.LruCache

/**
 * Naver SDK 기반 마커 아이콘
 */
class MarkerIconFactory(private val context: Context) {
    companion object {
        const val SIZE_MIN = 10f
        const val BITMAP_CACHE_SIZE = 128
        const val WEIGHT_CENTER = 0.5f
        /**
         * This is converted once when the companion initializes. The anchor point is placed this
         * many pixels above the bitmap's bottom edge.
         */
        val MARKER_BOTTOM_PADDING = DimensionUtils.dpToPx(2f)
    }

    // region For legacy icon
    private val mapMarkerView: MapMarkerView by lazy { MapMarkerView(context) }

    /**
     * Entries are keyed by condition, so markers whose conditions compare equal share one bitmap.
     * The least recently used entry is evicted beyond 128.
     */
    private val legacyIconCache: LruCache<MapMarkerCondition, MapMarkerIconData> = LruCache(BITMAP_CACHE_SIZE)

    // endregion

    // region For V2 icon
    private val markerV2View: MapMarkerV2View by lazy { MapMarkerV2View(context) }

    private val v2IconCache: LruCache<MapMarkerV2Condition, MapMarkerIconData> = LruCache(BITMAP_CACHE_SIZE)

    // endregion

    fun getIcon(mapMarker: MapMarker): MapMarkerIconData {
        return when (mapMarker) {
            is MapMarkerItem -> {
                // The cache key is a copy of the marker's condition, and that same copy is
                // assigned to the view before rendering.
                val condition = mapMarker.condition.copy()
                legacyIconCache.get(condition) ?: run {
                    mapMarkerView.condition = condition
                    // This throws NullPointerException if no bitmap is produced. The shared view
                    // is mutated here, so its condition is whatever the last cache miss set.
                    val bitmap =  OverlayImage.fromView(mapMarkerView).getBitmap(context)!!.trim()
                    val width = bitmap.width
                    val height = bitmap.height
                    // Anchor x sits at the horizontal center, and y is (height - padding) /
                    // height. For example, a 100 px bitmap with 4 px padding gives 0.96.
                    MapMarkerIconData(
                        bitmap = bitmap,
                        width = width,
                        height = height,
                        anchor = PointF(WEIGHT_CENTER, (bitmap.height.toFloat() - MARKER_BOTTOM_PADDING) / bitmap.height)
                    ).also {
                        legacyIconCache.put(condition, it)
                    }
                }
            }
            is MapMarkerV2Item -> {
                val shape = mapMarker.shape
                val annotatedText = shape.annotatedText
                val annotatedColor = shape.annotatedColor
                // Prefers the image mapped to the current action when the data set has one, and
                // otherwise falls back to the normal image. Both lookups may end up null.
                val markerImageData = shape.currentAction
                    ?.let { shape.markerImageDataSet?.actionMarkerImageMap?.get(it) }
                    ?: shape.markerImageDataSet?.normal
                val markerImageFallback = MarkerImageFallback.getResource(
                    type = shape.markerImageType,
                    action = shape.currentAction
                )
                // Only these four values form the V2 cache key, and only this condition is given
                // to the view.
                MapMarkerV2Condition(
                    annotatedText = annotatedText,
                    annotatedColor = annotatedColor,
                    imageData = markerImageData,
                    fallbackResource = markerImageFallback,
                ).let { condition ->
                    v2IconCache.get(condition) ?: run {
                        markerV2View.condition = condition
                        val bitmap =  OverlayImage.fromView(markerV2View).getBitmap(context)!!.trim()
                        val width = bitmap.width
                        val height = bitmap.height
                        MapMarkerIconData(
                            bitmap = bitmap,
                            width = width,
                            height = height,
                            anchor = PointF(WEIGHT_CENTER, (bitmap.height.toFloat() - MARKER_BOTTOM_PADDING) / bitmap.height)
                        ).also {
                            v2IconCache.put(condition, it)
                        }
                    }
                }
            }
            else -> throw IllegalArgumentException("Unknown marker type: $mapMarker")
        }
    }
}
