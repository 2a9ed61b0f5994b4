/*
 * Holds one image URL and supports three serialization paths: kotlinx.serialization, a Moshi
 * adapter, and Android Parcelable. The parcel form is just that string, written by writeToParcel
 * and read back by Creator, which CREATOR exposes.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class MemberProfileImageResult(
    val imageUrl: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imageUrl)
    }

    class Creator : Parcelable.Creator<MemberProfileImageResult> {
        override fun createFromParcel(parcel: Parcel): MemberProfileImageResult {
            return MemberProfileImageResult(
                imageUrl = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MemberProfileImageResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<MemberProfileImageResult> = Creator()
    }
}
