/*
 * Carries a single reservation id as a value type that can be written to and rebuilt from an
 * Android Parcel.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class ValidateCheckOutTaskParams(
    val reservationId: String,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The id is the only field, so the parcel holds exactly one string, which createFromParcel
        // reads back.
        parcel.writeString(reservationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ValidateCheckOutTaskParams> {
            override fun createFromParcel(parcel: Parcel): ValidateCheckOutTaskParams {
                // If the parcel holds a null string here, the !! throws a NullPointerException.
                return ValidateCheckOutTaskParams(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ValidateCheckOutTaskParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
