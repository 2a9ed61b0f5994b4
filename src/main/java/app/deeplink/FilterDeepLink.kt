/*
 * Composes the intent for the filter screen from a set of product ids, inside a chain whose parent
 * is a RentMapRoute built from the same bundler and uri.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.device2.StateBundler
import kr.mellevo.socarapp4.feature.reservation.filter.FilterActivity
import kr.mellevo.socarapp4.feature.reservation.filter.FilteredCarProduct

class FilterDeepLink(
    intentExtractor: StateBundler,
    private val products: Set<String>?,
    uri: Uri,
) : ChainedIntentComposer(
    intentExtractor = intentExtractor,
    uri = uri,
    parent = RentMapRoute(intentExtractor, uri),
) {

    override fun createIntent(context: Context): Intent {
        // A null product set becomes an empty one, so the filter screen always receives a
        // FilteredCarProduct and never a null id set.
        return Intent(context, FilterActivity::class.java)
            .putSchemeIntentArgs(
                args = FilterActivity.SchemeArgs(
                    filteredCarProduct = FilteredCarProduct(ids = products.orEmpty())
                )
            )
    }

}
