/*
 * Decides what a tap on a saved favorite location opens. In edit mode with a known location it
 * opens the detail screen, filled from the item, and the result comes back through
 * detailResultLauncher. Otherwise it opens search in favorites mode for the item's name and type
 * through searchResultLauncher, then logs the click. Both paths share the base activity's request
 * flag and play a paging transition.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.list

import android.content.ActivityNotFoundException
import android.content.Intent
import gt.ActivityFinisher
import kotlin.reflect.jvm.jvmName
import kr.mellevo.protocol.toLocation
import kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailActivity
import kr.mellevo.socarapp4.feature.reservation.search.SearchActivity
import errors.ErrorReporter

internal class FavoriteLocationItemClickHandler(
    private val item: FavoritesListViewModel.ListItem.FavoriteLocationItem,
    private val activity: FavoritesLocationListActivity,
) : (Boolean) -> Unit {

    override fun invoke(editMode: Boolean) {
        val location = item.data.location
        // A null location falls to the search branch even in edit mode, so editing an item without
        // a location opens search instead of the detail screen.
        if (editMode && location != null) {
            val baseActivity = activity.activity
            // The id must be non-null here or !! throws. A blank name such as "  " is passed as
            // null, and so is a missing memo.
            val args = FavoritesLocationDetailActivity.StartArgs(
                item.data.id!!.value,
                item.data.name.takeUnless { it.isBlank() },
                location.toLocation(),
                item.data.type,
                item.data.startLocationMemo?.value,
            )
            val resultLauncher = activity.detailResultLauncher
            // Only launches while no other request for a result is pending
            if (baseActivity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
                try {
                    val intent = Intent(baseActivity.context, FavoritesLocationDetailActivity::class.java)
                    val argsClass = FavoritesLocationDetailActivity.StartArgs::class
                    // The key joins the args class's qualified name, or its JVM name when Kotlin
                    // reports none, with a fixed suffix, e.g.
                    // ...FavoritesLocationDetailActivity.StartArgs<start-intent-args>.
                    baseActivity.intentExtractor.putToStartIntent(
                        intent,
                        (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                        args,
                        FavoritesLocationDetailActivity.StartArgs::class,
                    )
                    resultLauncher.launch(intent)
                } catch (e: ActivityNotFoundException) {
                    // The failure is reported and rethrown, so the transition below does not run,
                    // and the flag stays false.
                    ErrorReporter.onActivityNotFound(e, baseActivity, true)
                    throw e
                }
            }
            // This branch runs the same transition as the search branch but logs no click.
            baseActivity.StartTransition().asPaging()
        } else {
            val baseActivity = activity.activity
            val args = SearchActivity.StartArgs(
                isFavoritesMode = true,
                favoritesLocationName = item.data.name,
                favoritesLocationType = item.data.type,
            )
            val resultLauncher = activity.searchResultLauncher
            // When the flag is already false nothing is launched, yet the transition and the typed
            // click log still run.
            if (baseActivity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
                try {
                    val intent = Intent(baseActivity.context, SearchActivity::class.java)
                    val argsClass = SearchActivity.StartArgs::class
                    baseActivity.intentExtractor.putToStartIntent(
                        intent,
                        (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                        args,
                        SearchActivity.StartArgs::class,
                    )
                    resultLauncher.launch(intent)
                } catch (e: ActivityNotFoundException) {
                    ErrorReporter.onActivityNotFound(e, baseActivity, true)
                    throw e
                }
            }
            baseActivity.StartTransition().asPaging()
            activity.viewModel.logClickAddFavoritesLocation(item.data.type)
        }
    }
}
