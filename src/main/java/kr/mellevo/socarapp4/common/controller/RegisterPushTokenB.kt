/*
 * Asks the controller's push controller to check and register the push token.
 */
package kr.mellevo.socarapp4.common.controller

class RegisterPushTokenB(private val controller: MemberAuthController) : () -> Unit {
  override fun invoke() {
    controller.pushController.get().checkAndRegisterToken()
  }
}
