/*
 * Turns an optional push token string into an optional PushDevice by passing it through
 * Optional.map with a new PushDeviceMapper.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.PushDevice
import kotlin.jvm.internal.Lambda

internal class OptionalPushDeviceMapper : Lambda<Optional<PushDevice>>(1),
        (Optional<String>) -> Optional<PushDevice> {
    override fun invoke(t: Optional<String>): Optional<PushDevice> {
        return t.map(PushDeviceMapper())
    }
}
