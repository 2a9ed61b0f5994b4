/*
 * Signs the user out through the application controller, fetching the lazy controller only when
 * invoked.
 */
package app.di.reportcar

import kr.mellevo.socarapp4.common.controller.ApplicationController

class SignOutAction(
    val applicationController: dagger.Lazy<ApplicationController>
) : () -> Unit {

    override fun invoke() {
        applicationController.get().signOut()
    }
}
