/*
 * Passes each intent to the activity's requestActivity and applies asDefault to the request that
 * comes back.
 */
package app.bike.map

import android.content.Intent
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity

internal class IntentRequester(private val activity: BikeMapActivity) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        activity.activity.requestActivity(intent).asDefault()
    }
}
