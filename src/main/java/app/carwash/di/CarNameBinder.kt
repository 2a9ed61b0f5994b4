/*
 * Writes each received string into the car wash screen's car name text view.
 */
package app.carwash.di

import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashActivity

class CarNameBinder(private val activity: ReportCarWashActivity) : (String) -> Unit {
    override fun invoke(v: String) {
        activity.binding.textCarWashCarName.text = v
    }
}
