/*
 * A Callable that gives the stored push token to the Braze instance for the owner's application
 * context.
 */
package kr.mellevo.socarapp4.common.controller

import com.braze.Braze
import java.util.concurrent.Callable

class PushTokenRegistrar(private val owner: DeviceTokenRegistrar, private val pushToken: String) : Callable<Unit> {
    override fun call() {
        Braze.getInstance(owner.appContext).registeredPushToken = pushToken
    }
}
