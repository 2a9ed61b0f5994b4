package app.briverex.di

import kr.mellevo.socarapp4.feature.bike.returnshot.BriveRexActivity

/**
 * Returned by BriveRexComponent.plus to inject the activity.
 */
interface ActivityInjector {
    fun inject(activity: BriveRexActivity)
}
