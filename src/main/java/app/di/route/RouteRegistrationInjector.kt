/*
 * Contract for injecting dependencies into a given RouteRegistrationActivity.
 */
package app.di.route

import kr.mellevo.socarapp4.feature.register.route.RouteRegistrationActivity

interface RouteRegistrationInjector {
    fun inject(activity: RouteRegistrationActivity)
}
