/*
 * Child component that injects dependencies into the bike server-error activity.
 */
package app.bike.di

import kr.mellevo.socarapp4.feature.bike.servererror.BikeServerErrorActivity

interface BikeServerErrorComponent {
    fun inject(activity: BikeServerErrorActivity)
}
