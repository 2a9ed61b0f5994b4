package app.api

import kr.mellevo.protocol.server.UpdateDeviceParams
import kr.mellevo.protocol.server.UpdateDeviceResult

/**
 * Device update; the body is the one UpdateDeviceParams argument.
 */
interface DeviceApi {
    @z00.o_2("UpdateDevice")
    fun updateDevice(
        @z00.a_2 updateDeviceParams: UpdateDeviceParams
    ): el.k0_2<UpdateDeviceResult>
}
