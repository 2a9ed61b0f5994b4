/*
 * Opens the card registration route screen for a given card issuer, chained under the main deep
 * link, and supplies its own fallback list instead of the inherited one.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.device2.StateBundler
import kr.mellevo.socarapp4.feature.launch.root.RootActivity
import kr.mellevo.socarapp4.feature.register.RegisterCardArgs
import kr.mellevo.socarapp4.feature.register.card.RegisterCardViewModel
import kr.mellevo.socarapp4.feature.register.route.RouteRegistrationActivity

class RouteRegistrationDeepLink(
    intentExtractor: StateBundler,
    private val issuer: RegisterCardViewModel.CardIssuer,
    uri: Uri,
) : ChainedIntentComposer(
    intentExtractor = intentExtractor,
    uri = uri,
    parent = MainDeepLink(intentExtractor, uri),
) {

    override fun createIntent(context: Context): Intent {
        return Intent(context, RouteRegistrationActivity::class.java).putStartArgs(
            args = RouteRegistrationActivity.StartArgs(
                cardArgsData = RegisterCardArgs(
                    issuer = issuer
                ),
            ),
        )
    }

    /**
     * The fallback list holds two intents, RootActivity first and the registration intent second,
     * so the task restarts at the root and the registration screen comes after it.
     */
    override fun createFallbackIntents(context: Context): List<Intent> = listOf(
        Intent(context, RootActivity::class.java).apply {
            // CLEAR_TASK only takes effect together with NEW_TASK, which is why both flags are
            // set.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        },
    ) + createIntent(context)

}
