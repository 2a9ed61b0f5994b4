/*
 * Handles the result of SearchLocationActivity. On CHANGE_LOCATION it reads the
 * ResultChangeLocation from the intent and pushes the searched location, flagged true, into the
 * view model's targetLocation stream as an Optional. The map activity stays open, and other result
 * codes or a missing item only re-enable result requests.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.feature.reservation.location.search.SearchLocationActivity

class SearchLocationResultCallback<O>(
    private val baseActivity: BaseActivity,
    private val activity: LocationMapActivity,
) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        baseActivity.isEnableRequestActivityForResult.set(true)
        result as ActivityResult
        when (result.resultCode) {
            SearchLocationActivity.ChangeLocationResult.CHANGE_LOCATION -> {
                val locationClass = SearchLocationActivity.ResultChangeLocation::class
                // The key must match the class name plus "<result-intent-item>" that the search
                // screen used when it stored its result.
                val resultLocation = activity.intentExtractor.extractResultIntent(
                    result.data,
                    (locationClass.qualifiedName ?: locationClass.jvmName) + "<result-intent-item>",
                    locationClass,
                ) as SearchLocationActivity.ResultChangeLocation?

                resultLocation?.run {
                    activity.viewModel.targetLocation.onNext(
                        LocationMapViewModel.LocationToShow(
                            resultLocation.searchedLocation.anyLocation,
                            true,
                        ).asOptional(),
                    )
                }
            }
        }
    }
}
