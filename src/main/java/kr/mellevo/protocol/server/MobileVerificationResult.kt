/*
 * Holds an auth confirm key, phone number, name and expiresAt value, and makes them both
 * JSON-serializable and Parcelable. writeToParcel writes the three strings and then the long, and
 * Creator.createFromParcel reads them back by position in that same order, so the two must change
 * together.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
data class MobileVerificationResult(
    val authConfirmKey: String,
    val phoneNumber: String,
    val name: String,
    val expiresAt: Long,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(authConfirmKey)
        dest.writeString(phoneNumber)
        dest.writeString(name)
        dest.writeLong(expiresAt)
    }

    class Creator : Parcelable.Creator<MobileVerificationResult> {

        override fun createFromParcel(source: Parcel): MobileVerificationResult {
            // Each readString()!! throws if a null string was written; writeToParcel only writes
            // these non-null properties, so parcels written by this class read back.
            return MobileVerificationResult(
                authConfirmKey = source.readString()!!,
                phoneNumber = source.readString()!!,
                name = source.readString()!!,
                expiresAt = source.readLong(),
            )
        }

        override fun newArray(size: Int): Array<MobileVerificationResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<MobileVerificationResult> = Creator()
    }
}
