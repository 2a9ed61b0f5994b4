/*
 * Opens the marketing agreement screen, chained under the settings screen through an
 * ActivityClassComposer rather than a dedicated deep link class.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.device2.StateBundler
import kr.mellevo.socarapp4.feature.settings.SettingsActivity
import kr.mellevo.socarapp4.feature.settings.marketing.MarketingAgreementActivity

/**
 * 마케팅 동의 딥링크.
 *
 * @see [kr.mellevo.socarapp4.feature.settings.marketing.MarketingAgreementActivity]
 */
class MarketingAgreementDeepLink(
    intentExtractor: StateBundler,
    uri: Uri,
) : ChainedIntentComposer(
    intentExtractor = intentExtractor,
    uri = uri,
    parent = ActivityClassComposer(SettingsActivity::class.java, intentExtractor, uri),
) {

    /**
     * The intent carries no extras or flags of its own, so nothing from the uri reaches this
     * screen through it.
     */
    override fun createIntent(context: Context): Intent {
        return Intent(context, MarketingAgreementActivity::class.java)
    }

}
