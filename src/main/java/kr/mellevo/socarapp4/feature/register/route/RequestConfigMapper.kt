/*
 * Turns an IntentBuilder into a RequestConfig by handing it to the activity's mapRequestConfig, so
 * the mapping can be passed around as a function value.
 */
package kr.mellevo.socarapp4.feature.register.route

import intent.IntentBuilder

internal class RequestConfigMapper(private val activity: RouteRegistrationActivity) :
    Function1<IntentBuilder, RouteRegistrationActivity.RequestConfig> {

    override fun invoke(intentBuilder: IntentBuilder): RouteRegistrationActivity.RequestConfig {
        return activity.mapRequestConfig(intentBuilder)
    }
}
