/*
 * Receives the location search screen's result and, when it reports a changed favorites location,
 * pushes the new location into the detail view model.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.detail

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.toLocation
import kr.mellevo.socarapp4.feature.reservation.search.SearchActivity

class SearchResultCallback(
    private val baseActivity: BaseActivity,
    private val activity: FavoritesLocationDetailActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // The flag is set back first, before the result code is checked, so results of any code
        // re-enable it.
        baseActivity.isEnableRequestActivityForResult.set(true)
        if (result.resultCode == SearchActivity.ResultCodes.CHANGE_FAVORITES_LOCATION) {
            val resultClass = SearchActivity.ResultChangeFavoritesLocation::class
            // A missing or unreadable result item yields null and is ignored, leaving
            // currentLocation unchanged.
            val location = activity.intentExtractor.extractResultIntent(
                result.data,
                (resultClass.qualifiedName ?: resultClass.jvmName) + "<result-intent-item>",
                resultClass
            )
            if (location != null) {
                activity.viewModel.currentLocation.onNext(location.location.toLocation().asOptional())
            }
        }
    }
}
