/*
 * OS kinds for Device, which falls back to DEVICE_OS_UNSPECIFIED.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class DeviceOs {
    @DefaultEnumValue
    DEVICE_OS_UNSPECIFIED,
    DEVICE_OS_ANDROID,
}
