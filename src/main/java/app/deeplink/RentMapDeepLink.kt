/*
 * Opens the rent map with an optional product filter and optional location bounds, building on the
 * base RentMapRoute intent.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.device2.StateBundler
import kr.mellevo.map.model.Location
import kr.mellevo.socarapp4.feature.reservation.filter.FilteredCarProduct
import kr.mellevo.socarapp4.feature.reservation.map.RentMapActivity

class RentMapDeepLink(
    intentExtractor: StateBundler,
    private val products: Set<String>?,
    private val locations: List<Location>?,
    uri: Uri,
) : RentMapRoute(intentExtractor, uri) {

    override fun createIntent(context: Context): Intent {
        // Reuses the intent from RentMapRoute and only adds arguments; null products become an
        // empty filter, while null locations pass through as null bounds.
        return super.createIntent(context).putSchemeIntentArgs(
            args = RentMapActivity.SchemeArgs(
                mapFilter = FilteredCarProduct(ids = products.orEmpty()),
                bounds = locations,
            )
        )
    }

}
