/*
 * Loads the device advertising ID as a Single of Optional String that never fails, because any
 * error becomes an empty Optional.
 */
package kr.mellevo.socarapp4.feature.webview

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.reactivex.Single
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional

internal class AdvertisingIdLoader(
    private val activity: WebViewActivity,
) : () -> Single<Optional<String>> {
    override fun invoke(): Single<Optional<String>> {
        // getAdvertisingIdInfo runs lazily inside fromCallable; it can throw, and without a
        // subscribeOn here, the subscriber's scheduler decides its thread.
        return Single
            .fromCallable { AdvertisingIdClient.getAdvertisingIdInfo(activity).asOptional() }
            .map(AdvertisingIdOptionMapper())
            .onErrorReturnItem(Optional.none())
    }
}
