/*
 * Holds a map from String keys to MarkerImageDataSet values, empty by default, for Moshi JSON
 * conversion.
 */
package kr.mellevo.socarapp4.pref.model

import com.squareup.moshi.JsonClass
import kr.mellevo.socarapp4.common.model.marker.image.MarkerImageDataSet

@JsonClass(generateAdapter = true)
data class MarkerImageDataMap(
    val data: Map<String, MarkerImageDataSet> = emptyMap()
) {
    companion object
}
