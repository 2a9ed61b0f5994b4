/*
 * Converts the server's map-provider result into the app's MapProvider, using only its
 * mapServiceProvider field.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.protocol.server.GetMapProviderResult
import app.map.MapProvider

object MapProviderMapper : (GetMapProviderResult) -> MapProvider {
    override fun invoke(result: GetMapProviderResult): MapProvider {
        return MapProvider.fromMapServiceProvider(result.mapServiceProvider)
    }
}
