/*
 * Builds the intent for a deep link that opens RouteRegistrationActivity with card-guide start
 * arguments, chained to a MainDeepLink made from the same extractor and URI.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import kr.mellevo.socarapp4.feature.register.RegisterCardGuideArgs
import kr.mellevo.socarapp4.feature.register.route.RouteRegistrationActivity
import app.device2.StateBundler

class RegisterCardGuideRoute(intentExtractor: StateBundler, uri: Uri) : ChainedIntentComposer(intentExtractor, uri, MainDeepLink(intentExtractor, uri)) {
    override fun createIntent(context: Context): Intent = Intent(context, RouteRegistrationActivity::class.java)
        .putToStartIntent(RouteRegistrationActivity.StartArgs(cardGuideArgsData = RegisterCardGuideArgs(false)))
}
