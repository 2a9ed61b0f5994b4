/*
 * Declares a result type with no state that Moshi, kotlinx.serialization and Android Parcel can
 * all carry, so any two instances are interchangeable.
 */
package kr.mellevo.protocol.mobile.webbridge.notification

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
class ShowNotificationResult : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes a single int that createFromParcel reads and discards; both sides must stay in
        // step or later data in the parcel would be misread.
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShowNotificationResult> = object : Parcelable.Creator<ShowNotificationResult> {
            override fun createFromParcel(parcel: Parcel): ShowNotificationResult {
                parcel.readInt()
                return ShowNotificationResult()
            }

            override fun newArray(size: Int): Array<ShowNotificationResult?> = arrayOfNulls(size)
        }
    }
}
