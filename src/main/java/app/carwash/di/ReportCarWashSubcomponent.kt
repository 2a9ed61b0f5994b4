package app.carwash.di

/**
 * Fills the screen's injected members (the leaf that the screen's component gives for its module).
 */
interface ReportCarWashSubcomponent {
    fun inject(activity: kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashActivity)
}
