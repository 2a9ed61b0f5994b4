/*
 * Opens the passport migration screen for one product id, chained under the main deep link.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.device2.StateBundler
import kr.mellevo.socarapp4.feature.passport.migration.PassportMigrationActivity

class PassportMigrationDeepLink(
    intentExtractor: StateBundler,
    val productId: String,
    uri: Uri,
) : ChainedIntentComposer(
    intentExtractor = intentExtractor,
    uri = uri,
    parent = MainDeepLink(intentExtractor, uri),
) {

    override fun createIntent(context: Context): Intent {
        // The product id goes in through putStartArgs rather than putSchemeIntentArgs.
        return Intent(context, PassportMigrationActivity::class.java)
            .putStartArgs(args = PassportMigrationActivity.StartArgs(productId))
    }

}
