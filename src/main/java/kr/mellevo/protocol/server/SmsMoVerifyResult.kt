/*
 * Holds a phone number and its verified token, readable by Moshi, kotlinx.serialization and
 * Android Parcel. writeToParcel and Creator.createFromParcel must use the same field order:
 * phoneNumber first, then verifiedToken.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
data class SmsMoVerifyResult(
    val phoneNumber: String,
    val verifiedToken: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(phoneNumber)
        out.writeString(verifiedToken)
    }

    class Creator : Parcelable.Creator<SmsMoVerifyResult> {

        override fun createFromParcel(parcel: Parcel): SmsMoVerifyResult {
            // Reads in write order. A null string in the parcel makes !! throw
            // NullPointerException.
            return SmsMoVerifyResult(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SmsMoVerifyResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmsMoVerifyResult> = Creator()
    }
}
