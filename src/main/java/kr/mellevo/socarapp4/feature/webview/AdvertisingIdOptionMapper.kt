/*
 * Converts an Optional of advertising-ID info into an Optional of the ID string by mapping it
 * through AdvertisingIdExtractor, so a null ID becomes an empty string.
 */
package kr.mellevo.socarapp4.feature.webview

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kr.mellevo.optional.Optional

class AdvertisingIdOptionMapper : (Optional<AdvertisingIdClient.Info>) -> Optional<String> {
    override fun invoke(
        option: Optional<AdvertisingIdClient.Info>
    ): Optional<String> {
        return option.map(AdvertisingIdExtractor())
    }
}
