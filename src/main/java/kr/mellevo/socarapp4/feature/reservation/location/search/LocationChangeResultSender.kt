/*
 * Returns a chosen location to the calling screen. The location is stored in a result intent
 * through the host's intent extractor, the CHANGE_LOCATION result code is set, and the screen
 * closes with a transition.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import android.content.Intent
import kotlin.reflect.jvm.jvmName

class LocationChangeResultSender(private val activity: SearchLocationActivity) : (SearchLocationActivity.ResultChangeLocation) -> Unit {
    override fun invoke(location: SearchLocationActivity.ResultChangeLocation) {
        val hostActivity = activity.activity
        val resultCode = SearchLocationActivity.ChangeLocationResult.CHANGE_LOCATION
        val intent = Intent()
        val intentExtractor = hostActivity.intentExtractor
        val resultClass = SearchLocationActivity.ResultChangeLocation::class
        // The result item is stored under the class name followed by a fixed suffix
        intentExtractor.putToResultIntent(intent,
                (resultClass.qualifiedName ?: resultClass.jvmName) + "<result-intent-item>", location,
                SearchLocationActivity.ResultChangeLocation::class)
        // The result has to be set before finishing, because Android hands it to the caller when
        // the activity finishes.
        hostActivity.setResult(resultCode, intent)
        activity.activity.finishWithTransition().asScene()
    }
}
