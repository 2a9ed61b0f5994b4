/*
 * Opens the location map screen for a car rental id taken from the uri, chained under the main
 * deep link.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.device2.StateBundler
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapActivity

class LocationMapDeepLink(
    intentExtractor: StateBundler,
    uri: Uri,
) : ChainedIntentComposer(
    intentExtractor = intentExtractor,
    uri = uri,
    parent = MainDeepLink(intentExtractor, uri),
) {

    override fun createIntent(context: Context): Intent {
        // CLEAR_TOP brings an existing LocationMapActivity in the task forward by clearing what
        // sits above it; a missing carRentalId query parameter is passed on as null.
        return Intent(context, LocationMapActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putSchemeIntentArgs(LocationMapActivity.SchemeArgs(
                carRentalId = uri.getQueryParameter("carRentalId"),
                false,
            ))
    }

}
