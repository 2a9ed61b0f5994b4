/*
 * Signs the user out through the application controller, which Lazy resolves on invocation.
 */
package kr.mellevo.socarapp4.feature.business.card

import kr.mellevo.socarapp4.common.controller.ApplicationController
import dagger.Lazy

class SignOutAction(private val applicationController: Lazy<ApplicationController>) : () -> Unit {
  override fun invoke() {
    applicationController.get().signOut()
  }
}
