/*
 * Calls get() on the controller's pushController at each invoke and runs checkAndRegisterToken on
 * the result.
 */
package kr.mellevo.socarapp4.common.controller

import kotlin.jvm.internal.Lambda

class RegisterTokenAction(private val controller: MemberAuthController) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        controller.pushController.get().checkAndRegisterToken()
    }
}
