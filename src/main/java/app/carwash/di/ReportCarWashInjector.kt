/*
 * A contract for supplying dependencies into a ReportCarWashActivity through one inject call.
 */
package app.carwash.di

import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashActivity

interface ReportCarWashInjector {
    fun inject(activity: ReportCarWashActivity)
}
