/*
 * Forwards an auth request for the given screen to the application controller, resolving the lazy
 * controller only when invoked.
 */
package app.di.reportcar

import android.content.Context
import auth.error.AuthScreen
import kr.mellevo.socarapp4.common.controller.ApplicationController

class RequestAuthAction(
    val applicationController: dagger.Lazy<ApplicationController>
) : (Context, AuthScreen) -> Unit {

    override fun invoke(context: Context, authType: AuthScreen) {
        applicationController.get().requestAuth(context, authType)
    }
}
