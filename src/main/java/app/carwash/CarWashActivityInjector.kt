/*
 * Contract for injecting dependencies into a given CarWashActivity.
 */
package app.carwash

import kr.mellevo.socarapp4.feature.drive.wash.CarWashActivity

interface CarWashActivityInjector {
    fun inject(activity: CarWashActivity)
}
