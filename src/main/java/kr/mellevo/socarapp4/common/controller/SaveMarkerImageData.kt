/*
 * Saves a marker image data map into the device preferences reached through the given
 * MarkerImageCache, returning the write as a SingleSource.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.SingleSource
import kr.mellevo.socarapp4.pref.model.MarkerImageDataMap

class SaveMarkerImageData(
    private val source: MarkerImageCache
) : (MarkerImageDataMap) -> SingleSource<out MarkerImageDataMap> {
    override fun invoke(dataMap: MarkerImageDataMap): SingleSource<out MarkerImageDataMap> {
        return source.devicePref.get()
            .markerImageDataMap.setSingle(dataMap)
    }
}
