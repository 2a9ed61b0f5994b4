package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.deeplink.ChainedIntentComposer
import app.deeplink.MainDeepLink
import kr.mellevo.socarapp4.feature.register.RegisterCardArgs
import kr.mellevo.socarapp4.feature.register.card.RegisterCardActivity
import kr.mellevo.socarapp4.feature.register.card.RegisterCardViewModel
import app.device2.StateBundler

/**
 * Deep link that opens card registration for the given issuer, with the main screen placed ahead of
 * it (as RegisterCardGuideRoute does for the guide).
 */
class IndividualCardIntent(
    intentExtractor: StateBundler,
    private val cardIssuer: RegisterCardViewModel.CardIssuer,
    uri: Uri,
) : ChainedIntentComposer(intentExtractor, uri, MainDeepLink(intentExtractor, uri)) {
    override fun createIntent(context: Context): Intent = Intent(context, RegisterCardActivity::class.java)
        .putToStartIntent(RegisterCardActivity.StartArgs(RegisterCardArgs(cardIssuer, false)))
}
