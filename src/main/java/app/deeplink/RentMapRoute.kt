/*
 * Opens RentMapActivity with CLEAR_TOP and NEW_TASK flags, chained to a MainDeepLink; the keyword
 * and scheme routes extend it and attach scheme arguments to this intent.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import kr.mellevo.socarapp4.feature.reservation.map.RentMapActivity
import app.device2.StateBundler

open class RentMapRoute(intentExtractor: StateBundler, uri: Uri) : ChainedIntentComposer(intentExtractor, uri, MainDeepLink(intentExtractor, uri)) {
    override fun createIntent(context: Context): Intent {
        return Intent(context, RentMapActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
