/*
 * Returns an updated location to the calling screen. It wraps the signal's location in
 * EditLocationResultData, stores it in a result Intent, sets the CHANGE_LOCATION result code and
 * closes the screen with a transition.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.map

import android.content.Intent
import kotlin.reflect.jvm.jvmName

/**
 * 변경된 위치를 결과로 전달하고 화면을 닫음
 */
internal class LocationUpdateResultLambda(
    private val activity: FavoritesLocationMapActivity
) : (FavoritesLocationMapViewModel.LocationUpdateSignal) -> Unit {
    override fun invoke(it: FavoritesLocationMapViewModel.LocationUpdateSignal) {
        activity.activity.run {
            val resultCode = FavoritesLocationMapActivity.ActivityResultCodes.CHANGE_LOCATION
            val data = FavoritesLocationMapActivity.EditLocationResultData(
                newLocation = it.location
            )
            val resultIntent = Intent()
            val dataClass = FavoritesLocationMapActivity.EditLocationResultData::class
            // The extra's key is the class's qualified name, or its JVM name when it has none,
            // plus a fixed suffix; the reading side has to build the same key to find the data.
            intentExtractor.putToResultIntent(
                resultIntent,
                (dataClass.qualifiedName ?: dataClass.jvmName) + "<result-intent-item>",
                data,
                FavoritesLocationMapActivity.EditLocationResultData::class
            )
            setResult(resultCode, resultIntent)

            finishWithTransition().asPaging()
        }
    }
}
