/*
 * Ends the map screen with the chosen location. The result data is stored in a new Intent and set
 * as the CHANGE_LOCATION result on the host activity, which is then finished with a transition.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import android.content.Intent
import kotlin.reflect.jvm.jvmName

class ResultDataSender(private val activity: LocationMapActivity): (LocationMapActivity.ResultData) -> Unit {
    override fun invoke(resultData: LocationMapActivity.ResultData) {
        val host = activity.activity
        val intent = Intent()
        // qualifiedName is null only for local or anonymous classes; jvmName is then used, so the
        // key always has a class name.
        val resultClass = LocationMapActivity.ResultData::class
        // The result is stored under the class name of the result data.
        host.intentExtractor.putToResultIntent(
            intent,
            "${resultClass.qualifiedName ?: resultClass.jvmName}<result-intent-item>",
            resultData,
            LocationMapActivity.ResultData::class
        )
        // The result has to be set before finishing; otherwise the calling screen would not
        // receive this intent.
        host.setResult(LocationMapActivity.ResultCodes.CHANGE_LOCATION, intent)
        activity.activity
            .finishWithTransition()
            .asScene()
    }
}
