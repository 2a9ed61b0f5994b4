/*
 * Forwards an auth request for the given screen type to the application controller. The Lazy
 * controller is resolved only when first invoked.
 */
package kr.mellevo.socarapp4.feature.business.card

import android.content.Context
import auth.error.AuthScreen
import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class RequestAuthAction(private val applicationController: Lazy<ApplicationController>) : (Context, AuthScreen) -> Unit {
  override fun invoke(context: Context, authType: AuthScreen) {
    applicationController.get().requestAuth(context, authType)
  }
}
