/*
 * Opens the passport payment screen for a product, with a trial flag and an optional origin,
 * chained under the main deep link.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.device2.StateBundler
import kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentActivity

class PassportPaymentDeepLink(
    intentExtractor: StateBundler,
    val productId: String,
    val isTrial: Boolean,
    private val origin: String?,
    uri: Uri,
) : ChainedIntentComposer(
    intentExtractor = intentExtractor,
    uri = uri,
    parent = MainDeepLink(intentExtractor, uri),
) {

    override fun createIntent(context: Context): Intent {
        // Origin is handed over as promotionType and may be null; the SchemeArgs object is
        // attached with putStartArgs, not putSchemeIntentArgs.
        return Intent(context, PassportPaymentActivity::class.java)
            .putStartArgs(args = PassportPaymentActivity.SchemeArgs(
                productId = productId,
                isTrial = isTrial,
                promotionType = origin,
            ))
    }

}
