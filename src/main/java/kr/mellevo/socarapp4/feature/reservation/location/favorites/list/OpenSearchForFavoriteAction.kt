/*
 * Opens SearchActivity in favorites mode with type ETC and no name, and the result returns through
 * searchResultLauncher. The base activity's request flag gates the launch, but the paging
 * transition and the click log run on every call.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.list

import android.content.ActivityNotFoundException
import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.protocol.server.location.FavoritesLocation
import kr.mellevo.socarapp4.feature.reservation.search.SearchActivity
import errors.ErrorReporter

internal class OpenSearchForFavoriteAction(private val activity: FavoritesLocationListActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val baseActivity = activity.activity
        val args = SearchActivity.StartArgs(isFavoritesMode = true, favoritesLocationType = FavoritesLocation.Type.ETC)
        val resultLauncher = activity.searchResultLauncher
        // Only launches while no other request for a result is pending
        if (baseActivity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(baseActivity.context, SearchActivity::class.java)
                val argsClass = SearchActivity.StartArgs::class
                // The key is the args class's qualified name, or its JVM name if that is null,
                // plus a fixed suffix.
                baseActivity.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    SearchActivity.StartArgs::class,
                )
                resultLauncher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                // A missing activity is reported and rethrown, which skips the transition and the
                // log.
                ErrorReporter.onActivityNotFound(e, baseActivity, true)
                throw e
            }
        }
        baseActivity.StartTransition().asPaging()
        activity.viewModel.logClickAddFavoritesLocation()
    }
}
