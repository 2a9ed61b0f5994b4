/*
 * Clears the stored mobile auth result whenever it is handed any Throwable, and ignores the error
 * itself.
 */
package kr.mellevo.socarapp4.common.controller

class ClearMobileAuthResultAction(private val controller: MemberAuthController) : (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    controller.accountPrefs.get().mobileAuthResult.clear()
  }
}
