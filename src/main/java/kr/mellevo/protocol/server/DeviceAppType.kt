/*
 * App kinds for Device, which falls back to DEVICE_APP_TYPE_UNSPECIFIED.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class DeviceAppType {
    @DefaultEnumValue
    DEVICE_APP_TYPE_UNSPECIFIED,
    DEVICE_APP_TYPE_MELLEVO,
}
