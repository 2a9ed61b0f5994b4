/*
 * Launches the intent held in a RequestConfig for a result with the activity's request code, then
 * passes that call's result and the config's transition type to asTransition.
 */
package kr.mellevo.socarapp4.feature.register.route

internal class ActivityResultStarter(private val activity: RouteRegistrationActivity) :
    Function1<RouteRegistrationActivity.RequestConfig, Unit> {

    override fun invoke(requestConfig: RouteRegistrationActivity.RequestConfig) {
        val (transitionType, intent) = requestConfig
        activity.asTransition(
            activity.activity.requestActivityForResult(intent, activity.requestCode),
            transitionType
        )
    }
}
