/*
 * Reads the advertising ID from a Play services info object, giving an empty string when the ID is
 * null.
 */
package kr.mellevo.socarapp4.feature.webview

import com.google.android.gms.ads.identifier.AdvertisingIdClient

class AdvertisingIdExtractor : (AdvertisingIdClient.Info) -> String {
    override fun invoke(
        it: AdvertisingIdClient.Info
    ): String = it.id.orEmpty()
}
