package app.carwash.di

import rx.single.Irrelevant as BackPressEvent
import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashActivity

/**
 * Forwards the event to the activity's back dispatcher so its registered callbacks handle it.
 */
class BackPressHandler(private val activity: ReportCarWashActivity) :
    (BackPressEvent) -> Unit {

    override fun invoke(event: BackPressEvent) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
