/*
 * Defines an empty result type that can cross Android process boundaries as a Parcelable and can
 * be handled by JSON serializers. writeToParcel and the nested Creator agree on a layout of one
 * int.
 */
package kr.mellevo.protocol.server.bluetooth

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
class ReportBluetoothCarStateResult : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The class has no properties; the int only marks the instance.
        out.writeInt(1)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<ReportBluetoothCarStateResult> {
        override fun createFromParcel(source: Parcel): ReportBluetoothCarStateResult {
            // Reads the marker that writeToParcel wrote, so the parcel's read position matches
            // what was written.
            source.readInt()
            return ReportBluetoothCarStateResult()
        }

        override fun newArray(size: Int) = arrayOfNulls<ReportBluetoothCarStateResult?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportBluetoothCarStateResult> = Creator()
    }
}
