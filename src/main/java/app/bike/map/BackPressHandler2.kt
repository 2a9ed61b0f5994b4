/*
 * Calls the activity's back-press dispatcher for each incoming signal, ignoring the signal's
 * value.
 */
package app.bike.map

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity

class BackPressHandler2(private val activity: BikeMapActivity) :
    Function1<Irrelevant, Unit> by {
    activity.onBackPressedDispatcher.onBackPressed()
}
