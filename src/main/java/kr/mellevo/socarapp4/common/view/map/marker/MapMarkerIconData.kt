/*
 * Bundles a marker bitmap with its pixel size and anchor point for map display.
 */
package kr.mellevo.socarapp4.common.view.map.marker

import android.graphics.Bitmap
import android.graphics.PointF

data class MapMarkerIconData(
    val bitmap: Bitmap,
    val width: Int,
    val height: Int,
    val anchor: PointF,
)
