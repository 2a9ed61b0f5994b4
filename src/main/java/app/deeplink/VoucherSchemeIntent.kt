/*
 * Opens the voucher screen from a deep link, taking issuer and pinNumber from the query string and
 * passing them as start arguments. Either may be null when the parameter is absent.
 */
package app.deeplink

import app.deeplink.MainDeepLink
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.device2.StateBundler
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.discount.voucher.VoucherActivity

class VoucherSchemeIntent(
    intentExtractor: StateBundler,
    uri: Uri
) : ChainedIntentComposer(
    intentExtractor = intentExtractor,
    uri = uri,
    parent = MainDeepLink(intentExtractor, uri)
) {

    override fun createIntent(context: Context): Intent {
        val issuer = uri.getQueryParameter("issuer")
        val pinNumber = uri.getQueryParameter("pinNumber")
        return Intent(context, VoucherActivity::class.java).also {
            // CLEAR_TOP with NEW_TASK reuses an existing voucher screen and drops whatever sits
            // above it.
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val argsClass = VoucherActivity.StartArgs::class
            // The first StartArgs value is always false here; only pinNumber and issuer come from
            // the link.
            intentExtractor.putToStartIntent(
                it,
                (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                VoucherActivity.StartArgs(false, pinNumber = pinNumber, issuer = issuer),
                argsClass
            )
        }
    }
}
