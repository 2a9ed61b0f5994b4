/*
 * Forwards an Irrelevant event to the activity's back-press dispatcher, so a stream can trigger
 * back navigation.
 */
package app.carwash.di

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashActivity

class BackPressHandler(private val activity: ReportCarWashActivity) :
    (Irrelevant) -> Unit {

    override fun invoke(event: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
