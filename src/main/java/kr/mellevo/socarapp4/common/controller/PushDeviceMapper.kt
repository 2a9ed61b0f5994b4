/*
 * Wraps a token string in a PushDevice whose OS is always Os.ANDROID, whatever the string holds.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.protocol.Os
import kr.mellevo.protocol.server.PushDevice
import kotlin.jvm.internal.Lambda

class PushDeviceMapper : Lambda<PushDevice>(1), (String) -> PushDevice {
    override fun invoke(it: String): PushDevice {
        return PushDevice(Os.ANDROID, it)
    }
}
