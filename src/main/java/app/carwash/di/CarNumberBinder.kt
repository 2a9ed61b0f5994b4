/*
 * Shows each received car number in the car number text view, formatted through the brackets
 * string resource.
 */
package app.carwash.di

import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashActivity
import mellevo.Mellevo.R

class CarNumberBinder(private val activity: ReportCarWashActivity) : (String) -> Unit {
    override fun invoke(v: String) {
        activity.binding.textCarWashCarNumber.text = activity.context.getString(R.string.brackets, v)
    }
}
