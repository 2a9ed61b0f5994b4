/*
 * Describes the client device for JSON and for passing as a Parcelable: advertising id, model, OS,
 * OS version, push token, device id and app type. Every field has a default (empty strings or the
 * UNSPECIFIED enum constants), so Device() is a valid instance. writeToParcel and the Creator use
 * the same seven-value order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class Device(
  val advertisingId: String = "",
  val model: String = "",
  val os: DeviceOs = DeviceOs.DEVICE_OS_UNSPECIFIED,
  val osVersion: String = "",
  val pushToken: String = "",
  val deviceId: String = "",
  val appType: DeviceAppType = DeviceAppType.DEVICE_APP_TYPE_UNSPECIFIED
) : Parcelable {

  class Creator : Parcelable.Creator<Device> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): Device {
      val loader = Device::class.java.classLoader
      // Arguments follow the writeToParcel order exactly. Swapping two strings would silently mix
      // fields, and misplacing os or appType would make a cast fail.
      return Device(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as DeviceOs,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as DeviceAppType
      )
    }

    override fun newArray(size: Int): Array<Device?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(advertisingId)
    out.writeValue(model)
    // The enum goes through Parcel's generic value path, so readValue with the class loader yields
    // the same constant.
    out.writeValue(os)
    out.writeValue(osVersion)
    out.writeValue(pushToken)
    out.writeValue(deviceId)
    out.writeValue(appType)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Device> = Creator()
  }
}
