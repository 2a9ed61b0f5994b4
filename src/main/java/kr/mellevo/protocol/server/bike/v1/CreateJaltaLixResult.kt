/*
 * Carries the ridingId returned for a created ride, and can be passed through an Android Parcel or
 * serialized to JSON.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class CreateJaltaLixResult(
    val ridingId: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ridingId)
    }

    class Creator : Parcelable.Creator<CreateJaltaLixResult> {
        override fun createFromParcel(parcel: Parcel): CreateJaltaLixResult {
            // Reads back the single string that writeToParcel wrote, so the two must keep the same
            // field order. A null read throws, because ridingId cannot be null.
            return CreateJaltaLixResult(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CreateJaltaLixResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateJaltaLixResult> = Creator()
    }
}
