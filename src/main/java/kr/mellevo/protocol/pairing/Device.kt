/*
 * A Parcelable with no properties whose parcel form is one int, plus a nested Type enum of device
 * kinds with an unknown default.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
class Device() : Parcelable {

    @KeepClassMembers
    enum class Type {

        @DefaultEnumValue
        UNKNOWN_DEVICE_TYPE,
        IOS,
        ANDROID,
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A lone marker int; createFromParcel reads it back so the parcel position stays aligned
        // for whatever follows.
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Device> = object : Parcelable.Creator<Device> {

            override fun createFromParcel(source: Parcel): Device? {
                // The value read is ignored, and every parcel yields a fresh Device.
                return source.readInt().run { Device() }
            }

            override fun newArray(size: Int): Array<Device?>? {
                return arrayOfNulls(size)
            }
        }
    }
}
