/*
 * Forwards a map provider to the device preferences that AppStateController's devicePref.get()
 * returns on each call, and returns their updateMapProvider source, which pairs a provider with an
 * optional Long.
 */
package kr.mellevo.socarapp4.common.controller

import app.map.MapProvider
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kotlin.jvm.internal.Lambda

class UpdateMapProviderFunction(private val holder: AppStateController) : Lambda<SingleSource<out Pair<MapProvider, Optional<Long>>>>(1),
        (MapProvider) -> SingleSource<out Pair<MapProvider, Optional<Long>>> {
    override fun invoke(it: MapProvider): SingleSource<out Pair<MapProvider, Optional<Long>>> {
        return holder.devicePref.get().updateMapProvider(it)
    }
}
