/*
 * Supplies the stored FCM token as a Single by taking the first value of the device preference
 * stream.
 */
package kr.mellevo.socarapp4.feature.webview

import io.reactivex.Single
import kr.mellevo.optional.Optional

internal class FcmTokenLoader(
    private val activity: WebViewActivity
) : () -> Single<Optional<String>> {
    override fun invoke(): Single<Optional<String>> {
        return activity.viewModel.prefs.get().device.fcmToken.first()
    }
}
