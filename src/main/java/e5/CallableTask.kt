// Project code, not a library's: the shrinker merged one of the app's jobs into this class in a
// short package, where its caller names it.
package e5

import app.device2.getAllPhoneNumbers
import app.webbridge.handlers.DeviceInfoBridge
import java.util.concurrent.Callable

/**
 * The device's phone numbers for the web bridge's device info (DeviceInfoBridge); [kind] is the
 * index the caller passes.
 */
class CallableTask(private val target: Any, val kind: Int) : Callable<List<String>> {
    override fun call(): List<String> = (target as DeviceInfoBridge).appContext.getAllPhoneNumbers()
}
