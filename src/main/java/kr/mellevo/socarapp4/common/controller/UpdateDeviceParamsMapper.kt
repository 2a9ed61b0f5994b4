package kr.mellevo.socarapp4.common.controller

import android.os.Build
import app.device.DeviceInfo
import app.uri.emptyString
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.protocol.server.Device
import kr.mellevo.protocol.server.DeviceAppType
import kr.mellevo.protocol.server.DeviceOs
import kr.mellevo.protocol.server.UpdateDeviceParams

/**
 * Builds the device registration params from a push token and an optional advertising id.
 */
internal object UpdateDeviceParamsMapper : (Pair<String, Optional<String>>) -> UpdateDeviceParams {

    /**
     * The first element is the push token and the second the advertising id; an absent id is sent
     * as the result of getOrEmpty rather than omitted.
     */
    override fun invoke(data: Pair<String, Optional<String>>): UpdateDeviceParams {
        val (token, adId) = data

        // The OS version comes from Build.VERSION.RELEASE, the user-visible release string, and
        // the app type is always the Mellevo app.
        return UpdateDeviceParams(
            Device(
                adId.getOrEmpty(),
                DeviceInfo.deviceModel,
                DeviceOs.DEVICE_OS_ANDROID,
                Build.VERSION.RELEASE,
                token,
                emptyString(),
                DeviceAppType.DEVICE_APP_TYPE_MELLEVO
            )
        )
    }
}
