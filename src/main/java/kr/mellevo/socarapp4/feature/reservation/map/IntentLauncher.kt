/*
 * Hands each received Intent to the activity's requestActivity and applies asDefault to what it
 * returns.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import android.content.Intent

class IntentLauncher(val activity: RentMapActivity) : (Intent) -> Unit {
    override fun invoke(p1: Intent) {
        activity.activity.requestActivity(p1)
            .asDefault()
    }
}
